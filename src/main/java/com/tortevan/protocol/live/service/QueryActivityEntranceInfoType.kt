/*
 * Holds the generic ITResponse<ResponseQueryActivityEntranceInfo> type as a Gson TypeToken for the
 * callback queryActivityEntranceInfo.
 */
package com.tortevan.protocol.live.service

import com.tortevan.protocol.live.response.ResponseQueryActivityEntranceInfo
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

internal class QueryActivityEntranceInfoType : TypeToken<ITResponse<ResponseQueryActivityEntranceInfo>>()
