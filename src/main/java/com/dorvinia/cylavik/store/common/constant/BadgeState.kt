/*
 * Holds badge state codes as compile-time Int constants, used without an instance.
 */
package com.dorvinia.cylavik.store.common.constant

/**
 * 徽章状态
 */
class BadgeState {
    companion object {
        const val STATE_1 = 1
        const val STATE_2 = 2
    }
}
