/*
 * Holds two timestamps, st0 and st1. Both must be passed at construction because neither has a
 * default.
 */
package com.zentezo.component.quasafen.push.model

import androidx.annotation.Keep

@Keep
data class RespDelay(var st0: Long,
                     var st1: Long
) {
        override fun toString(): String {
                return "RespDelay(st0=$st0, st1=$st1)"
        }
}
