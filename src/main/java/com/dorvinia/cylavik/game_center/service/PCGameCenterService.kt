package com.dorvinia.cylavik.game_center.service

import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.service.GameService

/**
 * 简述: GameService抽象实现
 */
abstract class PCGameCenterService(
    protected val center: PCGameCenter,
    gameJsb: GameJSBridge
) : GameService(gameJsb) {
    /** The bridge under the names the game-center services use for it. */
    protected val bridge: GameJSBridge get() = gameJsb
    protected val gameJSBridge: GameJSBridge get() = gameJsb

    /**
     * All subclasses share this one method name; each tells itself apart through getEvents
     * instead.
     */
    override fun getMethods(): Array<String> {
        return arrayOf("responseOcMethod")
    }
}
