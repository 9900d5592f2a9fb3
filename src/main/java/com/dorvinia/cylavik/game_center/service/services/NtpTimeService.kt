/*
 * Answers the game's getNTPTime call with the current time from NtpTime.nowForce. The time is sent
 * as a string under ntpTime together with a success status.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import com.zentezo.component.basetool.ntp.NtpTime
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.utils.task.error

class NtpTimeService(center: PCGameCenter, gameJsb: GameJSBridge) : PCGameCenterService(center, gameJsb) {

    override fun getEvents(): Array<String> = arrayOf("getNTPTime")

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        // The content of params is never read, but a null params means no reply is sent.
        if (params != null) {
            try {
                val time = NtpTime.nowForce().toString()
                gameJsb.dispatchSealCallback(
                    buildJsonObject2(
                        id,
                        mapOf("status" to "success", "ntpTime" to time)
                    ).toString()
                )
            } catch (e: Throwable) {
                // On any throwable the call gets no callback; the throwable is handed to error
                // under the GameService tag.
                error("GameService", e)
            }
        }
    }

    override fun onDestroy() = Unit
}
