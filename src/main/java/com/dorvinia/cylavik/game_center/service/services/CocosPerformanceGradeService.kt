/*
 * Answers the game's "getDeviceConfigs" request with the thresholds from
 * SettingsStore.getDeceivePerformanceGrade(), sent back through the bridge as a callback tagged
 * with the request id. The request params are never read, and onDestroy has nothing to release.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import app.settings.SettingsStore
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lzlogan.Logz

class CocosPerformanceGradeService(
    center: PCGameCenter,
    gameJsb: GameJSBridge
) : PCGameCenterService(center, gameJsb) {

    override fun getEvents(): Array<String> =
        arrayOf("getDeviceConfigs")

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        val thresholds = SettingsStore.getDeceivePerformanceGrade()
        Logz.tag("CocosPerformanceGradeService").d("invoke thresholds: $thresholds")
        // The id pairs this reply with the pending JavaScript call, and the thresholds value goes
        // under the "thresholds" key as returned.
        bridge.dispatchSealCallback(buildJsonObject2(id,
            mapOf("thresholds" to thresholds)
        ).toString())
    }

    override fun onDestroy() {}
}
