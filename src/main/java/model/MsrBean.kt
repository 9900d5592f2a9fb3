package model

/**
 * One mushroom-encrypted payload and its "msr-*" HTTP headers: what encrypting a request body
 * gives (code 0, the headers to send and the encrypted data), and what the headers of a response
 * give back for decrypting it. A non-zero code carries the failure's message.
 */
class MsrBean() {

    /** The "msr-*" headers, keyed by their lower-case names. */
    val headers: HashMap<String, String> = HashMap()

    var data: ByteArray? = null

    var code: Int = 0

    var msg: String? = null

    /** A message to show when [msg] is not set. */
    var fallbackMsg: String? = null

    constructor(code: Int, msg: String?) : this() {
        this.code = code
        this.msg = msg
    }

    fun firstValue(): String? = headers.values.firstOrNull()

    fun lastValue(): String? = headers.values.lastOrNull()
}
