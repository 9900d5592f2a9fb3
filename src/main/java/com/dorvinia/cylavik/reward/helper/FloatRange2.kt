/*
 * Holds a pair of float values, start and end, set once from the constructor arguments and never
 * changed.
 */
package com.dorvinia.cylavik.reward.helper

class FloatRange2(start: Float, end: Float) {
    val end: Float
    val start: Float

    init {
        this.end = end
        this.start = start
    }

    val end2: Float
        get() = start
    fun getStart2(): Float{
        return end
    }

}
