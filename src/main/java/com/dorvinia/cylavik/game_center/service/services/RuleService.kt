/*
 * Opens the game rule dialog through RuleHelper when the game calls openRule. It passes the game
 * id, source, hash and sub type taken from params. No reply is ever sent to the game.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.commonbusiness.game.bankrupt.RuleHelper
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import org.json.JSONObject

/**
 * 游戏规则弹窗
 */
class RuleService(center: PCGameCenter, gameJsb: GameJSBridge) : PCGameCenterService(center, gameJsb) {

    override fun getEvents(): Array<String> =
        arrayOf("openRule")

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?,
    ) {
        if (null != params) {
            try {
                val jsonObject = JSONObject(params)
                // Missing fields become empty text through optString, so RuleHelper is still
                // called with whatever fields are present.
                val gameId = jsonObject.optString("gameId")
                val from = jsonObject.optString("from")
                val hash = jsonObject.optString("hash")
                val gameSubType = jsonObject.optString("gameSubType")
                // Only invalid JSON or a throw from RuleHelper stops the call, and either one is
                // swallowed without logging.
                RuleHelper.showRule(gameId, center.activity, from, hash, gameSubType)
            } catch (e: Throwable) {
                // failures are ignored
            }
        }
    }

    override fun onDestroy() = Unit
}
