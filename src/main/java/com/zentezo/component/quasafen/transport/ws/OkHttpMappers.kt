/*
 * Maps OkHttp responses to HttpResponse and WebsocketRequest objects to OkHttp requests.
 */
package com.zentezo.component.quasafen.transport.ws

import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpResponse
import com.zentezo.component.quasafen.transport.interfaces.protocol.ws.WebsocketRequest
import okhttp3.Request
import okhttp3.Response

/**
 * A null body yields a null stream and content type, and a content length of -1.
 */
fun Response.toHttpResponse(): HttpResponse {
    return HttpResponse(
        statusCode = code(),
        message = message(),
        headersMultimap = headers().toMultimap(),
        bodyInputStream = body()?.byteStream(),
        contentLength = body()?.contentLength() ?: -1L,
        contentType = body()?.contentType()?.toString()
    )
}

/**
 * Only the URL is copied, so the method and headers keep the builder's defaults.
 */
fun WebsocketRequest.toOkHttpRequest(): Request {
    return Request.Builder()
        .url(this.url)
        .build()
}
