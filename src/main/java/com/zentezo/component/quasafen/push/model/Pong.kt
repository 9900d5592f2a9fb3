/*
 * Message record typed "pong", stamped by default with the current epoch milliseconds.
 */
package com.zentezo.component.quasafen.push.model

import androidx.annotation.Keep

@Keep
data class Pong(
    val type: String = "pong",
    var seq: Long = System.currentTimeMillis(),
    var data: String? = null
)
