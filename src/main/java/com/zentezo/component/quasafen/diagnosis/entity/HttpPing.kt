package com.zentezo.component.quasafen.diagnosis.entity

/**
 * Connect statistics of the HTTP requests sent to one URL: counts, connect times in ms
 * (min, max, avg), the status codes in request order, and the score with its level.
 */
data class HttpPing(
    var host: String? = null,
    var connCount: Int = 0,
    var successCount: Int = 0,
    var failCount: Int = 0,
    var successRate: Float = 0f,
    var min: Float = 0f,
    var max: Float = 0f,
    var avg: Float = 0f,
    var codes: List<Int>? = null,
    var score: Float = 0f,
    var scoreLevel: Int = 0
)
