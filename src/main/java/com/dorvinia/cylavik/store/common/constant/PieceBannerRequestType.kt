/*
 * Holds piece banner request type codes as compile-time Int constants in a companion object.
 */
package com.dorvinia.cylavik.store.common.constant

/**
 * 碎片 banner 请求类型
 */
class PieceBannerRequestType {
    companion object {
        const val REQUEST_1 = 1
        const val REQUEST_2 = 2
        const val REQUEST_3 = 3
    }
}
