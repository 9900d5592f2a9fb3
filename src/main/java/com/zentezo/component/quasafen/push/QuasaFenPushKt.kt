package com.zentezo.component.quasafen.push

import com.zentezo.component.quasafen.base.QuasaFen

private const val ZERO = 0

/**
 * Synchronized so that concurrent callers get the same instance for one identity. Identities with
 * equal hashCode share one key and so one instance.
 */
@Synchronized
fun QuasaFen.getOrCreatePush(): QuasaFenPush {
    val pushKey = "QuasaFenPush_${this.identity.hashCode()}"
    services[pushKey].run {
        // An entry under this key that is not an QuasaFenPush is replaced.
        return if (this == null || this !is QuasaFenPush) {
            QuasaFenPush(
                identity,
                deviceId
            ).also {
                services[pushKey] = it
            }
        } else {
            this
        }
    }
}
