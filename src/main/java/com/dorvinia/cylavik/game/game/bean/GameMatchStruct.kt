/*
 * Maps a match response onto loop settings and a loop result, defaulting absent fields.
 */
package com.dorvinia.cylavik.game.game.bean

import com.tortevan.protocol.homepage.response.ResponseStartGameMatch

/**
 *
 * <p>
 *     文件描述：处理从服务端返回到值的mapping
 *
 * </p>
 */

fun ResponseStartGameMatch.getLoopConfig():GameMatchLoopConfig{
    return GameMatchLoopConfig().apply {
        // Inside apply, this is the config, so the label reaches the response; a null timeout or
        // interval becomes 60 or 5.
        timeOut =  this@getLoopConfig.timeout ?: 60
        interval =  this@getLoopConfig.interval ?: 5
    }
}

fun ResponseStartGameMatch.getLoopResult():GameMatchLoopResult{
    return GameMatchLoopResult().apply {
        // A null or unknown state code resolves to Idle; for example, 7 gives Idle.
        state = GameMatchState.fromValue(this@getLoopResult.state ?: 0)
        liveId = this@getLoopResult.liveId ?: 0
        resp = this@getLoopResult
    }
}
