/*
 * Declares the VIP match-group operations: create, list, join, kick out, match, query, quit,
 * config and start. Each appears as a pair with the same name. The callback overload takes a
 * MethodCallback<ITResponse<...>> and returns a Future handle for cancellation. The suspend
 * overload returns the ITResponse<...> directly. Kotlin tells each pair apart by the extra
 * callback parameter. An implementer must provide both forms for every operation.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.game.request.RequestCreateVipMatchGroup
import com.tortevan.protocol.game.request.RequestGetVipMatchGroupList
import com.tortevan.protocol.game.request.RequestJoinVipMatchGroup
import com.tortevan.protocol.game.request.RequestKickOutFromVipMatchGroup
import com.tortevan.protocol.game.request.RequestMatchVipMatchGroup
import com.tortevan.protocol.game.request.RequestQueryVipMatchGroup
import com.tortevan.protocol.game.request.RequestQuitFromVipMatchGroup
import com.tortevan.protocol.game.request.RequestSetVipMatchGroupConfig
import com.tortevan.protocol.game.request.RequestStartVipMatchGroupGame
import com.tortevan.protocol.game.response.ResponseCreateVipMatchGroup
import com.tortevan.protocol.game.response.ResponseGetVipMatchGroupList
import com.tortevan.protocol.game.response.ResponseJoinVipMatchGroup
import com.tortevan.protocol.game.response.ResponseKickOutFromVipMatchGroup
import com.tortevan.protocol.game.response.ResponseMatchVipMatchGroup
import com.tortevan.protocol.game.response.ResponseQueryVipMatchGroup
import com.tortevan.protocol.game.response.ResponseQuitFromVipMatchGroup
import com.tortevan.protocol.game.response.ResponseSetVipMatchGroupConfig
import com.tortevan.protocol.game.response.ResponseStartVipMatchGroupGame
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

interface VipMatchService {
    /**
     * Callback form; the reply arrives through MethodCallback, while the returned Future is only a
     * handle.
     */
    fun createVipMatchGroup(request: RequestCreateVipMatchGroup, callback: MethodCallback<ITResponse<ResponseCreateVipMatchGroup>>): Future

    /**
     * Suspend form of the same operation, returning ITResponse<ResponseCreateVipMatchGroup> once
     * the call finishes.
     */
    suspend fun createVipMatchGroup(request: RequestCreateVipMatchGroup): ITResponse<ResponseCreateVipMatchGroup>

    /**
     * Request and response types are matched one-to-one per operation, with RequestX always paired
     * with ResponseX.
     */
    fun getVipMatchGroupList(request: RequestGetVipMatchGroupList, callback: MethodCallback<ITResponse<ResponseGetVipMatchGroupList>>): Future

    suspend fun getVipMatchGroupList(request: RequestGetVipMatchGroupList): ITResponse<ResponseGetVipMatchGroupList>

    /**
     * 加入匹配组
     */
    fun joinVipMatchGroup(request: RequestJoinVipMatchGroup, callback: MethodCallback<ITResponse<ResponseJoinVipMatchGroup>>): Future

    /**
     * 加入匹配组
     */
    suspend fun joinVipMatchGroup(request: RequestJoinVipMatchGroup): ITResponse<ResponseJoinVipMatchGroup>

    /**
     * Callback overload for kickOutFromVipMatchGroup, taking RequestKickOutFromVipMatchGroup.
     */
    fun kickOutFromVipMatchGroup(request: RequestKickOutFromVipMatchGroup, callback: MethodCallback<ITResponse<ResponseKickOutFromVipMatchGroup>>): Future

    suspend fun kickOutFromVipMatchGroup(request: RequestKickOutFromVipMatchGroup): ITResponse<ResponseKickOutFromVipMatchGroup>

    /**
     * Callback overload for matchVipMatchGroup; its suspend twin follows below.
     */
    fun matchVipMatchGroup(request: RequestMatchVipMatchGroup, callback: MethodCallback<ITResponse<ResponseMatchVipMatchGroup>>): Future

    suspend fun matchVipMatchGroup(request: RequestMatchVipMatchGroup): ITResponse<ResponseMatchVipMatchGroup>

    /**
     * 查询游戏匹配组
     */
    fun queryVipMatchGroup(request: RequestQueryVipMatchGroup, callback: MethodCallback<ITResponse<ResponseQueryVipMatchGroup>>): Future

    /**
     * 查询游戏匹配组
     */
    suspend fun queryVipMatchGroup(request: RequestQueryVipMatchGroup): ITResponse<ResponseQueryVipMatchGroup>

    /**
     * 退出匹配组
     */
    fun quitFromVipMatchGroup(request: RequestQuitFromVipMatchGroup, callback: MethodCallback<ITResponse<ResponseQuitFromVipMatchGroup>>): Future

    /**
     * 退出匹配组
     */
    suspend fun quitFromVipMatchGroup(request: RequestQuitFromVipMatchGroup): ITResponse<ResponseQuitFromVipMatchGroup>

    /**
     * Callback overload for setVipMatchGroupConfig, carrying RequestSetVipMatchGroupConfig.
     */
    fun setVipMatchGroupConfig(request: RequestSetVipMatchGroupConfig, callback: MethodCallback<ITResponse<ResponseSetVipMatchGroupConfig>>): Future

    /**
     * Suspend overload; from Java it needs an explicit Continuation argument, so Java code should
     * use the callback form above.
     */
    suspend fun setVipMatchGroupConfig(request: RequestSetVipMatchGroupConfig): ITResponse<ResponseSetVipMatchGroupConfig>

    /**
     * 开始匹配组游戏
     */
    fun startVipMatchGroupGame(request: RequestStartVipMatchGroupGame, callback: MethodCallback<ITResponse<ResponseStartVipMatchGroupGame>>): Future

    /**
     * 开始匹配组游戏
     */
    suspend fun startVipMatchGroupGame(request: RequestStartVipMatchGroupGame): ITResponse<ResponseStartVipMatchGroupGame>
}
