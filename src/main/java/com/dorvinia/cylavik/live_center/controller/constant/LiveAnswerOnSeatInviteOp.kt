/*
 * Two answers to a seat invite, agree or refuse, holding fixed Int codes 0 and 1.
 */
package com.dorvinia.cylavik.live_center.controller.constant

enum class LiveAnswerOnSeatInviteOp(val value: Int) {
    /**
     * 同意
     */
    Agree(0),

    /**
     * 拒绝
     */
    Refuse(1),
}
