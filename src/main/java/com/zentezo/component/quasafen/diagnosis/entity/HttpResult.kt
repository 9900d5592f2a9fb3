package com.zentezo.component.quasafen.diagnosis.entity

/** The HTTP check of one URL: its connect statistics and one identify entry per request. */
data class HttpResult(
    var pingResult: HttpPing? = null,
    var identifyResults: List<HttpIdentify>? = null
)
