package com.dorvinia.cylavik.common.base.utils

/**
 * Flags packed into one Int, each addressed by its bit index (0 is the lowest bit).
 */
open class BitState(initValue: Int = 0) {

    var bits: Int = initValue
        private set

    fun setBit(bit: Int, on: Boolean) {
        bits = if (on) bits or (1 shl bit) else bits and (1 shl bit).inv()
    }

    fun hasBit(bit: Int): Boolean = bits and (1 shl bit) != 0
}
