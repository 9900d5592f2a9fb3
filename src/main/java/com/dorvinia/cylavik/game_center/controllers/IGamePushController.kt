/*
 * Declares pushes from the live side into the game, each passing a String payload.
 */
package com.dorvinia.cylavik.game_center.controllers

interface IGamePushController : IGameController {

    // 通知游戏收到送礼特效
    fun notifyGameWelvaLio(effect: String)

    // 通知游戏直播评论
    fun notifyGameComment(comments: String)
}
