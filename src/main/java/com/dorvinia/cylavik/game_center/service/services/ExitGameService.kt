/*
 * Handles the game's "exitGame" request. It first acknowledges the call with an empty result and
 * announces to the shared center that play has stopped. After 100 ms it dispatches a game-process
 * event with false and two zeros on this service's own center.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.game_center.service.events.GameProcessEvent
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lib_game_container.service.GameService
import game.events.PlayingEvent

/**
 * Exit Game 游戏返回大厅
 */
class ExitGameService(center: PCGameCenter, gameJsb: GameJSBridge) :
    PCGameCenterService(center, gameJsb) {

    override fun getEvents(): Array<String> {
        return arrayOf("exitGame")
    }

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        this.gameJSBridge.dispatchSealCallback(this.buildJsonObject2(id, emptyMap()).toString())
        // The static center may be null, in which case this step is skipped while the delayed
        // dispatch below still runs.
        PCGameCenter.center?.deliverEvent(PlayingEvent(false))
        GameService.serviceHandler.postDelayed({
            this.center.dispatchEvent(GameProcessEvent(false, 0, 0))
        }, 100)
    }

    override fun onDestroy() {

    }
}
