/*
 * Answers Cocos getKeyboardHeight requests. The reply is
 * {"status":"success","keyboardHeight":<value>}, read from a companion field that all instances
 * share. This file only reads that field; its value is whatever was last assigned to it, or 0 if
 * nothing has been assigned.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lzlogan.Logz

class CocosKeyboardService(center: PCGameCenter, gameJsb: GameJSBridge) :
    PCGameCenterService(center, gameJsb) {
    companion object {
        /**
         * Companion-level, so one value serves every instance for the life of the process.
         */
        var keyboardHeight = 0
    }
    override fun getEvents(): Array<String> {
        return arrayOf("getKeyboardHeight")
    }

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        // params must be non-null for a reply even though none of its content is read.
        if (params != null) {
            try {
                val res = buildJsonObject2(
                    id, mapOf(
                        "status" to "success",
                        "keyboardHeight" to keyboardHeight,
                    )
                )
                gameJsb.dispatchSealCallback(res.toString())
            } catch (e: Throwable) {
                Logz.tag("CocosAudioStateService").e(e)
            }
        }
    }

    override fun onDestroy() {
    }
}
