package com.dorvinia.cylavik.common.base.utils

/**
 * Flags packed into one Int, each given as its mask (a distinct power of two).
 */
class BitHolder(initValue: Int = 0) {

    var bits: Int = initValue
        private set

    fun setBit(mask: Int, on: Boolean) {
        bits = if (on) bits or mask else bits and mask.inv()
    }

    fun hasBit(mask: Int): Boolean = mask != 0 && bits and mask == mask
}
