/*
 * Gives the game a string key-value store backed by SettingsStore, with one call that writes an
 * item and one that reads it. Both expect params as JSON with a key field and reply with a success
 * status through the sealed callback. No reply at all is sent when params is null or its JSON is
 * bad.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lzlogan.Logz
import org.json.JSONObject
import app.settings.SettingsStore

class LocalStorageService(center: PCGameCenter, gameJsb: GameJSBridge) : PCGameCenterService(center, gameJsb) {

    override fun getEvents(): Array<String> =
        arrayOf("localStorageSetItem", "localStorageGetItem")

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        when (method) {
            "localStorageSetItem" -> {
                if (params != null) {
                    try {
                        val jsonObject = JSONObject(params)
                        // Both key and value are required: getString throws on a missing field, so
                        // nothing is stored and the game gets no callback.
                        SettingsStore.setStringValue(
                            jsonObject.getString("key"),
                            jsonObject.getString("value")
                        )
                        gameJsb.dispatchSealCallback(buildJsonObject2(id, mapOf("status" to "success")).toString())
                    } catch (e: Throwable) {
                        Logz.tag("CocosGameParamsService").e(e)
                    }
                }
            }
            "localStorageGetItem" -> {
                if (params != null) {
                    try {
                        val jsonObject = JSONObject(params)
                        val value = SettingsStore.getStringValue(jsonObject.getString("key"))
                        // The stored text is passed back unchanged under value beside the status,
                        // e.g. {status: success, value: <stored text>}.
                        val ret = mapOf("status" to "success", "value" to value)
                        gameJsb.dispatchSealCallback(buildJsonObject2(id, ret).toString())
                    } catch (e: Throwable) {
                        Logz.tag("CocosGameParamsService").e(e)
                    }
                }
            }
        }
    }

    override fun onDestroy() {

    }
}
