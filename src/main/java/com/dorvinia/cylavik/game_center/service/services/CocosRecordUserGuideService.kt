/*
 * Handles the game's recordUserGuide bridge event by reading a guide type and step from the JSON
 * params and passing them to AppGuideDataController.updateNode2. No reply goes back over the
 * bridge, and onDestroy has no state to release.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.commonbusiness.guide.AppGuideDataController
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.utils.task.error
import org.json.JSONObject

class CocosRecordUserGuideService(center: PCGameCenter, gameJsb: GameJSBridge): PCGameCenterService(center = center, gameJsb = gameJsb) {

    override fun getEvents() = arrayOf("recordUserGuide")

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        params?.let { str ->
            try {
                val json = JSONObject(str)
                // optInt gives 0 for a missing or non-numeric key, so params of {"step":3} become
                // type 0 and step 3. A type that fromValueOrNull cannot map skips the update
                // silently.
                val type = json.optInt("type")
                val step = json.optInt("step")
                AppUserGuide.Type.fromValueOrNull(type)?.let {
                    AppGuideDataController.updateNode2(it, step)
                }
            } catch (e: Throwable) {
                // Malformed JSON is only logged here, and the game gets no error reply.
                error("CocosRecordUserGuideService", e)
            }
        }

    }

    override fun onDestroy() {}

    companion object {

        const val TAG15 = "CocosRecordUserGuideService"
    }
}
