/*
 * Built fluently: each setter-style function stores one value and returns the same instance. The
 * property setters are private, so values change only through those functions.
 */
package com.zentezo.component.quasafen.upload.model

/** One upload request's answer: HTTP code (0 or less for a local failure), message, headers and body. */
class UploadResponse {
    var code: Int = 0
        private set
    var errMsg: String? = null
        private set
    var data: ByteArray? = null
        private set
    var cost: Long = 0
        private set
    var headers: Map<String, List<String>>? = null
        private set

    /**
     * Any 2xx counts; e.g. 204 succeeds, while 304 and a local failure's 0 do not.
     */
    val isSuccess: Boolean
        get() = code in 200..299

    fun code(code: Int) = apply { this.code = code }

    fun errMsg(errMsg: String?) = apply { this.errMsg = errMsg }

    fun data(data: ByteArray?) = apply { this.data = data }

    fun cost(cost: Long) = apply { this.cost = cost }

    fun headers(headers: Map<String, List<String>>?) = apply { this.headers = headers }

    /**
     * Leaves out data and headers.
     */
    override fun toString(): String = "UploadResponse(code=$code, errMsg=$errMsg, cost=$cost)"
}
