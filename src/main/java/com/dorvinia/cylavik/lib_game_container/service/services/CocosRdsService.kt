/*
 * Relays a script's rdsTraceReport call to GameExternalRds as two strings, rds and data, without
 * replying or reading the method and callback id.
 */
package com.dorvinia.cylavik.lib_game_container.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lib_game_container.core.externals.GameExternalRds
import com.dorvinia.cylavik.lib_game_container.service.GameService
import com.dorvinia.cylavik.lzlogan.Logz
import org.json.JSONObject

class CocosRdsService(private val rdsCallBack: GameExternalRds, gameJsb: GameJSBridge) : GameService(gameJsb) {

    override fun handle(containerView: FrameLayout?, gameContainer: GameContainer, method: String?, params: String?, callbackId: String?) {
        // Null payloads are ignored, and invalid JSON is logged without calling the sink.
        if (params != null) {
            try {
                val jsonObject = JSONObject(params)
                val rds = jsonObject.optString("rds")
                // optString turns a nested object into its JSON text, so
                // {"rds":"r","data":{"a":1}} reports "r" and "{"a":1}"; missing keys become empty
                // strings.
                val data = jsonObject.optString("data")
                rdsCallBack.onRdsReport(rds, data)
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
        arrayOf("rdsTraceReport")

    companion object {
        const val TAG = "CocosRdsService"
    }
}
