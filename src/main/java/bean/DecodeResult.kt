package bean

/** The result of decrypting a mushroom payload: code 0 with the plain data, or a failure. */
class DecodeResult() {

    var code: Int = 0

    var data: ByteArray? = null

    var message: String? = null

    constructor(code: Int, message: String?) : this() {
        this.code = code
        this.message = message
    }
}
