/*
 * Mutable set of up to 32 boolean flags packed into one Int, with a chainable setter.
 */
package com.dorvinia.cylavik.common.base.utils

class BitFlags (
    bits: Int = 0
) {
    var bits: Int = bits
        private set

    /**
     * Example: with bits at 0, setBit(3) gives 8, then setBit(3, false) returns it to 0.
     */
    fun setBit(bit: Int, state: Boolean = true): BitFlags {
        bits = if (state) {
            bits or (1 shl bit)
        } else {
            bits and (1 shl bit).inv()
        }
        return this
    }

    fun clearBits() {
        bits = 0
    }

    fun hasBit(bit: Int) = bits and (1 shl bit) != 0
}
