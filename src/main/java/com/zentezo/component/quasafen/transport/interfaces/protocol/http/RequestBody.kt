package com.zentezo.component.quasafen.transport.interfaces.protocol.http

import okio.BufferedSink
import java.io.File

/**
 * HTTP请求体基类
 */
sealed class RequestBody(
    val mediaType: String?,
) {
    /**
     * 字符串请求体
     */
    class StringRequestBody(
        mediaType: String?,
        val body: String,
    ) : RequestBody(mediaType)

    /**
     * 字节数组请求体
     */
    class ByteArrayRequestBody(
        mediaType: String?,
        val body: ByteArray,
        val offset: Int = 0,
        val byteCount: Int = body.size,
    ) : RequestBody(mediaType)

    /**
     * 文件请求体
     */
    class FileRequestBody(
        mediaType: String?,
        val file: File,
    ) : RequestBody(mediaType)

    /**
     * 自定义请求体
     */
    class CustomRequestBody(
        mediaType: () -> String?,
        val writeTo: (BufferedSink) -> Unit,
        val contentLength: () -> Long = { -1 },
    ) : RequestBody(mediaType())
}
