/*
 * Handles the game's "setMicMode" request by turning the microphone on or off through the live
 * room's seat controller and replying over the JS bridge. handle reads the "status" flag from the
 * params JSON and picks openMic or closeMic. In the controller's callback, a result code of 0
 * becomes "success" and any other code becomes "failed". The reply carries the request id.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveSeatController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.lzlogan.Logz
import org.json.JSONObject

class CocosSetMicModeService(center: PCGameCenter, gameJsb: GameJSBridge): PCGameCenterService(center = center, gameJsb = gameJsb) {

    override fun getEvents() = arrayOf("setMicMode")

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        // Null params skip the request entirely, so no reply is sent.
        params?.let {
            try {
                val jsonObject = JSONObject(it)
                // A missing or mistyped "userId" or "status" key throws here, so the catch below
                // logs it and no callback is sent.
                val userId = jsonObject.getString("userId")
                val status = jsonObject.getBoolean("status")
                if (status){
                    // If the live center or its seat controller is absent, the ?. chain stops and
                    // no callback fires.
                    PCLiveCenter.getCenter()?.getController<ILiveSeatController>(ControllerType.SEAT)?.openMic {
                        val statusStr = if (it == 0) "success" else "failed"
                        // isOn echoes the requested state, so a failed open still replies with
                        // isOn true.
                        bridge.dispatchSealCallback(buildJsonObject2(id, mapOf("status" to statusStr, "isOn" to status)).toString())
                    }
                } else {
                    PCLiveCenter.getCenter()?.getController<ILiveSeatController>(ControllerType.SEAT)?.closeMic {
                        val statusStr = if (it == 0) "success" else "failed"
                        bridge.dispatchSealCallback(buildJsonObject2(id, mapOf("status" to statusStr, "isOn" to status)).toString())
                    }
                }
            }catch (e: Throwable){
                Logz.tag(TAG16).e(e)
            }

        }

    }

    override fun onDestroy() {

    }

    companion object {

        const val TAG16 = "CocosSetMicModeService"
    }
}
