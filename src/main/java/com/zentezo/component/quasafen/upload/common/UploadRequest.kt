/*
 * Builds one upload HTTP request whose headers follow the x-amz-* signing scheme, exposing it
 * through IRequest as a method, URL, headers and body. Callers create it, chain the with*, setData
 * and appendQueryParams calls, and call applyAuthorization last, because the signer is handed this
 * object and reads whatever headers and query parameters exist at that moment. Several setters
 * update both a field and headerMap, so the exposed values and the signed values stay in step.
 * Query parameters and signed header names sit in sorted collections, so iterating them gives a
 * stable, key-ordered sequence.
 */
package com.zentezo.component.quasafen.upload.common

import com.zentezo.component.quasafen.upload.model.FileInfo
import com.zentezo.component.quasafen.upload.model.SessionVoucher
import com.zentezo.component.quasafen.upload.sign.ISign
import com.zentezo.component.quasafen.upload.sign.SignService
import com.zentezo.component.quasafen.upload.transport.IRequest
import com.zentezo.component.quasafen.upload.utils.EncodeUtils
import quasafen.report.QuasafenLogger
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SortedSet
import java.util.TimeZone
import java.util.TreeMap
import java.util.TreeSet

/**
 * The constructor arguments are copied in the second init block. Kotlin runs initializers and init
 * blocks in declaration order, so the first init block can use headerMap, signedHeaders and date,
 * which are declared above it.
 */
class UploadRequest(
    method: IRequest.Method?,
    host: String?,
    path: String?,
    signer: ISign?
) : IRequest {

    companion object {
        private val TAG = "${UploadConfig2.logTag()}.UploadRequest"

        private const val HEADER_CONTENT_LENGTH = "Content-Length"
        private const val HEADER_CONTENT_TYPE = "Content-Type"
        private const val HEADER_CONTENT_SHA256 = "x-amz-content-sha256"
    }

    constructor() : this(null, null, null, null)

    constructor(service: SignService) : this(null, null, null, service)

    lateinit var appId: String
    var hostApp: String? = null

    var rawBody: ByteArray? = null
    var fileInfo: FileInfo? = null
    var voucher: SessionVoucher? = null

    var size = 0
    var offset = 0L
    var storedContentType: String? = null

    var queryParams = TreeMap<String, String>()

    var headerMap: MutableMap<String, String> = mutableMapOf()
    /**
     * Lowercase names of the headers set up as signed, kept in ascending order; Authorization is
     * never added here.
     */
    var signedHeaders = TreeSet<String>() as SortedSet<String>

    var date = Date()

    init {
        // host is still unset here, so the Host header starts out empty
        headerMap["Host"] = ""
        headerMap[HEADER_CONTENT_LENGTH] = "0"
        headerMap[HEADER_CONTENT_TYPE] = "text/html; charset=UTF-8"
        headerMap[HEADER_CONTENT_SHA256] = "UNSIGNED-PAYLOAD"
        headerMap["x-flow-source"] = "QuasaFen-Upload"
        // Rendered in UTC from date, which must stay declared above this block or it would still
        // be null here.
        headerMap["X-Amz-Date"] = this.formatDate("yyyyMMdd'T'HHmmss'Z'")

        signedHeaders.add("host")
        signedHeaders.add(HEADER_CONTENT_TYPE.lowercase())
        signedHeaders.add(HEADER_CONTENT_LENGTH.lowercase())
        signedHeaders.add(HEADER_CONTENT_SHA256.lowercase())
        signedHeaders.add("x-amz-date")
    }

    var requestMethod: IRequest.Method? = null
    var host: String? = null
    var path: String? = null
    var signer: ISign? = null

    init {
        this.requestMethod = method
        this.host = host
        this.path = path
        this.signer = signer
    }

    /**
     * The date header is derived from date, so it is re-rendered whenever the date changes.
     */
    fun withDate(date: Date): UploadRequest {
        this.date = date
        headerMap["X-Amz-Date"] = this.formatDate("yyyyMMdd'T'HHmmss'Z'")
        return this
    }

    fun withFileInfo(fileInfo: FileInfo): UploadRequest {
        this.fileInfo = fileInfo
        this.storedContentType = fileInfo.contentType
        headerMap[HEADER_CONTENT_TYPE] = fileInfo.contentType
        return this
    }

    fun withHost(host: String): UploadRequest {
        this.host = host
        if (host.contains("://")) {
            headerMap["Host"] = host.split("://")[1]
        } else {
            headerMap["Host"] = host
        }
        return this
    }

    fun withMethod(method: IRequest.Method): UploadRequest {
        this.requestMethod = method
        return this
    }

    fun withPath(path: String): UploadRequest {
        this.path = path
        return this
    }

    fun withVoucher(voucher: SessionVoucher): UploadRequest {
        this.voucher = voucher
        return this
    }

    /**
     * Passing null restores the unsigned-payload marker instead of removing the header.
     */
    fun withContentSha256(contentSha256: String?): UploadRequest {
        headerMap[HEADER_CONTENT_SHA256] = contentSha256 ?: "UNSIGNED-PAYLOAD"
        return this
    }

    /**
     * A missing signer or a null signature leaves an empty Authorization header rather than none.
     */
    fun applyAuthorization() {
        headerMap["Authorization"] = signer?.sign(this) ?: ""
    }

    /**
     * Splits on '&' and stores each pair, so a repeated key keeps its last value. For example
     * "a=1&b&c=%41" stores a="1", b="" and c="A". A token with no '=' or a leading '=' is stored
     * whole, trimmed, with an empty value. Only values containing '%' are decoded, so '+'
     * elsewhere stays literal.
     */
    fun appendQueryParams(queryParams: String): UploadRequest {
        if (queryParams.isNotEmpty()) {
            val parameters = queryParams.split("&")
            for (param in parameters) {
                if (param.trim { it <= ' ' }.isEmpty()) {
                    continue
                }
                try {
                    val p = param.indexOf("=")
                    var pParameterValue = ""
                    if (p <= 0) {
                        this.queryParams[param.trim { it <= ' ' }] = ""
                        continue
                    }

                    val pParameterKey = param.substring(0, p)
                    if (p != (param.length - 1)) {
                        pParameterValue = param.substring(p + 1)
                    }

                    if (pParameterValue.contains("%")) {
                        pParameterValue = URLDecoder.decode(pParameterValue.trim { it <= ' ' }, "UTF-8")
                    }

                    this.queryParams[pParameterKey] = pParameterValue
                } catch (e: UnsupportedEncodingException) {
                    QuasafenLogger.logError(TAG, "appendQueryParams() Exception: ${e.message}")
                } catch (e: IllegalArgumentException) {
                    QuasafenLogger.logError(TAG, "appendQueryParams() Exception: ${e.message}")
                }
            }
        }

        return this
    }

    /**
     * Falls back to POST when no method was given.
     */
    override val method: IRequest.Method
        get() {
            return requestMethod ?: IRequest.Method.POST
        }

    override val contentType: String
        get() {
            return storedContentType ?: "application/octet-stream;charset=UTF-8"
        }

    /**
     * Matches names case-insensitively by a linear scan; a null name matches nothing and returns
     * null.
     */
    fun getHeader(name: String?): String? {
        for (entry in headerMap) {
            if (entry.key.equals(name, true)) {
                return entry.value
            }
        }
        return null
    }

    override val url: String
        get() {
            var pathUrl = "$host$path"
            if (!pathUrl.startsWith("http")) {
                pathUrl = "https://$pathUrl"
            }
            return if (queryParams.isNotEmpty()) {
                "$pathUrl?$queryString"
            } else {
                pathUrl
            }
        }

    /**
     * Walks keys in TreeMap order and form-encodes each key and value, so a space becomes "+",
     * e.g. {b=" x", a="1"} gives "a=1&b=+x".
     */
    val queryString: String
        get() {
            val query = StringBuilder()
            for ((key, value) in queryParams) {
                if (query.isNotEmpty()) {
                    query.append("&")
                }
                try {
                    query.append(URLEncoder.encode(key, "UTF-8"))
                    query.append("=")
                    query.append(URLEncoder.encode(value, "UTF-8"))
                } catch (e: UnsupportedEncodingException) { // should not happen
                    QuasafenLogger.logError(TAG, "getQueryParamsAsString() Exception: ${e.message}")
                }
            }
            return query.toString()
        }

    /**
     * Locale.ROOT and UTC keep the output independent of the device's locale and time zone.
     */
    fun formatDate(format: String?): String {
        val formatter = SimpleDateFormat(format, Locale.ROOT)
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.format(date)
    }

    fun withAppId(appId: String): UploadRequest {
        this.appId = appId
        return this
    }

    /**
     * Only the header changes; the body is not touched or checked against this length.
     */
    fun withContentLength(length: Long): UploadRequest {
        headerMap[HEADER_CONTENT_LENGTH] = length.toString()
        return this
    }

    /**
     * Sets the header and storedContentType together so that contentType and the signed header
     * agree.
     */
    fun withContentType(contentType: String): UploadRequest {
        headerMap[HEADER_CONTENT_TYPE] = contentType
        storedContentType = contentType
        return this
    }

    fun withHostApp(hostApp: String?): UploadRequest {
        this.hostApp = hostApp
        return this
    }

    fun withOffset(offset: Long): UploadRequest {
        this.offset = offset
        return this
    }

    fun withSize(size: Int): UploadRequest {
        this.size = size
        return this
    }

    /**
     * Content-Length always follows the byte count of data. If hashing fails, the SHA-256 header
     * keeps its previous value.
     */
    fun setData(contentType: String, data: ByteArray, bodyHexSha256: Boolean = false) {
        rawBody = data
        headerMap[HEADER_CONTENT_TYPE] = contentType
        headerMap[HEADER_CONTENT_LENGTH] = data.size.toString()
        if (bodyHexSha256) {
            try {
                headerMap[HEADER_CONTENT_SHA256] = EncodeUtils.Hex(EncodeUtils.SHA256HASH(data))
            } catch (e: Exception) {
                QuasafenLogger.logError(TAG, "setData() Exception: ${e.message}")
            }
        }
    }

    override val headers: Map<String, String>
        get() = headerMap

    /**
     * An unset body is sent as an empty array rather than null.
     */
    override val body: ByteArray
        get() {
            return rawBody ?: ByteArray(0)
        }

    override fun toString(): String {
        return "{url:${url}, headers:${headers}, params:${queryString}}"
    }
}
