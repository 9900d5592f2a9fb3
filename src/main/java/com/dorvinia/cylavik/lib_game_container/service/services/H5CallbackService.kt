/*
 * Completes a pending callback for the "h5callback" event. The id looks up a function in
 * GameJSBridge.callbackMap, which is called with the params, and then the entry is removed.
 */
package com.dorvinia.cylavik.lib_game_container.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lib_game_container.service.GameService

class H5CallbackService(gameJsb: GameJSBridge) : GameService(gameJsb) {
    override fun getMethods(): Array<String> {
        return arrayOf("responseOcMethod")
    }

    override fun getEvents(): Array<String> {
        return arrayOf("h5callback")
    }

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        id?.let {
            // Null params reach the callback as an empty string. An id with no entry is skipped.
            // Because the entry is removed after the call, a repeated id finds nothing.
            GameJSBridge.callbackMap[it]?.invoke(params.orEmpty())
            GameJSBridge.callbackMap.remove(it)
        }
    }

    override fun onDestroy() {
    }
}
