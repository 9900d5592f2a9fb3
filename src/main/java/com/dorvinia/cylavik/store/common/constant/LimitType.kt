/*
 * Holds purchase limit type codes as compile-time Int constants in a companion object.
 */
package com.dorvinia.cylavik.store.common.constant

/**
 * 限购类型
 */
class LimitType {
    companion object {
        const val LIMIT_1 = 1
        const val LIMIT_2 = 2
        const val LIMIT_3 = 3
    }
}
