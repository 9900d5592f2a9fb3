/*
 * Gson TypeToken for ITResponse<ResponseQueryLeagueMatchData>, used by the callback form of
 * queryLeagueMatchData.
 */
package com.tortevan.protocol.live.service

import com.tortevan.protocol.live.response.ResponseQueryLeagueMatchData
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

internal class QueryLeagueMatchDataType : TypeToken<ITResponse<ResponseQueryLeagueMatchData>>()
