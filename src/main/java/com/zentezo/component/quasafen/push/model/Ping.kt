/*
 * Message record typed "ping" that takes a new SeqGenerator sequence number each time one is
 * built.
 */
package com.zentezo.component.quasafen.push.model

import androidx.annotation.Keep
import com.zentezo.component.quasafen.push.utils.SeqGenerator

@Keep
data class Ping(
    val type: String = "ping",
    var seq: Long = SeqGenerator.getSeq(),
    var data: String? = null
)
