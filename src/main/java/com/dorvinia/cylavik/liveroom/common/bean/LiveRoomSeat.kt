/*
 * Wraps a protocol LiveSeat as a list item for seat display by copying its number, user, charm,
 * state and ids. The MIC_* constants are the seat state codes, and compare reports a changed user
 * or state.
 */
package com.dorvinia.cylavik.liveroom.common.bean

import com.tortevan.protocol.live.bean.LiveSeat
import com.tortevan.protocol.user.bean.SimpleUser
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import com.dorvinia.cylavik.ext.intOrZero

import me.drakeet.multitype.Item

class LiveRoomSeat : Item {
    var uniqueId: Int = 0
    var userId: String? = null
    var state: Int = 0
    var user: SimpleUser? = null
    var charm: Int = 0
    var seatNum: Int = 0

    var widgetData: ChatRoomUserWidget? = null

    companion object {
        const val MIC_DEFAULT = 0
        const val MIC_AVAILABLE = 1
        const val MIC_LOCK = 2
        const val MIC_ON = 3
        const val MIC_OFF = 4

        /**
         * The seat number goes in as the first LiveSeat argument with state MIC_AVAILABLE; all
         * other fields are null.
         */
        fun generateEmptyLiveSeat(seatNum: Int): LiveSeat {
            return LiveSeat(seatNum, MIC_AVAILABLE, null, null, null, null)
        }

        /**
         * Each numeric field goes through intOrZero, while user and userId are copied as they are
         * and may be null.
         */
        fun from(seat: LiveSeat): LiveRoomSeat {
            return LiveRoomSeat().apply {
                seatNum = seat.seatNum.intOrZero()
                user = seat.simpleUser
                charm = seat.charm.intOrZero()
                state = seat.state.intOrZero()
                uniqueId = seat.uniqueId.intOrZero()
                userId = seat.userId
            }
        }

        /**
         * 用户或状态与目标麦位不同（或目标缺少这些数据）时返回 true
         */
        fun LiveRoomSeat.compare(seat: LiveSeat): Boolean {
            // A null userId or state on the incoming seat counts as a difference even when this
            // seat's field is also null; for example, both userIds being null still returns true.
            if (seat.userId == null || seat.userId != userId) return true
            return seat.state == null || seat.state != state
        }
    }

    /**
     * Does the same copy as the companion from(), but overwrites this instance in place instead of
     * creating one, so the two must be kept in step when fields change.
     */
    fun from(seat: LiveSeat) {
        seatNum = seat.seatNum.intOrZero()
        user = seat.simpleUser
        charm = seat.charm.intOrZero()
        state = seat.state.intOrZero()
        uniqueId = seat.uniqueId.intOrZero()
        userId = seat.userId
    }
}
