/*
 * Each instance takes the next number from a shared counter at construction; priority defaults to
 * 1.
 */
package com.zalnera.callelin.decisioner.priority

open class IPriority {

    var sequence = getSeq()

    var priority = 1

    companion object {

        private var counter = 0

        // 自增序号，接近上限时从0重新开始
        fun getSeq(): Int {
            // When counter reaches Int.MAX_VALUE - 1 it resets, so the next value returned is 1
            // and Int.MAX_VALUE is never returned.
            if ((counter + 1) >= Int.MAX_VALUE) {
                counter = 0
            }
            counter++
            return counter
        }

    }
}
