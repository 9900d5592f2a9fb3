/*
 * Maps integer operation codes to named operation types, and uses Undefine as the fallback.
 */
package com.dorvinia.cylavik.chat.playorder.constant

/**
 * des : 操作类型
 */
enum class OperationType(val value: Int) {
    Undefine(0),            // 未定义
    Start(1),               // 开始
    Done(2),                // 完成
    WaitForConfirm(4),      // 等待确认
    CancelAgree(6),         // 同意取消
    CancelRejected(7);      // 驳回取消请求

    companion object {
        /**
         * Searches the values one by one, so a code with no constant, such as 3 or 5, yields
         * Undefine rather than null or an exception.
         */
        fun fromValue(value: Int): OperationType {
            return OperationType.values().find { it.value == value } ?: Undefine
        }
    }
}
