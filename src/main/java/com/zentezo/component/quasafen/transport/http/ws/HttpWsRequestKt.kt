/*
 * Serializes an HttpRequest into a JSON envelope holding the path, the headers and a base64
 * payload, tagging the headers with the caller's sequence id.
 */
package com.zentezo.component.quasafen.transport.http.ws

import app.transport.getCustomPath
import app.util.encodeBase64Bytes
import app.util.toJsonOrEmptyUnguarded
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpRequest
import java.net.URI

internal fun HttpRequest.encodeRequest(id: Long): String {
    // A blank custom path falls back to the part of the URL path after "/lthrift/"
    val path = getCustomPath()?.let {
        // This branch runs only for a non-null custom path; when getCustomPath returns null, the
        // path entry stays null.
        if (it.isBlank()) {
            val uri = URI(this.url)
            // For example, "/api/lthrift/svc/Call" gives "svc/Call"; a path without "/lthrift/" is
            // kept whole.
            uri.path.substringAfter("/lthrift/", uri.path)
        } else {
            it
        }
    }
    // A null body is encoded as an empty byte array.
    val requestBody = bodyBytes() ?: byteArrayOf()
    // Headers are copied into a new map before the fixed keys are added, and these keys overwrite
    // any request headers with the same names.
    val header = requestHeaders().toMutableMap().apply {
        this["client-seq"] = id.toString()
        this["Sec-WebSocket-Protocol"] = "lthrift"
        this["data-struct-version"] = "2"
    }
    val request = hashMapOf(
        "path" to path,
        "header" to header,
        "payload" to requestBody.encodeBase64Bytes()
    )
    return request.toJsonOrEmptyUnguarded()
}
