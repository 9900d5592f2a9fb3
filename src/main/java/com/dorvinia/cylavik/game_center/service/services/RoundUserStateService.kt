/*
 * Turns the game's per-round user state notice into an OperationEvent on the center. It then tells
 * the game to go on by replying with shouldContinue set to true.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lzlogan.Logz
import game.events.OperationEvent
import org.json.JSONObject

class RoundUserStateService(center: PCGameCenter, gameJsb: GameJSBridge) : PCGameCenterService(center, gameJsb) {

    override fun getEvents(): Array<String> = arrayOf(
        "notifyGameRoundUserState"
    )

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        if (null != params) {
            try {
                val jsonObject = JSONObject(params)
                // optInt and optString do not throw on a missing field. round and opIndex fall
                // back to 0 and userId to empty text, so a bare {} still dispatches
                // OperationEvent(0, "", 0).
                val round = jsonObject.optInt("round")
                val userId = jsonObject.optString("userId")
                val opIndex = jsonObject.optInt("opIndex")
                center.dispatchEvent(OperationEvent(round, userId, opIndex))
                // The fixed reply goes out only after the event was dispatched; if the JSON cannot
                // be parsed, neither happens.
                gameJsb.invokeCallback(
                    id,
                    """{"data":{"shouldContinue":true}}"""
                )
            } catch (e: Throwable) {
                Logz.tag("CocosNotifyGameViewStateService").e(e)
            }
        }
    }

    override fun onDestroy() = Unit
}
