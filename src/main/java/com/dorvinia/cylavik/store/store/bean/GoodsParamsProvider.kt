/*
 * Mutable data holder carrying a single label string for display.
 */
package com.dorvinia.cylavik.store.store.bean

data class GoodsParamsProvider(
    //彩金文案
    var colorfulNameStr: String
)
