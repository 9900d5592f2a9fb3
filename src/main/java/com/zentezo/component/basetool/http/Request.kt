/*
 * Builder for an HTTP request: each setter stores its value and returns this so calls can be
 * chained, and the getters expose the values to IHttpClient implementations.
 */
package com.zentezo.component.basetool.http

/**
 * @property mMethod 使用方法 get、post等
 * @property mUrl 使用的url
 * @property mTimeout 超时时间
 * @property mBody 可带body
 * @property mHeader 可带header
 */
class Request {
    private var mMethod : String? = null
    private var mUrl: String? = null
    private var mTimeout: Long = 0L
    private var mBody: IBody<*>? = null
    private val mHeader = HashMap<String, String>()

    fun method(method: String): Request {
        mMethod = method
        return this
    }

    fun url(url: String): Request {
        mUrl = url
        return this
    }

    fun timeout(time: Long): Request {
        mTimeout = time
        return this
    }

    fun body(body: IBody<*>): Request {
        mBody = body
        return this
    }

    /**
     * Merges into the existing headers; a repeated key takes the latest value, and no method
     * removes an entry.
     */
    fun header(header: HashMap<String, String>): Request {
        header.forEach { (t, u) ->
            mHeader.put(t, u)
        }
        return this
    }

    fun getMethod() : String? {
        return this.mMethod
    }

    fun getUrl(): String? {
        return this.mUrl
    }

    fun getTimeout(): Long {
        return this.mTimeout
    }

    fun getBody(): IBody<*>? {
        return this.mBody
    }

    fun getHeader(): HashMap<String, String>? {
        // Null when no header was added, so callers can skip header handling with ?.; otherwise
        // the internal map itself is returned, not a copy.
        return if (mHeader.isEmpty()) null else mHeader
    }
}
