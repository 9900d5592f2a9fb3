package com.zentezo.component.quasafen.ping

/**
 * The statistics of one ping run to [host]: the resolved [ip], packets sent and received, [loss]
 * in percent, RTT min/avg/max in ms and the replies. [rCode] is 0 when ping ran, -1 on another
 * failure and -2 when the host is unknown. [response], [score] and [scoreLevel] are filled by the
 * diagnosis.
 */
data class PingResult(
    var host: String? = null,
    var ip: String? = null,
    var response: String? = null,
    var rCode: Int = -1,
    var transmitted: Int = 0,
    var received: Int = 0,
    var loss: Float = 0f,
    var min: Float = 0f,
    var avg: Float = 0f,
    var max: Float = 0f,
    var items: List<PingItem>? = null,
    var score: Float = 0f,
    var scoreLevel: Int = 0
)
