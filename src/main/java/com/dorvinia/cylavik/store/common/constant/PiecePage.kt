/*
 * Holds piece page index codes as compile-time Int constants in a companion object.
 */
package com.dorvinia.cylavik.store.common.constant

/**
 * 碎片页面
 */
class PiecePage {
    companion object {
        const val PAGE_0 = 0
        const val PAGE_1 = 1
        const val PAGE_2 = 2
    }
}
