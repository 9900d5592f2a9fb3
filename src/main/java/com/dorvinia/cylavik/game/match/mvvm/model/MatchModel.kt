/*
 * Wraps the server calls behind matchmaking and 2v2 teams, and turns each one into a plain
 * callback for the match screens. Matching calls (start, query, cancel and sub-mode config) go
 * through the home page service client with MethodCallback listeners. Each of those posts any
 * server prompt through showPrompt, then hands the caller the response or null. Team calls use the
 * shared teamMatchClient inside a launched coroutine, return data only when the code is 0, and
 * afterwards read the response's prompt by reflection and pass it to handlePrompt. Apart from that
 * one client instance, nothing is kept between calls.
 */
package com.dorvinia.cylavik.game.match.mvvm.model

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.game.request.RequestGetUserLastTeamMatchInfo
import com.tortevan.protocol.game.request.RequestQueryGameTeamResult
import com.tortevan.protocol.game.request.RequestQuitFromTeam
import com.tortevan.protocol.game.response.ResponseGetUserLastTeamMatchInfo
import com.tortevan.protocol.game.response.ResponseQueryGameTeamResult
import com.tortevan.protocol.game.response.ResponseQuitFromTeam
import com.tortevan.protocol.homepage.request.RequestCancelGameUserMatching
import com.tortevan.protocol.homepage.request.RequestGameUserMatching
import com.tortevan.protocol.homepage.request.RequestGameUserMatchingQuery
import com.tortevan.protocol.homepage.request.RequestGetMatchSubGameModeConfig
import com.tortevan.protocol.homepage.response.ResponseCancelGameUserMatching
import com.tortevan.protocol.homepage.response.ResponseGameUserMatching
import com.tortevan.protocol.homepage.response.ResponseGameUserMatchingQuery
import com.tortevan.protocol.homepage.response.ResponseGetMatchSubGameModeConfig
import com.tortevan.protocol.homepage.response.ResponseGetUserLastReEntryGameMatchInfo
import com.tortevan.protocol.service.TeamMatchServiceClient
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.handlePrompt
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.game.game.mvvm.HomePageClient
import com.dorvinia.cylavik.game.match.helper.MatchGameServiceHelper
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

/**
 * Singleton, so every caller shares the same client and helpers; none of the methods store
 * per-call state here.
 */
object MatchModel {
    const val TAG = "MatchModel"

    const val DEFAULT_SCENE = 1

    /**
     * Built once, when the object is first initialised, with applyDefaultConfig; only the three
     * team methods below use it, and each awaits its reply inside the launched coroutine.
     */
    val teamMatchClient: TeamMatchServiceClient = TeamMatchServiceClient().applyDefaultConfig()

    /**
     * 开始匹配
     */
    fun startMatchGame(
        scope: CoroutineScope,
        gameId: String,
        gameConfigId: String,
        retryTime: Int = 0,
        callback: (ITResponse<ResponseGameUserMatching>?) -> Unit,
    ) {
        scope.launch {
            MatchGameServiceHelper.getHomePageServiceClient()
                .gameUserMatching(RequestGameUserMatching(gameId, gameConfigId), object : MethodCallback<ITResponse<ResponseGameUserMatching>> {
                    // The response is passed on whatever its code, so the caller must check the
                    // code itself; any prompt is posted before the callback runs.
                    override fun onSuccess(response: ITResponse<ResponseGameUserMatching>?) {
                        Logz.tag(TAG).d("Start Match Game Success, Code: ${response?.code}")
                        showPrompt(response?.data?.prompt)
                        callback(response)
                    }

                    override fun onError(e: Exception?) {
                        Logz.tag(TAG).d("Start Match Game Error, Throwable: ${e?.message}, retry:${retryTime < 0}")
                        // A retry happens only while retryTime is negative, and each retry adds
                        // one; for example, a start of -2 retries with -1, then with 0, and a
                        // third error gives callback(null). With the default 0, the first error
                        // goes straight to callback(null). Each retry launches a new coroutine in
                        // the same scope.
                        if (retryTime < 0) {
                            startMatchGame(scope, gameId, gameConfigId, retryTime + 1, callback)
                        } else {
                            callback(null)
                        }
                    }
                })
        }
    }


    /**
     * 获取匹配信息
     */
    fun getMatchInfo(
        scope: CoroutineScope,
        gameId: String,
        gameConfigId: String,
        retryTime: Int = 0,
        callback: (ITResponse<ResponseGameUserMatchingQuery>?) -> Unit,
    ) {
        scope.launch {
            MatchGameServiceHelper.getHomePageServiceClient()
                .gameUserMatchingQuery(RequestGameUserMatchingQuery(gameId, gameConfigId), object : MethodCallback<ITResponse<ResponseGameUserMatchingQuery>> {
                    // Like startMatchGame, this hands on any response without checking its code,
                    // and it posts the prompt first.
                    override fun onSuccess(response: ITResponse<ResponseGameUserMatchingQuery>?) {
                        Logz.tag(TAG).d("Get Match Game Success, Code: ${response?.code}")
                        showPrompt(response?.data?.prompt)
                        callback(response)
                    }

                    override fun onError(e: Exception?) {
                        Logz.tag(TAG).d("Get Match Game Error, Throwable: ${e?.message}, retry:${retryTime < 0}")
                        // Same negative-retryTime retry rule as startMatchGame: the default 0
                        // means no retry.
                        if (retryTime < 0) {
                            getMatchInfo(scope, gameId, gameConfigId, retryTime + 1, callback)
                        } else {
                            callback(null)
                        }
                    }
                })
        }
    }

    /**
     * 获取匹配游戏模式配置
     */
    fun getMatchSubGameModeConfig2(
        gameId: String,
        gameSubType: Int,
        callback: (ITResponse<ResponseGetMatchSubGameModeConfig>?) -> Unit,
    ) {
        // Unlike the other calls, this one is not launched in a scope, so the request starts on
        // the caller's thread. gameConfigId is sent as null, so only gameId and gameSubType
        // select the config.
        MatchGameServiceHelper.getHomePageServiceClient()
            .getMatchSubGameModeConfig(
                RequestGetMatchSubGameModeConfig(
                    gameId = gameId,
                    gameConfigId = null,
                    gameSubType = gameSubType
                ), object : MethodCallback<ITResponse<ResponseGetMatchSubGameModeConfig>> {
                    override fun onSuccess(response: ITResponse<ResponseGetMatchSubGameModeConfig>?) {
                        Logz.tag(TAG).d("Get Match Sub Game Mode Config Success, Code：${response?.code}")
                        showPrompt(response?.data?.prompt)
                        // A non-zero code collapses to null, the same value as a transport error,
                        // so the caller can't tell the two apart; the prompt has already been
                        // shown either way.
                        if (response?.code == 0) {
                            callback(response)
                        } else {
                            callback(null)
                        }
                    }

                    override fun onError(e: Exception?) {
                        Logz.tag(TAG).d("Get Match Sub Game Mode Config Throwable：${e?.message}")
                        // This method has no retry path, and any error gives null at once.
                        callback(null)
                    }
                })
    }

    /**
     * 取消匹配
     */
    fun cancelMatchGame(
        scope: CoroutineScope,
        gameId: String,
        gameConfigId: String,
        retryTime: Int = 0,
        callback: (ITResponse<ResponseCancelGameUserMatching>?) -> Unit,
    ) {
        scope.launch {
            MatchGameServiceHelper.getHomePageServiceClient()
                .cancelGameUserMatching(
                    RequestCancelGameUserMatching(gameId, gameConfigId),
                    object : MethodCallback<ITResponse<ResponseCancelGameUserMatching>> {
                        // As with the other matching calls, the caller gets the response whatever
                        // its code.
                        override fun onSuccess(response: ITResponse<ResponseCancelGameUserMatching>?) {
                            Logz.tag(TAG).d("Cancel Match Game Success, Code: ${response?.code}")
                            showPrompt(response?.data?.prompt)
                            callback(response)
                        }

                        override fun onError(e: Exception?) {
                            Logz.tag(TAG).d("Cancel Match Game Error, Throwable: ${e?.message}, retry:${retryTime < 0}")
                            // Retries only when retryTime starts below zero, counting up by one
                            // until it reaches 0.
                            if (retryTime < 0) {
                                cancelMatchGame(scope, gameId, gameConfigId, retryTime + 1, callback)
                            } else {
                                callback(null)
                            }
                        }
                    }
                )
        }
    }

    /**
     * 查询最近一次组队信息
     *
     * @param scope 协程范围
     * @param callback 回调结果
     */
    fun getUserLastTeamMatchInfo(
        scope: CoroutineScope,
        callback: ((ResponseGetUserLastTeamMatchInfo?) -> Unit)? = null,
    ) {
        Logz.tag(TAG).d("查询最近组队信息 called with: scope = $scope, callback = $callback")
        // The callback runs inside this coroutine, so it runs in whatever context the scope uses.
        scope.launch {
            val result = teamMatchClient.getUserLastTeamMatchInfo(
                RequestGetUserLastTeamMatchInfo()
            )
            Logz.tag(TAG).d("查询最近组队信息 called with result: ${result.toJsonString()}")
            // Code 0 passes result.data, which can still be null; any other code gives null.
            // Because the callback is nullable, the call may run only for its prompt side effect.
            if (result.code == 0) {
                callback?.invoke(result.data)
            } else {
                callback?.invoke(null)
            }
            // 通过反射读取响应中的 prompt 字段，交给 handlePrompt 处理
            var prompt: Prompt? = null
            // Every member property is scanned and the last one named prompt wins. If result.data
            // is null, prompt stays null and handlePrompt receives null. The prompt is handled
            // after the callback, so the caller sees the result first.
            for (property in ResponseGetUserLastTeamMatchInfo::class.memberProperties) {
                if (property.name == "prompt") {
                    @Suppress("UNCHECKED_CAST")
                    val promptProperty = property as KMutableProperty1<ResponseGetUserLastTeamMatchInfo, Prompt?>
                    result.data?.let { prompt = promptProperty.get(it) }
                }
            }
            handlePrompt(prompt)
        }
    }


    /**
     * 标记退出2v2组队
     *
     * @param scope 协程范围
     * @param teamId 组队
     * @param callback 回调结果
     */
    fun quit2V2Team(
        scene: Int,
        teamId: String,
        scope: CoroutineScope,
        callback: ((Boolean?) -> Unit)? = null,
    ) {
        Logz.tag(TAG).d("quit2V2Team() called with: teamId = $teamId，scope = $scope, callback = $callback")
        scope.launch {
            // teamId is the only input sent to the server; scene is used only in the report below.
            val result = teamMatchClient.quitFromTeam(
                RequestQuitFromTeam(teamId)
            )
            Logz.tag(TAG).d("quit2V2Team() called with result: ${result.toJsonString()}")
            // Success is judged only by code 0. The caller learns the outcome before the report is
            // sent, and the report carries the same boolean and the raw server code, for example
            // false with code 3.
            if (result.code == 0) {
                callback?.invoke(true)
                ModuleServiceUtil.LiveRoomService.liveRoomService.reportQuit2V2FlowResult(teamId, scene, true, result.code)
            } else {
                callback?.invoke(false)
                ModuleServiceUtil.LiveRoomService.liveRoomService.reportQuit2V2FlowResult(teamId, scene, false, result.code)
            }
            // 通过反射读取响应中的 prompt 字段，交给 handlePrompt 处理
            var prompt: Prompt? = null
            // Same reflective prompt lookup as getUserLastTeamMatchInfo; it runs after both the
            // callback and the report.
            for (property in ResponseQuitFromTeam::class.memberProperties) {
                if (property.name == "prompt") {
                    @Suppress("UNCHECKED_CAST")
                    val promptProperty = property as KMutableProperty1<ResponseQuitFromTeam, Prompt?>
                    result.data?.let { prompt = promptProperty.get(it) }
                }
            }
            handlePrompt(prompt)
        }
    }

    /**
     * 查询组队结果
     *
     * @param scope 协程范围
     * @param callback 回调结果
     */
    fun queryGame2V2TeamResult(
        teamId: String, scope: CoroutineScope,
        callback: ((ResponseQueryGameTeamResult?) -> Unit)? = null,
    ) {
        Logz.tag(TAG).d("queryGame2V2TeamResult() called with: teamId = $teamId，scope = $scope, callback = $callback")
        scope.launch {
            val result = teamMatchClient.queryGameTeamResult(
                RequestQueryGameTeamResult(teamId)
            )
            Logz.tag(TAG).d("queryGame2V2TeamResult() called with result: ${result.toJsonString()}")
            // Only code 0 yields data; any other code gives the callback null, and it gets no
            // error detail.
            if (result.code == 0) {
                callback?.invoke(result.data)
            } else {
                callback?.invoke(null)
            }
            // 通过反射读取响应中的 prompt 字段，交给 handlePrompt 处理
            var prompt: Prompt? = null
            // The prompt is read from the same response after the callback, so a prompt can appear
            // even when the caller was given null.
            for (property in ResponseQueryGameTeamResult::class.memberProperties) {
                if (property.name == "prompt") {
                    @Suppress("UNCHECKED_CAST")
                    val promptProperty = property as KMutableProperty1<ResponseQueryGameTeamResult, Prompt?>
                    result.data?.let { prompt = promptProperty.get(it) }
                }
            }
            handlePrompt(prompt)
        }
    }

    /**
     * 查询最近可重新进入的游戏匹配信息，rcode 为 0 时回调
     */
    fun requestBackToGameState(callback: (ResponseGetUserLastReEntryGameMatchInfo) -> Unit) {
        // The callback fires only for a non-null reply with rcode 0; in every other case nothing
        // is called, so the caller gets no failure signal.
        HomePageClient.getUserLastReEntryLive {
            if (it != null) {
                if (it.rcode == 0) {
                    callback.invoke(it)
                }
            }
        }
    }

    /**
     * A null prompt does nothing. Only the MethodCallback-based matching calls use this, while the
     * team calls go through handlePrompt.
     */
    private fun showPrompt(prompt: Prompt?) {
        prompt?.let {
            PromptUtil.getInstance().postPrompt(it)
        }
    }
}
