package com.dorvinia.cylavik.chat.playorder.constant

/**
 * des : 订单类型
 */
enum class OrderType(val value: Int) {
    Undefine(-1),       // 未定义
    Placed(1),          // 已下单
    Received(2),        // 已接单
    Completed(3),       // 已完成
    Expired(4),         // 已过期
    CancelRequest(7),   // 发起取消请求
    CancelSuccess(8),   // 取消订单成功
    CancelReject(9);    // 取消订单驳回

    companion object {
        /**
         * Unknown codes, such as 5 or 6, map to Undefine (-1) rather than throwing.
         */
        fun fromValue(value: Int): OrderType {
            return values().find { it.value == value } ?: Undefine
        }
    }
}
