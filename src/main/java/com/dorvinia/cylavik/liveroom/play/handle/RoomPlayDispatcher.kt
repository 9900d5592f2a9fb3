/*
 * Chooses a play strategy from the play type and runs it with the caller's callback. Types 20 and
 * 30 run an action. Every other type, including 11 and 12, uses the random emotion strategy.
 */
package com.dorvinia.cylavik.liveroom.play.handle

import com.tortevan.protocol.live.bean.RoomPlayInfo

/**
 *
 * 玩法控制器
 *
 */
class RoomPlayDispatcher {
    fun dispatch(info: RoomPlayInfo, callback: ((Boolean) -> Unit)?) {
        val strategy: IRoomPlayStrategy = when (info.type) {
            0,10 -> RandomPlayStrategy()    // 随机笑脸/礼物
            20, 30 -> ActionPlayStrategy()        // 动作/活动
            else -> RandomPlayStrategy()
        }
        strategy.play(info,callback)
    }
}
