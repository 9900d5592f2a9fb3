/*
 * Passes the msg field of a script's log call to the GameExternalLog sink; the method and callback
 * id are ignored and no reply is sent.
 */
package com.dorvinia.cylavik.lib_game_container.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lib_game_container.core.externals.GameExternalLog
import com.dorvinia.cylavik.lib_game_container.service.GameService
import com.dorvinia.cylavik.lzlogan.Logz
import org.json.JSONObject

class CocosLogService(private val log: GameExternalLog, gameJsb: GameJSBridge) : GameService(gameJsb) {

    override fun handle(containerView: FrameLayout?, gameContainer: GameContainer, method: String?, params: String?, callbackId: String?) {
        // A null payload is dropped without logging.
        if (params != null) {
            try {
                // optString gives an empty string when msg is absent, so the sink is still called;
                // invalid JSON is caught and only logged.
                val jsonObject = JSONObject(params).optString("msg")
                log.onLog(jsonObject)
            } catch (e: Throwable) {
                Logz.tag(TAG).e(e)
            }
        }
    }

    override fun onDestroy() {
    }

    override fun getMethods(): Array<String> =
        arrayOf("responseOcMethod")
    override fun getEvents(): Array<String> =
        arrayOf("log")

    companion object {
        const val TAG = "CocosLogService"
    }
}
