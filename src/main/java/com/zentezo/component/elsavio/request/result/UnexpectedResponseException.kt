/*
 * Runtime error whose message reports a parse failure; originalResponse is kept as a field but
 * left out of the message.
 */
package com.zentezo.component.elsavio.request.result

class UnexpectedResponseException(
    val statusCode: Int,
    val rCode: Int?,
    val msg: String? = "",
    val originalResponse: String? = null
) : RuntimeException() {
    override val message: String
        get() = "failed to parse result, [statusCode]: $statusCode, [rCode]: $rCode, [msg]: $msg"
}
