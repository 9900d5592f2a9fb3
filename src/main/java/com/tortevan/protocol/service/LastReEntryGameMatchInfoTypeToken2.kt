/*
 * Another Gson TypeToken capturing the same ITResponse<ResponseGetUserLastReEntryGameMatchInfo>
 * type as LastReEntryGameMatchInfoTypeToken.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseGetUserLastReEntryGameMatchInfo
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class LastReEntryGameMatchInfoTypeToken2 : TypeToken<ITResponse<ResponseGetUserLastReEntryGameMatchInfo>>()
