/*
 * Lock and unlock actions for an empty seat, coded 1 and 2.
 */
package com.dorvinia.cylavik.live_center.controller.constant

enum class LiveManageEmptySeatOperation(val value: Int) {
    /**
     * 锁上麦位
     */
    Lock(1),

    /**
     * 解锁上麦位
     */
    Unlock(2),
}
