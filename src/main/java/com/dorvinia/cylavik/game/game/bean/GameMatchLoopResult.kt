/*
 * Carries a match request's polled outcome: its state, a live id and the raw server response.
 */
package com.dorvinia.cylavik.game.game.bean

import com.tortevan.protocol.homepage.response.ResponseStartGameMatch

/**
 *
 * <p>
 *     文件描述：定义一些匹配请求 返回 的结构
 * </p>
 */

class GameMatchLoopResult(
    var state: GameMatchState = GameMatchState.Idle,
    var liveId: Long = 0,
    var resp: ResponseStartGameMatch? = null
){
    companion object{
        /**
         * A getter, so each read builds a fresh Idle result with no response.
         */
        val defaultError : GameMatchLoopResult
        get() {
            return GameMatchLoopResult(GameMatchState.Idle)
        }
    }
}
