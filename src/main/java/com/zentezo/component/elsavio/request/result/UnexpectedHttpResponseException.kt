/*
 * Runtime error that carries an HTTP status code and message and prints both in its message text.
 */
package com.zentezo.component.elsavio.request.result

class UnexpectedHttpResponseException(
    val statusCode: Int,
    val httpMessage: String
) : RuntimeException() {
    override val message: String
        get() = "UnexpectedHttpResponseException, [statusCode]: $statusCode, [httpMessage]: $httpMessage"
}
