package com.dorvinia.cylavik.store.store.helper

import com.tortevan.protocol.business.bean.GoodsBuyChannel
import com.tortevan.protocol.business.bean.GoodsItem

/**
 * Returns -1 when count is unset, so callers can tell it apart from zero.
 */
fun GoodsBuyChannel.getCount(): Int {
    return this.count ?: -1
}

// Falls back to channel type 102 when none is set
fun GoodsBuyChannel.getType(): Int {
    return this.type ?: 102
}

val GoodsItem.isUnlimitedDuration get() = this.duration == -1L
