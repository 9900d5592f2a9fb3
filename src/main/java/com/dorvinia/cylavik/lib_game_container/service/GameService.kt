/*
 * Base type for native services that answer game-script calls through a GameJSBridge: subclasses
 * list their method and event names, handle each call, and build replies with buildJsonObject2.
 */
package com.dorvinia.cylavik.lib_game_container.service

import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import org.json.JSONObject

abstract class GameService(protected val gameJsb: GameJSBridge) {

    companion object {
        const val TAG = "GameService"

        /**
         * Created on first access; PUBLICATION mode lets racing threads each run the initializer,
         * but only one Handler is ever published.
         */
        private val serviceHandlerLazy: Lazy<Handler> = lazy(LazyThreadSafetyMode.PUBLICATION) {
            Handler(Looper.getMainLooper())
        }

        val serviceHandler: Handler
            get() = serviceHandlerLazy.value
    }

    abstract fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        callbackId: String?
    )

    abstract fun onDestroy()

    abstract fun getMethods(): Array<String>

    abstract fun getEvents(): Array<String>

    /**
     * Wraps map as __params beside __callback_id, e.g. id "7" and {code: 0} give
     * {"__callback_id":"7","__params":{"code":0}}.
     */
    fun buildJsonObject2(callbackId: String?, map: Map<String, Any?>): JSONObject {
        return JSONObject(
            mapOf(
                "__callback_id" to callbackId,
                "__params" to JSONObject(map),
            )
        )
    }
}
