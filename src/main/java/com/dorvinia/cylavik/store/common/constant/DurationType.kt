/*
 * Holds duration type codes as compile-time Int constants in a companion object.
 */
package com.dorvinia.cylavik.store.common.constant

/**
 * 持续时间类型
 */
class DurationType {
    companion object {
        const val DURATION_0 = 0
        const val DURATION_1 = 1
        const val DURATION_2 = 2
    }
}
