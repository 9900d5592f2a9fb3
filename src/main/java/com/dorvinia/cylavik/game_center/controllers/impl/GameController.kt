/*
 * Sends host commands to a game behind a JS bridge, each one as a call to
 * PCGameCenter.funcTemplate with the center, a command name and a parameter map. Methods that take
 * a callback wrap it with GameJSBridge.createFunc, and the game answers with a JSON string. Most
 * answers go through GameJSBridge.transformStatus to get a Boolean for the caller's block, and
 * getGameInfo decodes its answer with Gson. In every callback except the download one, an
 * exception while handling the answer is caught and the block gets false, or null for getGameInfo.
 * enterGame also times the round trip and reports it.
 */
package com.dorvinia.cylavik.game_center.controllers.impl

import com.google.gson.Gson
import com.dorvinia.cylavik.commonbusiness.cobub.ReportInfoBuilderProvider
import com.dorvinia.cylavik.effect_res.PCEffectResMgr
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.game_center.bean.CocosGameInfo
import com.dorvinia.cylavik.game_center.controllers.IGameProcessController
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lzlogan.Logz
import gameflow.GameFlowReporter
import org.json.JSONObject

/**
 * Every command goes to the same center instance given here, so one controller serves one game
 * center.
 */
class GameController(val center: PCGameCenter) : IGameProcessController {
    /**
     * Only getGameInfo uses this, to decode the game's reply into CocosGameInfo.
     */
    private val gson = Gson()

    /**
     * 进入游戏（通用）
     * @param gameType Int
     * @param gameMode Int
     * @param source String
     * @param isGuide Boolean
     * @param block Function1<Boolean, Unit>?
     */
    override fun enterGame(gameType: Int, gameMode: Int, source: String, isGuide: Boolean, block: ((Boolean) -> Unit)?) {
        val now: Long
        // This is taken before the request is sent, so the measured time covers the whole bridge
        // round trip until the reply's status is read.
        now = System.currentTimeMillis()
        // The matching end event is reported only inside the transformStatus callback, so a
        // malformed reply that reaches onFailure reports a start event with no end.
        GameFlowReporter.reportEnterGameStart()
        PCGameCenter.funcTemplate(
            center,
            "enterGame",
            mapOf("gameType" to gameType, "gameMode" to gameMode, "source" to source, "isGuide" to isGuide),
            GameJSBridge.createFunc { jsonString ->
                kotlin.runCatching {
                    // JSONObject throws on text that is not a JSON object, and runCatching turns
                    // that into block(false).
                    GameJSBridge.transformStatus(JSONObject(jsonString)) { result ->
                        val enterGameTime = System.currentTimeMillis() - now
                        // The elapsed milliseconds are sent as a string. For example, a request at
                        // 1000 and a reply at 1350 report value "350" with status "success" or
                        // "fail".
                        ReportInfoBuilderProvider.of()
                            .putField("value", enterGameTime.toString())
                            .putField("status", if (result) "success" else "fail")
                            .reportEvent("PlayEntryTime")
                        // An exception thrown by block itself is also caught by the surrounding
                        // runCatching, which then skips the end report and calls block again with
                        // false.
                        block?.invoke(result)
                        GameFlowReporter.reportEnterGameEnd(result)
                    }
                }.onFailure {
                    block?.invoke(false)
                }
            }
        )
    }

    /**
     * 获取游戏信息（通用）
     * @param block Function1<CocosGameInfo?, Unit>?
     */
    override fun getGameInfo(block: ((CocosGameInfo?) -> Unit)?) {
        PCGameCenter.funcTemplate(
            center,
            "getGameInfo",
            mapOf(),
            GameJSBridge.createFunc { jsonString: String ->
                kotlin.runCatching {
                    // Malformed JSON throws and is mapped to null by onFailure, so a null reaching
                    // block can mean either a Gson null or a failed parse.
                    val gameInfo: CocosGameInfo? = gson.fromJson(jsonString, CocosGameInfo::class.java)
                    block?.invoke(gameInfo)
                }.onFailure {
                    block?.invoke(null)
                }
            }
        )
    }

    /**
     * Fire-and-forget: no callback is passed, so nothing observes the game's reply.
     */
    override fun gotoAnotherGame() {
        PCGameCenter.funcTemplate(center, "gotoAnotherGame", mapOf())
    }

    /**
     * 加入队伍（组队游戏）
     * @param gameId String
     * @param gameConfigId String
     * @param winUpto IntArray
     * @param teamId String
     * @param invitationId String
     * @param block Function1<Boolean, Unit>?
     */
    override fun joinTeam(gameId: String, gameConfigId: String, winUpto: IntArray, teamId: String, invitationId: String, block: ((Boolean) -> Unit)?) {
        // Unlike resumeTeamMatch, winUpto goes into the map as the IntArray itself, not as JSON
        // text.
        PCGameCenter.funcTemplate(
            center,
            "joinTeam",
            mapOf(
                "gameId" to gameId,
                "gameConfigId" to gameConfigId,
                "winUpto" to winUpto,
                "teamId" to teamId,
                "invitationId" to invitationId
            ),
            GameJSBridge.createFunc { jsonString ->
                kotlin.runCatching {
                    GameJSBridge.transformStatus(JSONObject(jsonString)) { result ->
                        block?.invoke(result)
                    }
                }.onFailure {
                    block?.invoke(false)
                }
            }
        )
    }

    /**
     * Like logout below, this sends the command with an empty map and no callback.
     */
    override fun login() {
        PCGameCenter.funcTemplate(center, "login", mapOf())
    }

    override fun logout() {
        PCGameCenter.funcTemplate(center, "logout", mapOf())
    }

    /**
     * 通知游戏方AB测试结果
     * @param result Int
     * @param block Function1<Boolean, Unit>?
     */
    override fun notifyABTestResult(result: Int, block: ((Boolean) -> Unit)?) {
        PCGameCenter.funcTemplate(
            center,
            "notifyABTestResult",
            mapOf("result" to result),
            GameJSBridge.createFunc { jsonString ->
                kotlin.runCatching {
                    // This runs before the reply is parsed, so it is reported even for a malformed
                    // reply. An argument of 1 reports true, and any other value reports false.
                    GameFlowReporter.reportEnterGameHome(result == 1)
                    // The lambda's result shadows the Int argument; inside it, result is the
                    // Boolean status read from the reply.
                    GameJSBridge.transformStatus(JSONObject(jsonString)) { result ->
                        block?.invoke(result)
                    }
                }.onFailure {
                    block?.invoke(false)
                }
            }
        )
    }

    /**
     * 通知游戏方退回大厅
     * @param block Function1<Boolean, Unit>?
     */
    override fun notifyGameBackLobby(block: ((Boolean) -> Unit)?) {
        // Same status pattern as notifyRefreshCoin: the parsed status goes to block, and a parse
        // failure gives false.
        PCGameCenter.funcTemplate(
            center,
            "notifyGameBackLobby",
            mapOf(),
            GameJSBridge.createFunc { jsonString ->
                kotlin.runCatching {
                    GameJSBridge.transformStatus(JSONObject(jsonString)) { result ->
                        block?.invoke(result)
                    }
                }.onFailure {
                    block?.invoke(false)
                }
            }
        )
    }

    override fun notifyGameDownloadResource() {
        // This logs under the same tag as the reply handler below, so the call and its answer can
        // be matched in the log.
        Logz.tag("GameTest").d("notifyGameDownloadResource is called.")
        PCGameCenter.funcTemplate(
            center,
            "notifyGameDownloadResource",
            mapOf(),
            GameJSBridge.createFunc { jsonString ->
                runCatching {
                    // A missing key gives false, which leaves effect downloads paused.
                    val isFinished = JSONObject(jsonString).optBoolean("isFinished", false)
                    if (isFinished) {
                        // Downloads resume only once the game reports its own resource download as
                        // finished.
                        PCEffectResMgr.resumeDownloads()
                    }
                    val message = "notifyGameDownloadResource called with result: isFinished = $isFinished"
                    Logz.tag("GameTest").d(message)
                }
            }
        )
    }

    override fun notifyGameGuideFinish() {
        // The command name sent to the game, "gameGuideFinish", differs from this method's name.
        PCGameCenter.funcTemplate(center, "gameGuideFinish", mapOf())
    }

    /**
     * 通知游戏刷新钻石
     * @param coin String
     * @param block Function1<Boolean, Unit>?
     */
    override fun notifyRefreshCoin(coin: String, block: ((Boolean) -> Unit)?) {
        // The coin value is passed through as the given string, not parsed as a number.
        PCGameCenter.funcTemplate(
            center,
            "notifyRefreshCoin",
            mapOf("coin" to coin),
            GameJSBridge.createFunc { jsonString ->
                kotlin.runCatching {
                    GameJSBridge.transformStatus(JSONObject(jsonString)) { result ->
                        block?.invoke(result)
                    }
                }.onFailure {
                    block?.invoke(false)
                }
            }
        )
    }

    override fun resumeGame(
        liveId: String,
        gameInfoStr: String,
        gameRoundInfoStr: String,
        gameExtraConfig: String,
        block: ((Boolean) -> Unit)?
    ) {
        // All four strings are forwarded unchanged. Any JSON inside them is passed as text and not
        // rebuilt here.
        PCGameCenter.funcTemplate(
            center,
            "resumeGame",
            mapOf(
                "liveId" to liveId,
                "gameInfoStr" to gameInfoStr,
                "gameRoundInfoStr" to gameRoundInfoStr,
                "gameExtraConfig" to gameExtraConfig
            ),
            GameJSBridge.createFunc { jsonString ->
                kotlin.runCatching {
                    GameJSBridge.transformStatus(JSONObject(jsonString)) { result ->
                        block?.invoke(result)
                    }
                }.onFailure {
                    block?.invoke(false)
                }
            }
        )
    }

    /**
     * 重复加入游戏
     * @param gameId String
     * @param gameConfigId String
     * @param winUpto IntArray
     * @param teamId String
     * @param block Function1<Boolean, Unit>?
     */
    override fun resumeTeamMatch(gameId: String, gameConfigId: String, winUpto: IntArray, teamId: String, block: ((Boolean) -> Unit)?) {
        // Unlike joinTeam, there is no invitationId, and winUpto is sent as JSON text produced by
        // toJsonString.
        PCGameCenter.funcTemplate(
            center,
            "resumeTeamMatch",
            mapOf(
                "gameId" to gameId,
                "gameConfigId" to gameConfigId,
                "winUpto" to winUpto.toJsonString(),
                "teamId" to teamId
            ),
            GameJSBridge.createFunc { jsonString ->
                runCatching {
                    GameJSBridge.transformStatus(JSONObject(jsonString)) { result: Boolean ->
                        block?.invoke(result)
                    }
                }.onFailure {
                    block?.invoke(false)
                }
            }
        )
    }
}
