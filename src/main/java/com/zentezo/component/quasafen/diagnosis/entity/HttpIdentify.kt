package com.zentezo.component.quasafen.diagnosis.entity

/** What one HTTP request to [host] answered: the peer ip, connect time, status and a body fragment. */
data class HttpIdentify(
    var host: String? = null,
    var ip: String? = null,
    var connectTime: Long = 0,
    var statusCode: Int = 0,
    var message: String? = null,
    var data: String? = null
)
