/*
 * Actions a guest performs on their own seat, with Int codes 1 to 6 in declaration order; nothing
 * here maps a code back to its constant.
 */
package com.dorvinia.cylavik.live_center.controller.constant

enum class LiveGuestSeatSelfOperation(val value: Int) {
    /**
     * 请求上麦
     */
    TakeSeat(1),

    /**
     * 取消请求上麦
     */
    CancelTakeSeat(2),

    /**
     * 下麦
     */
    LeaveSeat(3),

    /**
     * 关麦
     */
    CloseMic(4),

    /**
     * 开麦
     */
    OpenMic(5),

    /**
     * 上/下麦
     */
    SwitchMic(6);
}
