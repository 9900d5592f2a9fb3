/*
 * Handles notifyGamehallLoaded calls: marks the GameContainer active, fires one GameEventImpl
 * through its eventProcessor, and acknowledges through dispatchSealCallback.
 */
package com.dorvinia.cylavik.lib_game_container.service.services

import android.widget.FrameLayout
import app.gameevent.GameEventImpl
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lib_game_container.service.GameService
import com.dorvinia.cylavik.lzlogan.Logz

class CocosSceneLoadedService(gameJsb: GameJSBridge) : GameService(gameJsb) {

    override fun handle(containerView: FrameLayout?, gameContainer: GameContainer, method: String?, params: String?, callbackId: String?) {
        Logz.tag(TAG).d("invoke")
        // Only the first load activates the container and dispatches the event
        gameContainer.run {
            if (!this.active) {
                this.active = true
                // Because active is set before dispatching, a listener that re-enters this path
                // finds the container already active.
                eventProcessor.dispatchEvent(GameEventImpl())
            }
        }
        // The success reply goes out on every call, including repeats after activation and calls
        // with a null callback id; params are never read.
        gameJsb.dispatchSealCallback(buildJsonObject2(callbackId, mapOf("status" to "success")).toString())
    }

    override fun onDestroy() {
    }

    override fun getMethods(): Array<String> =
        arrayOf("responseOcMethod")
    override fun getEvents(): Array<String> =
        arrayOf("notifyGamehallLoaded")

    companion object {
        const val TAG = "CocosSceneLoadedService"
    }
}
