/*
 * Holds a serializable snapshot of a live room's basic state, built from the protocol-layer bean
 * of the same name through the companion's translate extension.
 */
package com.dorvinia.cylavik.liveroom.common.bean

import com.dorvinia.cylavik.common.base.def.live.LiveType
import java.io.Serializable

class SimpleLive : Serializable {
    var freeSeatStauts: Int = 0//1:用户拥有免费上麦权限 0：普通用户
    var liveId: String? = null
    var liveRoomId: String? = null
    var liveType: LiveType? = null
    var lock_state: Int = 0 //1:房间锁定，0：房间解锁
    var model: Int = 0
    var status: Int = 0
    var type: Int = 0//type类型是Live类型，0 语聊Live 1：KTV Live
    var userId: String? = null

    companion object {
        /**
         * Copies each field across; a null numeric field falls back to 0, so a null lock_state
         * reads as unlocked, while string ids keep any null.
         */
        fun com.tortevan.protocol.live.bean.SimpleLive.translate(): SimpleLive {
            val source = this
            val live = SimpleLive()
            live.freeSeatStauts = source.freeSeatStauts ?: 0
            live.liveId = source.liveId
            live.liveRoomId = source.liveRoomId
            live.lock_state = source.lock_state ?: 0
            live.model = source.model ?: 0
            live.status = source.status ?: 0
            live.type = source.type ?: 0
            live.userId = source.userId
            return live
        }
    }
}
