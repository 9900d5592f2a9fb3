/*
 * Declares the mini-game RPC client contract: fourteen operations, each offered as a pair of
 * overloads sharing one name and one request type. The callback overload hands a MethodCallback
 * for ITResponse<ResponseX> and returns a Future for the pending call. The suspend overload
 * returns that same ITResponse<ResponseX> directly. Every RequestX is paired with the ResponseX
 * carrying the same suffix, and every operation in the interface keeps this overload pattern.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.game.request.RequestBatchGetUserGameExtraConfig
import com.tortevan.protocol.game.request.RequestClaimLeverGameAssetSupply
import com.tortevan.protocol.game.request.RequestGetGameExtraConfig
import com.tortevan.protocol.game.request.RequestGetGameGlobalConfig
import com.tortevan.protocol.game.request.RequestGetGameInfo
import com.tortevan.protocol.game.request.RequestGetGameResult
import com.tortevan.protocol.game.request.RequestGetGameRoundInfo
import com.tortevan.protocol.game.request.RequestGetReadyGame
import com.tortevan.protocol.game.request.RequestGetSealToken
import com.tortevan.protocol.game.request.RequestGetUserGameGrade
import com.tortevan.protocol.game.request.RequestJoinGame
import com.tortevan.protocol.game.request.RequestLeaveGame
import com.tortevan.protocol.game.request.RequestLeverGameAssetCheck
import com.tortevan.protocol.game.request.RequestStartGame
import com.tortevan.protocol.game.response.ResponseBatchGetUserGameExtraConfig
import com.tortevan.protocol.game.response.ResponseClaimLeverGameAssetSupply
import com.tortevan.protocol.game.response.ResponseGetGameExtraConfig
import com.tortevan.protocol.game.response.ResponseGetGameGlobalConfig
import com.tortevan.protocol.game.response.ResponseGetGameInfo
import com.tortevan.protocol.game.response.ResponseGetGameResult
import com.tortevan.protocol.game.response.ResponseGetGameRoundInfo
import com.tortevan.protocol.game.response.ResponseGetReadyGame
import com.tortevan.protocol.game.response.ResponseGetSealToken
import com.tortevan.protocol.game.response.ResponseGetUserGameGrade
import com.tortevan.protocol.game.response.ResponseJoinGame
import com.tortevan.protocol.game.response.ResponseLeaveGame
import com.tortevan.protocol.game.response.ResponseLeverGameAssetCheck
import com.tortevan.protocol.game.response.ResponseStartGame
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

interface MiniGameService {

    /**
     * Callback form: the result arrives later through callback as an ITResponse wrapping
     * ResponseGetSealToken. The returned Future is the handle for the pending call and exposes
     * cancel(), as the cancel handlers in this package use it.
     */
    fun getSealToken(request: RequestGetSealToken, callback: MethodCallback<ITResponse<ResponseGetSealToken>>): Future

    /**
     * Suspend overload of the same call, chosen when no callback is passed. It returns the
     * ITResponse directly and can only be called from a coroutine or another suspend function.
     */
    suspend fun getSealToken(request: RequestGetSealToken): ITResponse<ResponseGetSealToken>

    /**
     * 获取小游戏全局配置
     */
    fun getGameGlobalConfig(request: RequestGetGameGlobalConfig, callback: MethodCallback<ITResponse<ResponseGetGameGlobalConfig>>): Future

    /**
     * Returns the same ITResponse<ResponseGetGameGlobalConfig> type that the callback overload
     * delivers, so both styles can share one response-handling path.
     */
    suspend fun getGameGlobalConfig(request: RequestGetGameGlobalConfig): ITResponse<ResponseGetGameGlobalConfig>

    /**
     * Same shape as getSealToken: the callback receives ITResponse<ResponseGetReadyGame>, and the
     * caller keeps the returned Future if it may need to cancel.
     */
    fun getReadyGame(request: RequestGetReadyGame, callback: MethodCallback<ITResponse<ResponseGetReadyGame>>): Future

    suspend fun getReadyGame(request: RequestGetReadyGame): ITResponse<ResponseGetReadyGame>

    /**
     * 开始游戏
     */
    fun startGame(request: RequestStartGame, callback: MethodCallback<ITResponse<ResponseStartGame>>): Future

    /**
     * The suspend form suspends the caller until the ITResponse<ResponseStartGame> is available.
     */
    suspend fun startGame(request: RequestStartGame): ITResponse<ResponseStartGame>

    /**
     * 加入小游戏接口
     */
    fun joinGame(request: RequestJoinGame, callback: MethodCallback<ITResponse<ResponseJoinGame>>): Future

    /**
     * joinGame and leaveGame are independent request/response pairs. The interface enforces no
     * order between them, so any join-before-leave rule lives outside this contract.
     */
    suspend fun joinGame(request: RequestJoinGame): ITResponse<ResponseJoinGame>

    /**
     * 退出小游戏接口
     */
    fun leaveGame(request: RequestLeaveGame, callback: MethodCallback<ITResponse<ResponseLeaveGame>>): Future

    suspend fun leaveGame(request: RequestLeaveGame): ITResponse<ResponseLeaveGame>

    /**
     * 获取小游戏信息
     */
    fun getGameInfo(request: RequestGetGameInfo, callback: MethodCallback<ITResponse<ResponseGetGameInfo>>): Future

    /**
     * Returns the ITResponse whose code and msg fields sit alongside the ResponseGetGameInfo
     * payload.
     */
    suspend fun getGameInfo(request: RequestGetGameInfo): ITResponse<ResponseGetGameInfo>

    /**
     * Callback overload; its request and response types follow the same RequestX/ResponseX pairing
     * as every other operation.
     */
    fun getGameRoundInfo(request: RequestGetGameRoundInfo, callback: MethodCallback<ITResponse<ResponseGetGameRoundInfo>>): Future

    suspend fun getGameRoundInfo(request: RequestGetGameRoundInfo): ITResponse<ResponseGetGameRoundInfo>

    /**
     * 获取游戏结果
     */
    fun getGameResult(request: RequestGetGameResult, callback: MethodCallback<ITResponse<ResponseGetGameResult>>): Future

    suspend fun getGameResult(request: RequestGetGameResult): ITResponse<ResponseGetGameResult>

    /**
     * leverGameAssetCheck and claimLeverGameAssetSupply are separate calls, and nothing in this
     * interface ties a claim to a prior check.
     */
    fun leverGameAssetCheck(request: RequestLeverGameAssetCheck, callback: MethodCallback<ITResponse<ResponseLeverGameAssetCheck>>): Future

    suspend fun leverGameAssetCheck(request: RequestLeverGameAssetCheck): ITResponse<ResponseLeverGameAssetCheck>

    fun claimLeverGameAssetSupply(request: RequestClaimLeverGameAssetSupply, callback: MethodCallback<ITResponse<ResponseClaimLeverGameAssetSupply>>): Future

    suspend fun claimLeverGameAssetSupply(request: RequestClaimLeverGameAssetSupply): ITResponse<ResponseClaimLeverGameAssetSupply>

    /**
     * 获取游戏额外配置
     */
    fun getGameExtraConfig(request: RequestGetGameExtraConfig, callback: MethodCallback<ITResponse<ResponseGetGameExtraConfig>>): Future

    suspend fun getGameExtraConfig(request: RequestGetGameExtraConfig): ITResponse<ResponseGetGameExtraConfig>

    /**
     * Batch variant: one RequestBatchGetUserGameExtraConfig yields one
     * ResponseBatchGetUserGameExtraConfig inside a single ITResponse, so one code and msg cover
     * the whole batch.
     */
    fun batchGetUserGameExtraConfig(request: RequestBatchGetUserGameExtraConfig, callback: MethodCallback<ITResponse<ResponseBatchGetUserGameExtraConfig>>): Future

    suspend fun batchGetUserGameExtraConfig(request: RequestBatchGetUserGameExtraConfig): ITResponse<ResponseBatchGetUserGameExtraConfig>

    /**
     * 获取用户的游戏成绩
     */
    fun getUserGameGrade(request: RequestGetUserGameGrade, callback: MethodCallback<ITResponse<ResponseGetUserGameGrade>>): Future

    /**
     * As with every suspend overload here, the result is a non-null ITResponse, and its code and
     * msg travel with ResponseGetUserGameGrade.
     */
    suspend fun getUserGameGrade(request: RequestGetUserGameGrade): ITResponse<ResponseGetUserGameGrade>
}
