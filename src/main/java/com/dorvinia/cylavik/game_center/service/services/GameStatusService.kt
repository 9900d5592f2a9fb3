/*
 * Turns the game's "notifyGameStatus" call into a CustomEvent that carries the status text from
 * the JSON params and is dispatched on the center; no callback is sent back to the game.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lzlogan.Logz
import game.events.CustomEvent
import org.json.JSONObject

class GameStatusService(center: PCGameCenter, gameJsb: GameJSBridge) :
    PCGameCenterService(center, gameJsb) {

    override fun getEvents(): Array<String> {
        return arrayOf("notifyGameStatus")
    }

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        // Null params do nothing. Malformed JSON is caught and logged, and a missing "status" key
        // yields an empty status string from optString.
        params?.let {
            runCatching {
                val jsonObject = JSONObject(params)
                val status = jsonObject.optString("status")
                this.center.dispatchEvent(CustomEvent(status))
            }.onFailure {
                Logz.tag("GameService").e(it)
            }
        }
    }

    override fun onDestroy() {

    }
}
