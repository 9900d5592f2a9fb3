/*
 * Carries one timestamp, ct0, which ReqDevice fills by default from SystemClock.elapsedRealtime().
 */
package com.zentezo.component.quasafen.push.model

import androidx.annotation.Keep

@Keep
data class ReqDelay(var ct0: Long
) {
        override fun toString(): String {
                return "ReqDelay(ct0=$ct0)"
        }
}
