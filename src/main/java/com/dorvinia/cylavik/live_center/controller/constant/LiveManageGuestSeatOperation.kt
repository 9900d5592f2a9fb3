/*
 * Actions taken on a guest's seat, coded 1 to 4 in declaration order.
 */
package com.dorvinia.cylavik.live_center.controller.constant

enum class LiveManageGuestSeatOperation(val value: Int) {
    /**
     * 同意请求上麦
     */
    Accept(1),
    /**
     * 踢用户下麦
     */
    KickOff(2),

    /**
     * 关麦
     */
    CloseMic(3),

    /**
     * 开麦
     */
    OpenMic(4),
}
