/*
 * Converts between the transport's own HTTP request, body and response types and OkHttp's types.
 * toOkHttpRequest builds the request the handler turns into a Call and converts its body through
 * toOkHttpRequestBody. toHttpResponse wraps the OkHttp response so its body can be read and closed
 * through ResponseBodyStream. getMediaType maps the optional content type string for every body
 * kind.
 */
package com.zentezo.component.quasafen.transport.http

import com.zentezo.component.quasafen.transport.interfaces.Task
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpRequest
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpResponse
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.RequestBody
import okhttp3.MediaType
import okhttp3.Request
import okio.BufferedSink

fun HttpRequest.toOkHttpRequest(task: Task): Request {
    return Request.Builder()
        .url(url)
        .apply {
            // Headers with a null value are left out; addHeader keeps repeated names rather than
            // replacing them.
            headers.forEach { (name, value) ->
                value?.let { addHeader(name, it) }
            }
        }
        .method(
            method.value,
            method.body?.toOkHttpRequestBody()
        )
        .tag(Task::class.java, task)
        .build()
}

fun RequestBody.toOkHttpRequestBody(): okhttp3.RequestBody {
    return when (this) {
        is RequestBody.StringRequestBody -> {
            okhttp3.RequestBody.create(
                getMediaType(mediaType),
                body
            )
        }

        is RequestBody.ByteArrayRequestBody -> {
            // Only byteCount bytes starting at offset are sent: offset 4 and byteCount 10 send
            // bytes 4 to 13.
            okhttp3.RequestBody.create(
                getMediaType(mediaType),
                body,
                offset,
                byteCount
            )
        }

        is RequestBody.FileRequestBody -> {
            okhttp3.RequestBody.create(
                getMediaType(mediaType),
                file
            )
        }

        is RequestBody.CustomRequestBody -> {
            // The caller's writeTo lambda streams the body, and its length and content type are
            // computed anew each time OkHttp asks for them.
            object : okhttp3.RequestBody() {
                override fun writeTo(sink: BufferedSink) {
                    writeTo.invoke(sink)
                }

                override fun contentLength(): Long {
                    // The supplied length is widened to Long; OkHttp reads -1 as an unknown
                    // length.
                    return contentLength.invoke().toLong()
                }

                override fun contentType(): MediaType? {
                    return getMediaType(mediaType)
                }
            }
        }
    }
}

fun okhttp3.Response.toHttpResponse(): HttpResponse {
    val body = body()
    return HttpResponse(
        statusCode = code(),
        message = message(),
        headersMultimap = headers().toMultimap(),
        bodyInputStream = body?.let { ResponseBodyStream(body.byteStream(), this) },
        contentLength = body?.contentLength() ?: -1L,
        contentType = body?.contentType()?.toString()
    )
}

private fun getMediaType(mediaType: String?): MediaType? {
    if (mediaType == null) {
        return null
    }
    // MediaType.get throws on a malformed string, so a bad mediaType makes the conversion fail
    // rather than send no content type.
    return MediaType.get(mediaType)
}
