/*
 * Gson TypeToken that keeps the full ITResponse<ResponseQueryLeagueMatchInfoList> type for the
 * callback queryLeagueMatchInfoList.
 */
package com.tortevan.protocol.live.service

import com.tortevan.protocol.live.response.ResponseQueryLeagueMatchInfoList
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

internal class QueryLeagueMatchInfoListType : TypeToken<ITResponse<ResponseQueryLeagueMatchInfoList>>()
