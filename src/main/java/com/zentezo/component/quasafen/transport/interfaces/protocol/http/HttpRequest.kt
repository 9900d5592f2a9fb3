package com.zentezo.component.quasafen.transport.interfaces.protocol.http

import com.zentezo.component.quasafen.transport.interfaces.chain.Chain
import com.zentezo.component.quasafen.transport.interfaces.protocol.Request
import java.util.Collections
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.TimeUnit
import okio.Buffer

/**
 * HTTP 请求
 *
 * @param url 请求的 URL 地址
 * @param headers 请求头
 * @param method 请求方法
 * @param identifier 唯一标识符
 * @param validTimeInterval 请求有效时间（毫秒）
 * @param idleTimeoutInterval 请求空闲超时时间（毫秒）
 * @param chains 拦截器链
 * @param properties 属性
 */
data class HttpRequest(
    override var url: String,
    val headers: Map<String, String?>,
    val method: HttpMethod,
    override val identifier: String,
    override val validTimeInterval: Long?,
    override val idleTimeoutInterval: Long?,
    override val chains: List<Chain>,
    override val properties: Map<String, Any?>
) : Request {

    /**
     * 获取序列化后的 body
     */
    fun bodyBytes(): ByteArray? {
        // Runs on every call. A file body is read fully into memory each time, and a custom writer
        // is invoked again.
        return when (val body = method.body) {
            is RequestBody.StringRequestBody -> body.body.toByteArray()
            is RequestBody.ByteArrayRequestBody -> body.body
            is RequestBody.FileRequestBody -> body.file.readBytes()
            is RequestBody.CustomRequestBody -> {
                val buffer = Buffer()
                body.writeTo.invoke(buffer)
                buffer.readByteArray()
            }

            else -> null
        }
    }

    /**
     * The headers that carry a value; a header set to null is left out.
     */
    fun requestHeaders(): Map<String, String> {
        val result = LinkedHashMap<String, String>()
        headers.forEach { (name, value) -> if (value != null) result[name] = value }
        return result
    }

    /**
     * 获取序列化后的 body 文本
     */
    fun bodyText(): String? {
        // Always decodes as UTF-8, whatever the headers say.
        return bodyBytes()?.toString(Charsets.UTF_8)
    }

    /**
     * 获取一个新的 Builder，该 Builder 包含与当前请求相同的属性
     */
    fun toBuilder(): Builder {
        val builder = Builder()
        builder.setUrl(url)
        builder.setHeaders(headers)
        builder.setMethod(method)
        builder.setIdentifier(identifier)
        // Stored values are already in milliseconds, so passing MILLISECONDS keeps them as they
        // are. Null fields are skipped and stay null in the builder.
        validTimeInterval?.let { builder.setValidTimeInterval(it, TimeUnit.MILLISECONDS) }
        idleTimeoutInterval?.let { builder.setIdleTimeout(it, TimeUnit.MILLISECONDS) }
        builder.setChains(chains)
        builder.addProperties(properties)
        return builder
    }

    /**
     * 复制当前请求
     *
     * @return 复制后的请求
     */
    override fun copy(): Request {
        // The copy reuses the same method instance and identifier and gets its properties in a new
        // map, so it is equal to this request.
        return toBuilder().build()
    }

    /**
     * HttpMethod subclasses do not override equals, so methods compare by instance. Two requests
     * built with separate Get() objects are unequal even if every other field matches. identifier
     * is also compared, and a fresh builder draws a random one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpRequest) return false

        if (url != other.url) return false
        if (headers != other.headers) return false
        if (method != other.method) return false
        if (identifier != other.identifier) return false
        if (validTimeInterval != other.validTimeInterval) return false
        if (idleTimeoutInterval != other.idleTimeoutInterval) return false
        if (chains != other.chains) return false
        if (properties != other.properties) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal requests always hash alike.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + method.hashCode()
        result = 31 * result + identifier.hashCode()
        result = 31 * result + (validTimeInterval?.hashCode() ?: 0)
        result = 31 * result + (idleTimeoutInterval?.hashCode() ?: 0)
        result = 31 * result + chains.hashCode()
        result = 31 * result + properties.hashCode()
        return result
    }

    /**
     * Leaves out chains and properties. The body still appears through method's toString.
     */
    override fun toString(): String {
        return "HttpRequest(" +
                "url='$url', " +
                "headers=$headers, " +
                "method=$method, " +
                "identifier='$identifier', " +
                "validTimeInterval=$validTimeInterval, " +
                "idleTimeoutInterval=$idleTimeoutInterval)"
    }

    sealed class HttpMethod(
        val value: String,
        val body: RequestBody?
    ) {

        override fun toString(): String {
            return "Method(value='$value', body=$body)"
        }

        class Head : HttpMethod("HEAD", null)

        class Get : HttpMethod("GET", null)

        class Post(body: RequestBody) : HttpMethod("POST", body)

        class Delete(body: RequestBody?) : HttpMethod("DELETE", body)

        class Put(body: RequestBody) : HttpMethod("PUT", body)

        class Patch(body: RequestBody) : HttpMethod("PATCH", body)

        class Options2(body: RequestBody?) : HttpMethod("OPTIONS", body)

        class CustomMethod(method: String, body: RequestBody?) : HttpMethod(method, body)
    }

    class Builder {
        private var url: String = ""
        private var headers: Map<String, String?> = emptyMap()
        private var method: HttpMethod = HttpMethod.Get()
        /**
         * Each builder gets its own random identifier unless setIdentifier replaces it.
         */
        private var identifier: String = UUID.randomUUID().toString()
        private var validTimeInterval: Long? = null
        private var idleTimeoutInterval: Long? = null
        private var chains: List<Chain> = emptyList()
        private val propertiesMapBuilder: MutableMap<String, Any?> = LinkedHashMap()

        /**
         * 获取请求头映射
         *
         * @return 请求头映射
         */
        fun getHeaders() = headers

        /**
         * 获取请求方法
         *
         * @return 请求方法
         */
        fun getMethod() = method

        /**
         * 获取属性映射
         *
         * @return 属性映射
         */
        fun getProperties(): MutableMap<String, Any?> = propertiesMapBuilder

        /**
         * 设置 URL 地址
         *
         * @param url 请求的 URL 地址
         * @return Builder 实例
         */
        fun setUrl(url: String): Builder {
            apply {
                this.url = url
            }
            return this
        }

        /**
         * 构建 HttpRequest 实例
         *
         * @return 构建的 HttpRequest 实例
         */
        fun build(): HttpRequest {
            // The built request holds its own copy of propertiesMapBuilder, so later
            // addProperty calls on this builder do not show up in that request's properties.
            return HttpRequest(
                url,
                headers,
                method,
                identifier,
                validTimeInterval,
                idleTimeoutInterval,
                chains,
                LinkedHashMap(propertiesMapBuilder)
            )
        }

        /**
         * 设置唯一标识符
         *
         * @param identifier 请求的唯一标识符
         * @return Builder 实例
         */
        fun setIdentifier(identifier: String): Builder {
            apply {
                this.identifier = identifier
            }
            return this
        }

        /**
         * 设置请求有效时间
         *
         * @param validTimeInterval 请求的有效时间
         * @param timeUnit 时间单位
         * @return Builder 实例
         */
        fun setValidTimeInterval(
            validTimeInterval: Long,
            timeUnit: TimeUnit
        ): Builder {
            apply {
                // TimeUnit.toMillis saturates instead of wrapping, so an overflowing input becomes
                // Long.MAX_VALUE. For example, 2 SECONDS gives 2000.
                this.validTimeInterval = timeUnit.toMillis(validTimeInterval)
            }
            return this
        }

        /**
         * 设置空闲超时时间
         *
         * @param idleTimeoutInterval 请求的空闲超时时间
         * @param timeUnit 时间单位
         * @return Builder 实例
         */
        fun setIdleTimeout(
            idleTimeoutInterval: Long,
            timeUnit: TimeUnit
        ): Builder {
            apply {
                this.idleTimeoutInterval = timeUnit.toMillis(idleTimeoutInterval)
            }
            return this
        }

        /**
         * 设置拦截器链
         *
         * @param chains 拦截器链列表
         * @return Builder 实例
         */
        fun setChains(chains: List<Chain>): Builder {
            apply {
                this.chains = chains
            }
            return this
        }

        /**
         * 通过构建器构建拦截器链
         *
         * @param buildChainsBlock 构建拦截器链的函数
         * @return Builder 实例
         */
        fun setChainsFrom(buildChainsBlock: () -> List<Chain>): Builder {
            apply {
                this.chains = buildChainsBlock()
            }
            return this
        }

        /**
         * 添加属性
         *
         * @param key 属性的键
         * @param value 属性的值
         * @return Builder 实例
         */
        fun addProperty(key: String, value: Any?): Builder {
            apply {
                getProperties()[key] = value
            }
            return this
        }

        /**
         * 添加多个属性
         *
         * @param properties 属性映射
         * @return Builder 实例
         */
        fun addProperties(properties: Map<String, Any?>): Builder {
            apply {
                getProperties().putAll(properties)
            }
            return this
        }

        /**
         * 设置请求方法
         *
         * @param method 请求方法
         * @return Builder 实例
         */
        fun setMethod(method: HttpMethod): Builder {
            apply {
                this.method = method
            }
            return this
        }

        /**
         * 添加请求头
         *
         * @param headers 请求头映射
         * @return Builder 实例
         */
        fun addHeaders(headers: Map<String, String?>): Builder {
            apply {
                // Existing headers are on the right of the plus, so they win on duplicate keys:
                // with {"A" to "1"} already set, adding {"A" to "2"} keeps "1". Use setHeaders to
                // replace a value.
                this.headers = Collections.unmodifiableMap(headers + this.headers)
            }
            return this
        }

        /**
         * 设置请求头
         *
         * @param headers 请求头映射
         * @return Builder 实例
         */
        fun setHeaders(headers: Map<String, String?>): Builder {
            apply {
                // This is a read-only view. Later changes the caller makes to the passed map still
                // show through.
                this.headers = Collections.unmodifiableMap(headers)
            }
            return this
        }

        /**
         * 添加单个请求头
         *
         * @param key 请求头的键
         * @param value 请求头的值
         * @return Builder 实例
         */
        fun addHeader(key: String, value: String?): Builder {
            apply {
                // As in addHeaders, a header already present keeps its old value and the new one
                // is dropped.
                this.headers = Collections.unmodifiableMap(mapOf(key to value) + this.headers)
            }
            return this
        }
    }

    companion object {

        /**
         * 构建 HttpRequest 实例
         */
        fun build(block: Builder.() -> Unit): HttpRequest = Builder().apply(block).build()
    }
}
