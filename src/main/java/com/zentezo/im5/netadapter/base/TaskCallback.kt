package com.zentezo.im5.netadapter.base

/**
 * The end of one request: errType 0 with the response body, or the error. errType 5 is a network
 * failure (no connection, timeout), 4 an error the server answered.
 */
fun interface TaskCallback {
    fun onEnd(errType: Int, errCode: Int, errMsg: String?, response: ByteArray?)
}
