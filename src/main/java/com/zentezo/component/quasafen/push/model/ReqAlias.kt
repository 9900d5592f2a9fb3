/*
 * Models a setAlias request. Kotlin evaluates default arguments at each construction, so every
 * instance built without an explicit seq makes a fresh SeqGenerator.getSeq() call. The data field
 * may be null.
 */
package com.zentezo.component.quasafen.push.model

import androidx.annotation.Keep

import com.zentezo.component.quasafen.push.utils.SeqGenerator

@Keep
data class ReqAlias(
        var service: String = "setAlias",
        var type: String = "req",
        var seq: Long = SeqGenerator.getSeq().toLong(),
        var data: AliasData?
) {
        override fun toString(): String {
                return "ReqAlias(service=$service, type=$type, seq=$seq, data=$data)"
        }
}
