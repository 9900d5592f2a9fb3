/*
 * Holds an HTTP response: status, a multi-value header map, and a body stream that is read lazily.
 * The synchronous readers and the suspend readers that switch to Dispatchers.IO all wrap the
 * stream in `use`, so each read closes it and only the first read on an instance sees the body.
 * Builder collects fields with defaults and build() constructs the response; toBuilder() goes the
 * other way, so a response can be rebuilt with a few fields changed.
 */
package com.zentezo.component.quasafen.transport.interfaces.protocol.http

import com.google.gson.reflect.TypeToken
import com.zentezo.component.quasafen.transport.interfaces.protocol.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.gson
import java.io.Closeable
import java.io.InputStream

/**
 * HTTP响应数据类
 * @param statusCode HTTP状态码
 * @param message 状态消息
 * @param headersMultimap 响应头 (多值 Map)
 * @param bodyInputStream 流式body输入流
 * @param contentLength 内容总长度，如果无法确定则为 -1
 * @param contentType MIME类型，可能是null
 */
class HttpResponse(
    val statusCode: Int,
    val message: String,
    val headersMultimap: Map<String, List<String>>?,
    val bodyInputStream: InputStream?,
    val contentLength: Long,
    val contentType: String?,
) : Response, Closeable {

    /**
     * 读取 body 为字符串
     * 注意：这是便捷方法，但会消耗流，只能调用一次
     */
    // the same members under the names the upload calls them by
    val code: Int get() = statusCode
    /**
     * Pass-throughs to the constructor properties; they add no state of their own.
     */
    val headers: Map<String, List<String>>? get() = headersMultimap
    val stream: InputStream? get() = bodyInputStream
    fun statusCode(): Int = statusCode
    /**
     * body() and readBody() both go through readBodyText(), so they read on the calling thread,
     * unlike getBodyAsText(), which moves to Dispatchers.IO.
     */
    fun body(): String? = readBodyText()
    fun readBody(): String? = readBodyText()

    fun readBodyText(): String? {
        // A null stream yields null. Kotlin's bufferedReader() decodes as UTF-8 unless told
        // otherwise, and `use` closes the reader and with it the underlying stream.
        return bodyInputStream?.bufferedReader()?.use { it.readText() }
    }

    /**
     * 转换为建造者，以便于修改属性
     */
    fun toBuilder(): Builder {
        // The builder gets the same InputStream reference, not a copy, so the original and the
        // rebuilt response share one stream; reading either one drains both.
        return Builder()
            .statusCode(statusCode)
            .message(message)
            .headersMultimap(headersMultimap)
            .bodyInputStream(bodyInputStream)
            .contentLength(contentLength)
            .contentType(contentType)
    }

    /**
     * 异步获取泛型类型的正文数据并解析为对象。
     *
     * @param T 期望解析为的对象类型
     * @return 解析后的对象实例
     */
    suspend inline fun <reified T> getBodyAs(): T = withContext(Dispatchers.IO) {
        // 防止body为null导致json内容为空
        gson.fromJson<T>(
            getBodyAsText() ?: "{}",
            object : TypeToken<T>() {}.type,
        )
    }

    /**
     * 异步获取二进制格式的正文数据。
     *
     * @return 正文数据的字节数组形式
     */
    suspend fun getBodyAsByteArray(): ByteArray? = withContext(Dispatchers.IO) {
        // readBytes() reads to the end of the stream and `use` then closes it, so a later text
        // read on this instance finds the stream already consumed.
        bodyInputStream?.use { it.readBytes() }
    }

    /**
     * 异步获取文本格式的正文数据。
     *
     * @return 正文数据的字符串表示
     */
    suspend fun getBodyAsText(): String? = withContext(Dispatchers.IO) {
        // Same read as readBodyText(), but on Dispatchers.IO so a blocking read does not hold the
        // caller's thread.
        bodyInputStream?.bufferedReader()?.use { it.readText() }
    }

    override fun close() {
        // Any exception from closing is caught and dropped, so close() does not pass stream
        // failures to its caller.
        try {
            bodyInputStream?.close()
        } catch (e: Exception) {
        }
    }

    /**
     * 获取指定 Header 的最后一个值
     */
    fun getHeader(name: String): String? = headersMultimap?.get(name)?.lastOrNull()

    /**
     * 获取指定 Header 的最后一个值，如果不存在返回默认值
     */
    fun getHeaderOrDefault(name: String, defaultValue: String): String =
        headersMultimap?.get(name)?.lastOrNull() ?: defaultValue

    /**
     * 获取指定 Header 的所有值
     */
    fun getHeaderValues(name: String): List<String>? = headersMultimap?.get(name)

    companion object {
        // Equivalent to Builder.build { }: it creates a fresh Builder, applies the block, then
        // builds.
        inline fun build(block: Builder.() -> Unit): HttpResponse {
            return Builder().apply(block).build()
        }
    }

    /**
     * HttpResponse 的构建类。
     *
     */
    class Builder {
        /**
         * These defaults are used for any field the caller never sets: status 0, an empty message,
         * no headers, body or type.
         */
        private var statusCode: Int = 0
        private var message: String = ""
        private var headers: Map<String, List<String>>? = null
        private var bodyInputStream: InputStream? = null
        private var contentType: String? = null
        /**
         * -1 marks an unknown length, matching the constructor's contract.
         */
        private var contentLength: Long = -1L

        fun statusCode(statusCode: Int): Builder {
            this.statusCode = statusCode
            return this
        }

        fun message(message: String): Builder {
            this.message = message
            return this
        }

        fun headers(headers: Map<String, String>?): Builder {
            // Each single value becomes a one-element list, e.g. {"A": "x"} becomes {"A": ["x"]}.
            // This and headersMultimap() write the same field, so whichever is called last wins.
            this.headers = headers?.mapValues { listOf(it.value) }
            return this
        }

        fun headersMultimap(headersMultimap: Map<String, List<String>>?): Builder {
            this.headers = headersMultimap
            return this
        }

        fun bodyInputStream(bodyInputStream: InputStream?): Builder {
            this.bodyInputStream = bodyInputStream
            return this
        }

        fun contentType(contentType: String?): Builder {
            this.contentType = contentType
            return this
        }

        fun contentLength(contentLength: Long?): Builder {
            // A null length is stored as -1, so the built response always has a numeric length.
            this.contentLength = contentLength ?: -1L
            return this
        }

        /**
         * 构建 HttpResponse 实例。
         */
        fun build(): HttpResponse {
            // Each call builds from the current field values, so two build() calls return
            // responses that share the same body stream.
            return HttpResponse(
                statusCode = statusCode,
                message = message,
                headersMultimap = headers,
                bodyInputStream = bodyInputStream,
                contentLength = contentLength,
                contentType = contentType,
            )
        }

        companion object {
            /**
             * 便捷函数：使用 lambda 风格创建建造器
             */
            inline fun build(block: Builder.() -> Unit): HttpResponse {
                return Builder().apply(block).build()
            }
        }
    }
}
