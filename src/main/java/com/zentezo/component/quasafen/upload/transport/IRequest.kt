/*
 * Describes one outgoing transport request: HTTP method, content type, URL, headers and raw body
 * bytes.
 */
package com.zentezo.component.quasafen.upload.transport

/**
 * 传输Request
 */
interface IRequest {

    enum class Method {
        GET, POST, PUT, DELETE
    }

    /** 请求方式 */
    val method: Method

    /** contentType */
    val contentType: String

    val url: String

    val headers: Map<String, String>

    val body: ByteArray
}
