/*
 * Answers the openH5GameGuide call from the game with an immediate success reply and does nothing
 * else.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer

class H5GameGuideService(center: PCGameCenter, gameJsb: GameJSBridge) : PCGameCenterService(center, gameJsb) {

    override fun getEvents(): Array<String> = arrayOf(
        "openH5GameGuide"
    )

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        // The reply goes out on every call, whatever params holds, even null; only the caller's id
        // ties it to the request.
        gameJsb.dispatchSealCallback(buildJsonObject2(id, mapOf("status" to "success")).toString())
    }

    override fun onDestroy() = Unit
}
