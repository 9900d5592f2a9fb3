/*
 * Holds an upload body as either in-memory bytes or a file, with an optional media type. It
 * reports the body's length and streams the body into an Okio sink. The constructor is private, so
 * only the create factories build it, and each factory fills one source and leaves the other null.
 */
package com.zentezo.component.quasafen.upload.transport.requestBody

import java.io.File
import okhttp3.MediaType
import okhttp3.internal.Util
import okio.BufferedSink
import okio.Okio
import okio.Source

class PostRequestBody private constructor(
    var contentType: MediaType?,
    var content: ByteArray?,
    var file: File?
) {

    companion object {
        fun create(contentType: MediaType?, content: ByteArray): PostRequestBody {
            return PostRequestBody(contentType, content, null)
        }

        fun create(contentType: MediaType?, content: String): PostRequestBody {
            return PostRequestBody(contentType, content.toByteArray(), null)
        }

        fun create(contentType: MediaType?, file: File): PostRequestBody {
            return PostRequestBody(contentType, null, file)
        }
    }

    fun getMediaType(): MediaType? {
        return contentType
    }

    /**
     * Bytes take precedence over the file, and with neither set the length is 0.
     */
    fun contentLength(): Long {
        return when {
            content != null -> content!!.size.toLong()
            file != null -> file!!.length()
            else -> 0L
        }
    }

    fun writeTo(sink: BufferedSink) {
        when {
            content != null -> sink.write(content!!)
            else -> {
                var source: Source? = null
                try {
                    source = Okio.source(file)
                    sink.writeAll(source)
                } finally {
                    Util.closeQuietly(source)
                }
            }
        }
    }
}
