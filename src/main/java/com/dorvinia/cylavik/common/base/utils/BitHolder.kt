package com.dorvinia.cylavik.common.base.utils

/**
 * Flags packed into one Int, each given as its mask (a distinct power of two).
 */
class BitHolder(initValue: Int = 0) {

    var rawValue: Int = initValue
        private set

    fun setBit(mask: Int, on: Boolean) {
        rawValue = if (on) rawValue or mask else rawValue and mask.inv()
    }

    fun hasBit(mask: Int): Boolean = mask != 0 && rawValue and mask == mask
}
