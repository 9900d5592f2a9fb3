/*
 * Handles "setSpeakerMode" by reading "userId" and "status" from the JSON params and passing them
 * to muteSpeaker on the IGameLiveController that center returns for type 1. It then answers the
 * game with a success callback that echoes status as "isOn". Null params do nothing.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.game_center.controllers.IGameLiveController
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.utils.task.error
import org.json.JSONObject

class CocosSpeakerModeService(
    center: PCGameCenter,
    gameJsb: GameJSBridge
) : PCGameCenterService(center, gameJsb) {

    override fun getEvents(): Array<String> =
        arrayOf("setSpeakerMode")

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        params?.let {
            runCatching {
                val jsonObject = JSONObject(it)
                val userId = jsonObject.optString("userId")
                // A missing "status" reads as false, and that false is also what the callback
                // reports as "isOn".
                val status = jsonObject.optBoolean("status", false)
                (center.getControllerByType(1) as IGameLiveController).muteSpeaker(userId, status)
                //发送成功给cocos
                bridge.dispatchSealCallback(buildJsonObject2(id, mapOf("status" to "success", "isOn" to status)).toString())
            }.onFailure {
                // A JSON parse error, or a controller that is not an IGameLiveController (the cast
                // throws), ends up here, so the game gets no callback in those cases.
                error("GameService", it)
            }
        }
    }

    override fun onDestroy() {}
}
