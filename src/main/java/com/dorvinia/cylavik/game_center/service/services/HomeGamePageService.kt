/*
 * Answers the game's "getHomeGamePage" call by sending back the home game page setting from the
 * settings store under the "homeGamePage" key; params are ignored and nothing is kept between
 * calls.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import app.settings.SettingsStore

/**
 * 游戏主页面配置项
 */
class HomeGamePageService(center: PCGameCenter, gameJsb: GameJSBridge) :
    PCGameCenterService(center, gameJsb) {
    override fun getEvents(): Array<String> {
        return arrayOf("getHomeGamePage")
    }

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        // The setting is read on every call, so a change in the store shows up the next time the
        // game asks.
        this.gameJSBridge.dispatchSealCallback(
            this.buildJsonObject2(
                id, mapOf(
                    "homeGamePage" to SettingsStore.getHomeGamePageConfig()
                )
            ).toString()
        )
    }

    override fun onDestroy() {

    }

}
