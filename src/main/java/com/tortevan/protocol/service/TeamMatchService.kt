/*
 * Declares four team-match operations, each in two overloads. One takes a MethodCallback and
 * returns a Future handle; the other suspends and returns the ITResponse directly. This is the
 * same pairing that MyWalletClient implements for its wallet call.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.game.request.RequestGetUserLastTeamMatchInfo
import com.tortevan.protocol.game.request.RequestQueryGameTeamResult
import com.tortevan.protocol.game.request.RequestQuitFromTeam
import com.tortevan.protocol.game.request.RequestTeamUpWithUser
import com.tortevan.protocol.game.response.ResponseGetUserLastTeamMatchInfo
import com.tortevan.protocol.game.response.ResponseQueryGameTeamResult
import com.tortevan.protocol.game.response.ResponseQuitFromTeam
import com.tortevan.protocol.game.response.ResponseTeamUpWithUser
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

interface TeamMatchService {
    /**
     * Callback overload; the returned Future is the handle a caller keeps in order to cancel.
     */
    fun getUserLastTeamMatchInfo(request: RequestGetUserLastTeamMatchInfo, callback: MethodCallback<ITResponse<ResponseGetUserLastTeamMatchInfo>>): Future

    /**
     * Suspend overload; Java callers cannot use it directly and must use the callback form.
     */
    suspend fun getUserLastTeamMatchInfo(request: RequestGetUserLastTeamMatchInfo): ITResponse<ResponseGetUserLastTeamMatchInfo>

    fun queryGameTeamResult(request: RequestQueryGameTeamResult, callback: MethodCallback<ITResponse<ResponseQueryGameTeamResult>>): Future

    suspend fun queryGameTeamResult(request: RequestQueryGameTeamResult): ITResponse<ResponseQueryGameTeamResult>

    /**
     * quitFromTeam and teamUpWithUser follow the same callback-and-suspend pairing.
     */
    fun quitFromTeam(request: RequestQuitFromTeam, callback: MethodCallback<ITResponse<ResponseQuitFromTeam>>): Future

    suspend fun quitFromTeam(request: RequestQuitFromTeam): ITResponse<ResponseQuitFromTeam>

    fun teamUpWithUser(request: RequestTeamUpWithUser, callback: MethodCallback<ITResponse<ResponseTeamUpWithUser>>): Future

    suspend fun teamUpWithUser(request: RequestTeamUpWithUser): ITResponse<ResponseTeamUpWithUser>
}
