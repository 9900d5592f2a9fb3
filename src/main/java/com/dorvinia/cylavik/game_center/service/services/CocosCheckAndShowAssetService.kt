/*
 * Handles the Cocos checkAndShowAsset request by reading its JSON fields and passing them, with
 * the current activity, to BankruptHelper.checkAndShowAsset. Each of its three lambdas does one
 * job: one replies "fail", one replies "success", and the third closes the game and sends the
 * player back to the lobby. Every reply goes through notifyAssetState, which reads the wallet
 * LiveData at that moment and answers the request id. The service keeps no state of its own.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.game.bankrupt.BankruptHelper
import com.dorvinia.cylavik.game_center.controllers.IGameProcessController
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.game_center.service.events.GameProcessEvent
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lzlogan.Logz
import org.json.JSONObject

/**
 * Cocos "checkAndShowAsset" service.
 *
 * 仅当 Cocos 发出 `checkAndShowAsset` 时激活本 service：解析参数后交给 [BankruptHelper]
 * 检查资产，并把结果连同当前钱包余额（gold 字段）回调给 Cocos。
 */
class CocosCheckAndShowAssetService(center: PCGameCenter, gameJsb: GameJSBridge) :
    PCGameCenterService(center, gameJsb) {

    /**
     * The only bridge event name this service declares.
     */
    override fun getEvents(): Array<String> = arrayOf("checkAndShowAsset")

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?,
    ) {
        // With null params nothing is parsed and no reply is ever sent for this id.
        if (params == null) return
        try {
            val json = JSONObject(params)
            // The opt getters return 0, "" or false for missing keys, so absent fields do not
            // throw; only params that are not a JSON object reach the catch.
            val from = json.optInt("from")
            val roundId = json.optString("roundId")
            val gameId = json.optString("gameId")
            val configId = json.optString("configId")
            val isMinLevel = json.optBoolean("isMinLevel")
            val gear = json.optInt("gear")
            // Cocos 端发送的游戏类型标识；缺省为空串
            val gameSubType = json.optString("gameSubType", "")
            // Cocos hears "fail" (state 1) when no dialog was needed and "success" when the
            // bankrupt dialog closes.
            BankruptHelper.checkAndShowAsset(
                from = from,
                roundId = roundId,
                gameId = gameId,
                configId = configId,
                isMinLevel = isMinLevel,
                context = center.activity,
                callback = {
                    notifyAssetState(id, success = false, state = 1)
                },
                closeCallback = {
                    notifyAssetState(id, success = true, state = 0)
                },
                gameSubType = gameSubType,
                toNavCallback = {
                    // 关闭游戏容器，并通知游戏回到大厅
                    center.deliverEvent(GameProcessEvent.closeEvent)
                    (center.getControllerByType(0) as IGameProcessController)
                        .notifyGameBackLobby {}
                },
            )
        } catch (e: Throwable) {
            // A parse error is only logged, and Cocos gets no callback for the request.
            Logz.tag(TAG).e(e)
        }
    }

    /**
     * 取钱包当前余额，连同状态回调给 Cocos：
     *
     * ```
     * {"gold": <余额>, "status": "success" | "fail", "state": <state>}
     * ```
     */
    private fun notifyAssetState(id: String?, success: Boolean, state: Int) {
        // A reply needs both a request id and a loaded wallet value; if either is null, Cocos
        // hears nothing from this callback.
        if (id != null) {
            val walletInfo = ModuleServiceUtil.WalletService.walletModuleService
                .getWalletLiveData().value
            if (walletInfo != null) {
                val status = if (success) "success" else "fail"
                val res = buildJsonObject2(
                    id,
                    mapOf(
                        "gold" to walletInfo.gameCoinLong,
                        "status" to status,
                        "state" to state,
                    ),
                )
                // buildJsonObject2 ties the map to the request id, so the game can match this
                // answer to its call.
                gameJsb.dispatchSealCallback(res.toString())
            }
        }
    }

    override fun onDestroy() {
    }

    /**
     * Tag used for this service's log lines.
     */
    companion object {
        const val TAG = "CocosCheckAndShowAssetService"
    }
}
