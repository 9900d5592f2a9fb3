/*
 * Wraps an HttpURLConnection so that each call is passed to the wrapped connection while a
 * NetWorkMetric gathers details about the request. These include the method, response code,
 * content type, flow source, header and body sizes, timings and any error. The input and output
 * streams are wrapped in monitored streams that call back into this class through IStreamListener.
 * Once the response body ends, a stream or request fails, or disconnect is called, finishReport
 * works out the costs and sends the metric. The metric's callStart is not set here and must
 * already be filled in before finishReport runs.
 */
package com.zentezo.component.tekiapm.http.urlconnection

import android.os.SystemClock
import com.zentezo.component.tekiapm.http.NetWorkMetric
import logging2.TekiLogger
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.ProtocolException
import java.net.URL
import java.security.Permission

class MonitoredHttpURLConnection(private val connection: HttpURLConnection, private val metric: NetWorkMetric) :
    HttpURLConnection(connection.url), IStreamListener {


    /**
     * Byte count of the request headers. finishReport adds it to sendSize once and then clears it.
     */
    private var requestHeaderSize = 0

    /**
     * elapsedRealtime value taken when the input stream signals its start. A value of 0 means it
     * never started, and then respCost is left unset.
     */
    private var inputStartTime = 0L

    init {
        metric.isHttps = false
    }

    /**
     * Takes one clock reading for both costs. For example, with callStart 1000, inputStartTime
     * 1200 and a current reading of 1500, respCost is 300 and callCost is 500.
     */
    private fun finishReport() {
        val cost = SystemClock.elapsedRealtime()
        if (inputStartTime > 0) {
            metric.respCost = cost - inputStartTime
        }
        metric.callCost = cost - metric.callStart
        metric.sendSize = metric.sendSize + requestHeaderSize
        // Clearing the count stops a later finishReport, such as the one from disconnect after the
        // stream has completed, from adding the header bytes a second time.
        requestHeaderSize = 0
        metric.doReport()
        metric.flowReport()
    }


    /**
     * Request properties can only be read before the connection is made; after that the call
     * throws. The catch then keeps the size found by an earlier call.
     */
    private fun computeRequestHeaderSize() {
        try {
            requestHeaderSize = Utils.getByteCount(connection.requestProperties)
        } catch (e: Exception) {
            TekiLogger.warn("apm.AopHttpURLConnection", "getReqHeaderSize() try catch Msg: $e")
        }
    }


    /**
     * Returns 0 when the header fields cannot be read.
     */
    private fun computeResponseHeaderSize(): Int {
        var byteCount = 0
        try {
            byteCount = Utils.getByteCount(connection.headerFields)
        } catch (e: Exception) {
            TekiLogger.warn("apm.AopHttpURLConnection", "getRespHeaderSize() try catch Msg: $e")
        }
        return byteCount
    }

    /**
     * Records the error text and sends the report right away.
     */
    private fun reportError(e: Exception) {
        metric.errMsg = e.toString()
        finishReport()
    }

    @Throws(IOException::class)
    override fun getContent(): Any? {
        val content: Any = try {
            metric.httpCode = connection.responseCode
            connection.content
        } catch (e: IOException) {
            reportError(e)
            throw e
        }
        // contentLength is -1 when the length is unknown, and in that case no report is sent from
        // here.
        val contentLength = connection.contentLength
        if (contentLength >= 0) {
            metric.recSize = contentLength.toLong()
            finishReport()
        }
        return content
    }

    override fun disconnect() {
        finishReport()
        connection.disconnect()
    }

    override fun getAllowUserInteraction(): Boolean {
        return connection.allowUserInteraction
    }

    override fun getConnectTimeout(): Int {
        return connection.connectTimeout
    }

    override fun getDefaultUseCaches(): Boolean {
        return connection.defaultUseCaches
    }

    override fun setChunkedStreamingMode(chunkLength: Int) {
        connection.setChunkedStreamingMode(chunkLength)
    }

    override fun getReadTimeout(): Int {
        return connection.readTimeout
    }

    override fun getUseCaches(): Boolean {
        return connection.useCaches
    }

    override fun setAllowUserInteraction(newValue: Boolean) {
        connection.allowUserInteraction = newValue
    }

    /**
     * Getters like this one read the value from the wrapped connection first and then call
     * recordMethod, so the metric picks up the current request method.
     */
    override fun getIfModifiedSince(): Long {
        val ifModifiedSince = connection.ifModifiedSince
        recordMethod()
        return ifModifiedSince
    }

    override fun getInstanceFollowRedirects(): Boolean {
        return connection.instanceFollowRedirects
    }

    override fun setConnectTimeout(timeout: Int) {
        connection.connectTimeout = timeout
    }

    override fun setDefaultUseCaches(newValue: Boolean) {
        connection.defaultUseCaches = newValue
    }

    override fun setFixedLengthStreamingMode(contentLength: Int) {
        connection.setFixedLengthStreamingMode(contentLength)
    }

    override fun setReadTimeout(timeout: Int) {
        connection.readTimeout = timeout
    }

    override fun setUseCaches(newValue: Boolean) {
        connection.useCaches = newValue
    }

    override fun setIfModifiedSince(newValue: Long) {
        connection.ifModifiedSince = newValue
    }

    override fun setInstanceFollowRedirects(followRedirects: Boolean) {
        connection.instanceFollowRedirects = followRedirects
    }

    override fun addRequestProperty(field: String?, newValue: String?) {
        connection.addRequestProperty(field, newValue)

        // The field name must match exactly, including case, for the header value to be copied
        // into the metric.
        if ("x-flow-source" == field) {
            metric.flowSource = newValue
        }
    }

    @Throws(IOException::class)
    override fun connect() {
        // The header size is measured before connecting, because the request properties cannot be
        // read once the connection exists.
        try {
            computeRequestHeaderSize()
            connection.connect()
        } catch (e: IOException) {
            reportError(e)
            throw e
        }
    }

    override fun getContentEncoding(): String? {
        val contentEncoding = connection.contentEncoding
        recordMethod()
        return contentEncoding
    }

    override fun getContentLength(): Int {
        val contentLength = connection.contentLength
        recordMethod()
        return contentLength
    }

    override fun getContentType(): String? {
        val contentType = connection.contentType
        recordMethod()
        return contentType
    }

    override fun getDate(): Long {
        val date = connection.date
        recordMethod()
        return date
    }

    /**
     * If reading the code or wrapping the stream throws, the raw error stream is returned. No
     * listener is set on the wrapped stream, so reading it never triggers a report.
     */
    override fun getErrorStream(): InputStream? {
        return try {
            metric.httpCode = connection.responseCode
            MonitoredInputStream(connection.errorStream)
        } catch (e: Exception) {
            connection.errorStream
        }
    }

    override fun getExpiration(): Long {
        val expiration = connection.expiration
        recordMethod()
        return expiration
    }

    override fun getHeaderField(pos: Int): String? {
        val headerField = connection.getHeaderField(pos)
        recordMethod()
        return headerField
    }

    override fun getHeaderFieldDate(field: String?, defaultValue: Long): Long {
        val headerFieldDate = connection.getHeaderFieldDate(field, defaultValue)
        recordMethod()
        return headerFieldDate
    }

    override fun getHeaderFieldInt(field: String?, defaultValue: Int): Int {
        val headerFieldInt = connection.getHeaderFieldInt(field, defaultValue)
        recordMethod()
        return headerFieldInt
    }

    override fun getHeaderFieldKey(posn: Int): String? {
        val headerFieldKey = connection.getHeaderFieldKey(posn)
        recordMethod()
        return headerFieldKey
    }

    override fun getHeaderFields(): Map<String, List<String?>?>? {
        val headerFields = connection.headerFields
        recordMethod()
        return headerFields
    }

    /**
     * Only the input stream's listener callbacks send the report here; opening the stream only
     * records the response code and content type.
     */
    @Throws(IOException::class)
    override fun getInputStream(): InputStream {
        try {
            computeRequestHeaderSize()
            recordMethod()
            metric.httpCode = connection.responseCode
            metric.contentType = connection.contentType
            // This wrapped stream calls onInputStreamStart, onInputStreamComplete or
            // onInputStreamError on this object.
            val stream = MonitoredInputStream(connection.inputStream)
            stream.listener = this
            return stream
        } catch (e: IOException) {
            reportError(e)
            throw e
        }
    }

    override fun getLastModified(): Long {
        val lastModified = connection.lastModified
        recordMethod()
        return lastModified
    }

    /**
     * The output stream's listener stores the sent size when writing completes, but sends a report
     * only when writing fails.
     */
    @Throws(IOException::class)
    override fun getOutputStream(): OutputStream {
        try {
            computeRequestHeaderSize()
            val innerOutputStream: OutputStream = connection.outputStream

            val outputStream = MonitoredOutputStream(innerOutputStream)
            outputStream.listener = this
            return outputStream
        } catch (e: IOException) {
            reportError(e)
            throw e
        }
    }

    @Throws(IOException::class)
    override fun getPermission(): Permission? = connection.permission


    /**
     * The response code is returned without being written to the metric. It is stored on the
     * metric only by getInputStream, getErrorStream and the getContent methods.
     */
    @Throws(IOException::class)
    override fun getResponseCode(): Int {
        var responseCode: Int
        try {
            computeRequestHeaderSize()
            responseCode = connection.responseCode
        } catch (e: IOException) {
            reportError(e)
            throw e
        }
        recordMethod()
        return responseCode
    }

    @Throws(IOException::class)
    override fun getResponseMessage(): String? {
        var responseMessage: String
        try {
            responseMessage = connection.responseMessage
        } catch (e: IOException) {
            reportError(e)
            throw e
        }
        recordMethod()
        return responseMessage
    }


    /**
     * The received size is the body bytes plus the response header bytes; for example, a 2048-byte
     * body with 300 header bytes gives 2348.
     */
    override fun onInputStreamComplete(size: Long) {
        metric.recSize = size + computeResponseHeaderSize()
        finishReport()
    }

    override fun onInputStreamError(size: Long, e: Exception) {
        metric.recSize = size + computeResponseHeaderSize()
        metric.errMsg = e.toString()
        finishReport()
    }

    override fun onInputStreamStart() {
        inputStartTime = SystemClock.elapsedRealtime()
    }


    /**
     * A failed write sends the report at once, using the bytes written before the failure.
     */
    override fun onOutputStreamError(size: Long, e: Exception) {
        metric.sendSize = size
        metric.errMsg = e.toString()
        finishReport()
    }

    override fun onOutputStreamStart() {
    }

    /**
     * A completed upload only records its size; the report comes later, from the response side or
     * from disconnect.
     */
    override fun onOutputStreamComplete(size: Long) {
        metric.sendSize = size
    }

    @Throws(ProtocolException::class)
    override fun setRequestMethod(method: String?) {
        // A null method is ignored, and the wrapped connection keeps its current method.
        method ?: return
        try {
            // The method is stored before the wrapped connection checks it, so a rejected method
            // still appears in the error report.
            metric.method = method
            connection.requestMethod = method
        } catch (e: ProtocolException) {
            reportError(e)
            throw e
        }
    }

    override fun setRequestProperty(field: String?, newValue: String?) {
        connection.setRequestProperty(field, newValue)
        if ("x-flow-source" == field) {
            metric.flowSource = newValue
        }
    }

    override fun usingProxy(): Boolean {
        return connection.usingProxy()
    }

    override fun getHeaderField(key: String?): String? {
        val headerField = connection.getHeaderField(key)
        recordMethod()
        return headerField
    }

    @Throws(IOException::class)
    override fun getContent(types: Array<Class<*>>): Any? {
        return try {
            metric.httpCode = connection.responseCode
            val content: Any = connection.getContent(types)
            recordMethod()
            content
        } catch (e: IOException) {
            reportError(e)
            throw e
        }
    }

    override fun getDoInput() = connection.doInput

    override fun getDoOutput() = connection.doOutput

    override fun setDoInput(newValue: Boolean) {
        connection.doInput = newValue
    }

    override fun setDoOutput(newValue: Boolean) {
        connection.doOutput = newValue
    }

    override fun getRequestMethod(): String? {
        return connection.requestMethod
    }

    override fun getRequestProperties(): MutableMap<String, MutableList<String>>? {
        return connection.requestProperties
    }

    override fun getRequestProperty(field: String?): String? {
        return connection.getRequestProperty(field)
    }

    override fun toString(): String {
        return connection.toString()
    }

    override fun getURL(): URL? {
        return connection.url
    }

    /**
     * Uses the connection's own request method when there is one. Otherwise it guesses POST when
     * output is enabled and GET when it is not.
     */
    private fun recordMethod() {
        metric.method = requestMethod ?: if (doOutput) "POST" else "GET"
    }

}
