/*
 * Serves Cocos getDynamicText requests. It turns the "keys" JSON array into a String array, looks
 * the keys up with GameHelper.getLocalizedStrings, and returns the result under "dict" in a
 * callback tied to the request id.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.game.helper.GameHelper
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lzlogan.Logz
import org.json.JSONArray
import org.json.JSONObject

class CocosGetDynamicTextService(center: PCGameCenter, gameJsb: GameJSBridge) :
    PCGameCenterService(center, gameJsb) {

    companion object {
        const val TAG = "CocosGetDynamicTextService"
    }

    override fun getEvents(): Array<String> {
        return arrayOf("getDynamicText")
    }

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        if (params != null) {
            try {
                val json = JSONObject(params)
                // A missing or non-array "keys" becomes an empty array, so the lookup and reply
                // still run with zero keys.
                val keys = json.optJSONArray("keys") ?: JSONArray()
                // Each entry is turned into text with toString, so a numeric 5 becomes "5" and a
                // JSON null becomes "null".
                val keysArray = Array(keys.length()) { keys.get(it).toString() }
                val localDict = GameHelper.getLocalizedStrings(keysArray)
                val res = buildJsonObject2(
                    id, mapOf("dict" to localDict)
                )
                gameJsb.dispatchSealCallback(res.toString())
            } catch (e: Throwable) {
                // Only bad JSON or a failing lookup land here; they are logged and the game gets
                // no dict.
                Logz.tag(TAG).e(e)
            }
        }
    }

    override fun onDestroy() {
    }
}
