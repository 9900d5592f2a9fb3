/*
 * Lets the game ask whether the deceive-vibration setting is on and ask the device to vibrate. The
 * first call answers with the setting from the settings store. The second reads a duration from
 * the JSON params, vibrates, and then confirms.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.commonbusiness.helper.VibratorHelper
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lzlogan.Logz
import org.json.JSONObject
import app.settings.SettingsStore

/**
 * 欺骗震动服务
 */
class VibrationService(center: PCGameCenter, gameJsb: GameJSBridge) :
    PCGameCenterService(center, gameJsb) {

    override fun getEvents(): Array<String> {
        return arrayOf(
            "notifyGameGetVibrationStatus",
            "notifyGameStartShaking"
        )
    }

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        when (method) {
            "notifyGameGetVibrationStatus" -> {
                //是否开启欺骗震动
                val isOpen = SettingsStore.isDeceiveVibrationGame()
                // The reply always reports success alongside the current isOn value, which is read
                // fresh on each call.
                this.gameJSBridge.dispatchSealCallback(
                    this.buildJsonObject2(id, mapOf("status" to "success","isOn" to isOpen)).toString()
                )
            }

            "notifyGameStartShaking" -> {
                //开始震动
                Logz.tag("GameTest")
                    .d("CocosDeceiveVibrationService -> notifyGameStartShaking is called with params: ${params.toJsonString()}")
                params?.let {
                    // Null params or bad JSON mean no vibration and no reply. runCatching swallows
                    // the failure without logging, so the game's callback for this id never
                    // arrives.
                    runCatching {
                        val jsonObject = JSONObject(it)
                        // The duration defaults to 300 ms when "ms" is absent, so params of {}
                        // vibrate for 300 ms.
                        val ms = jsonObject.optLong("ms", 300L)
                        VibratorHelper.vibrate(ms)
                        this.gameJSBridge.dispatchSealCallback(
                            this.buildJsonObject2(id, mapOf("status" to "success")).toString()
                        )
                    }
                }
            }
        }  //end when
    } //end fun

    override fun onDestroy() {

    }
}
