/*
 * Pushes host messages into the game: each override wraps its string in a one-entry map and passes
 * it, by method name, through the center's funcTemplate to the game container.
 */
package com.dorvinia.cylavik.game_center.controllers.impl

import com.dorvinia.cylavik.game_center.controllers.IGamePushController
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.core.PCGameCenter.Companion.funcTemplate

/**
 * 宿主向游戏推送消息的控制器实现
 */
class GamePushControllerImpl(val center: PCGameCenter) : IGamePushController {
    override fun notifyGameComment(comments: String) {
        // No callbackId is passed, so the default of 0 is used.
        center.funcTemplate("notifyGameComment", mapOf("comments" to comments))
    }

    /**
     * Forwards the effect string unchanged under "notifyGameWelvaLio", with callback id 0.
     */
    override fun notifyGameWelvaLio(effect: String) {
        center.funcTemplate("notifyGameWelvaLio", mapOf("effect" to effect))
    }

}
