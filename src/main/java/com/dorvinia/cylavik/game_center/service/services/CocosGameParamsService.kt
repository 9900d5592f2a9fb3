/*
 * Answers the Cocos getGameParams request for a single key: when the key is VIP_LUDO_START_TIME,
 * it replies with LudoStartReporter.startTimeMillis, so the game can read when the Ludo start was
 * recorded. Any other key gets no reply.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lzlogan.Logz
import app.ludo.stats.LudoStartReporter
import org.json.JSONObject

class CocosGameParamsService(center: PCGameCenter, gameJsb: GameJSBridge) :
    PCGameCenterService(center, gameJsb) {
    companion object {
        const val TAG = "CocosGameParamsService"
        const val LUDO_START_TIME_KEY = "VIP_LUDO_START_TIME"
    }

    override fun getEvents(): Array<String> {
        return arrayOf("getGameParams")
    }

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        // The method name is checked here as well as the event, so any other method reaching this
        // handler is ignored.
        if (method == "getGameParams" && params != null) {
            try {
                val json = JSONObject(params)
                // getString throws when "key" is missing; the catch logs it and no reply is sent.
                val key = json.getString("key")
                if (key == LUDO_START_TIME_KEY) {
                    // Reply shape: {"key": "VIP_LUDO_START_TIME", "value": <startTimeMillis>}.
                    val result = mapOf(
                        "key" to key,
                        "value" to LudoStartReporter.startTimeMillis
                    )
                    val res = buildJsonObject2(id, result)
                    gameJsb.dispatchSealCallback(res.toString())
                }
            } catch (e: Throwable) {
                Logz.tag(TAG).e(e)
            }
        }
    }

    override fun onDestroy() {
    }
}
