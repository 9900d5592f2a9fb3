/*
 * Declares four remote calls about league matches and activity entrances. Each call comes in two
 * overloads. The callback overload takes a MethodCallback that receives the ITResponse and returns
 * a Future. The suspend overload returns the ITResponse straight to the calling coroutine. Every
 * request type is paired with the response type that has the same suffix.
 */
package com.tortevan.protocol.live.service

import com.tortevan.protocol.live.request.RequestFollowLeagueMatch
import com.tortevan.protocol.live.request.RequestQueryActivityEntranceInfo
import com.tortevan.protocol.live.request.RequestQueryLeagueMatchData
import com.tortevan.protocol.live.request.RequestQueryLeagueMatchInfoList
import com.tortevan.protocol.live.response.ResponseFollowLeagueMatch
import com.tortevan.protocol.live.response.ResponseQueryActivityEntranceInfo
import com.tortevan.protocol.live.response.ResponseQueryLeagueMatchData
import com.tortevan.protocol.live.response.ResponseQueryLeagueMatchInfoList
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

interface LiveActivitiesService {

    /**
     * The two overloads share a name and differ only by the callback parameter, so Kotlin picks
     * one by argument count. The suspend form can be called only from a coroutine or another
     * suspend function.
     */
    fun queryLeagueMatchInfoList(request: RequestQueryLeagueMatchInfoList, callback: MethodCallback<ITResponse<ResponseQueryLeagueMatchInfoList>>): Future
    suspend fun queryLeagueMatchInfoList(request: RequestQueryLeagueMatchInfoList): ITResponse<ResponseQueryLeagueMatchInfoList>

    fun queryLeagueMatchData(request: RequestQueryLeagueMatchData, callback: MethodCallback<ITResponse<ResponseQueryLeagueMatchData>>): Future
    suspend fun queryLeagueMatchData(request: RequestQueryLeagueMatchData): ITResponse<ResponseQueryLeagueMatchData>

    fun queryActivityEntranceInfo(request: RequestQueryActivityEntranceInfo, callback: MethodCallback<ITResponse<ResponseQueryActivityEntranceInfo>>): Future
    suspend fun queryActivityEntranceInfo(request: RequestQueryActivityEntranceInfo): ITResponse<ResponseQueryActivityEntranceInfo>

    /**
     * Both follow overloads take the same RequestFollowLeagueMatch, so a caller can switch between
     * callback and coroutine style without rebuilding the request.
     */
    fun followLeagueMatch(request: RequestFollowLeagueMatch, callback: MethodCallback<ITResponse<ResponseFollowLeagueMatch>>): Future
    suspend fun followLeagueMatch(request: RequestFollowLeagueMatch): ITResponse<ResponseFollowLeagueMatch>

}
