/*
 * Contract for a kind of room play, which reports through an optional callback.
 */
package com.dorvinia.cylavik.liveroom.play.handle

import com.tortevan.protocol.live.bean.RoomPlayInfo

/**
 * 房間玩法策略接口
 *
 */
interface IRoomPlayStrategy {
    fun play(info:RoomPlayInfo,callback: ((Boolean) -> Unit)?)
}
