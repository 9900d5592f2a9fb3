/*
 * Forwards a script's traceReport call to GameExternalReport as an event name plus a parsed data
 * object; no reply is sent and the callback id is unused.
 */
package com.dorvinia.cylavik.lib_game_container.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lib_game_container.core.externals.GameExternalReport
import com.dorvinia.cylavik.lib_game_container.service.GameService
import com.dorvinia.cylavik.lzlogan.Logz
import org.json.JSONObject

class CocosReportService(private val report: GameExternalReport, gameJsb: GameJSBridge) : GameService(gameJsb) {

    override fun handle(containerView: FrameLayout?, gameContainer: GameContainer, method: String?, params: String?, callbackId: String?) {
        if (params != null) {
            try {
                val jsonObject = JSONObject(params)
                val event = jsonObject.optString("event")
                // Unlike event, data is required: a missing key throws, and a present value is
                // converted to text before parsing.
                val data = jsonObject.getString("data")
                // Accepts an object or a string holding object text, e.g. "data":"{\"a\":1}" gives
                // {"a":1}; anything else throws and onTracker is skipped.
                val dataJsonObject = JSONObject(data)
                report.onTracker(event, dataJsonObject)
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
        arrayOf("traceReport")

    companion object {
        const val TAG = "CocosReportService"
    }
}
