// Stand-in for Tencent's VAP player (com.tencent.qgame.animplayer, not served by Maven Central). The video renderer is
// not rebuilt: the player's log, passed to the app's IALog while debugging is on.
package com.tencent.qgame.animplayer.util

object ALog {
    private var debug = false
    private var log: IALog? = null

    @JvmStatic
    fun setDebug(enable: Boolean) {
        debug = enable
    }

    @JvmStatic
    fun setLog(log: IALog?) {
        this.log = log
    }

    @JvmStatic
    fun i(tag: String, msg: String) {
        if (debug) log?.i(tag, msg)
    }

    @JvmStatic
    fun d(tag: String, msg: String) {
        if (debug) log?.d(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        log?.e(tag, msg)
    }
}
