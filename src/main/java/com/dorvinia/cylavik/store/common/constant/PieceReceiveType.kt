/*
 * Holds piece receive type codes as compile-time Int constants in a companion object.
 */
package com.dorvinia.cylavik.store.common.constant

/**
 * 碎片领取类型
 */
class PieceReceiveType {
    companion object {
        const val RECEIVE_0 = 0
        const val RECEIVE_1 = 1
        const val RECEIVE_2 = 2
    }
}
