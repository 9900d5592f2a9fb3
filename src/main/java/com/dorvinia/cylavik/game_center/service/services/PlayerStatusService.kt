/*
 * Reads the player status the game reports and posts it as an RDSAgent event of type
 * sealPlayerState. Nothing is sent back to the game.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.rds.RDSAgent
import org.json.JSONObject

class PlayerStatusService(center: PCGameCenter, gameJsb: GameJSBridge) : PCGameCenterService(center, gameJsb) {

    override fun getEvents(): Array<String> = arrayOf(
        "notifyPlayerStatus"
    )

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        // Defaults to empty text, so the event is still posted when params is null or is not valid
        // JSON; optString also yields empty text when status is missing.
        var status = ""
        if (null != params) {
            try {
                val jsonObject = JSONObject(params)
                val userId = jsonObject.optString("userId")
                status = jsonObject.optString("status")
                val data = jsonObject.optString("data")
            } catch (e: Throwable) {
                Logz.tag("GameService").e(e)
            }
        }
        // Posted on every call, after the parse attempt, whether or not the parse succeeded.
        RDSAgent.postEvent("EVENT_PIWAN_MINIGAME_FLOW", mapOf("type" to "sealPlayerState", "playerState" to status))
    }

    override fun onDestroy() = Unit
}
