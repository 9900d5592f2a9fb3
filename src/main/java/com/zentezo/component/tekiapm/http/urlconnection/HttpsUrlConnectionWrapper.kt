/*
 * Wraps an HttpsURLConnection so that the calls the app makes are passed to the real connection
 * while figures for one request are gathered into a NetWorkMetric and reported. Request header
 * size is measured whenever the request may be about to go out: in connect, getResponseCode,
 * getInputStream and getOutputStream. The response code, content type and method are copied in as
 * they become known. Streams handed out are wrapped in MonitoredInputStream or
 * MonitoredOutputStream with this object as listener. Reaching the end of the body, a stream
 * error, a failed call or disconnect then leads to reportMetrics, which works out timings, adds
 * header bytes to the sent size and reports.
 */
package com.zentezo.component.tekiapm.http.urlconnection

import android.os.SystemClock
import com.zentezo.component.tekiapm.http.NetWorkMetric
import logging2.TekiLogger
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.ProtocolException
import java.net.URL
import java.security.Permission
import java.security.Principal
import java.security.cert.Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSocketFactory

/**
 * The superclass is built from the delegate's URL only; the overridden methods forward to
 * connection, so the delegate's state is what the app actually sees.
 */
class HttpsUrlConnectionWrapper(mConnection: HttpsURLConnection, metric: NetWorkMetric) : HttpsURLConnection(mConnection.url), IStreamListener {
    /**
     * Byte count from the last successful header measurement; it is added to sendSize and cleared
     * at each report.
     */
    private var requestHeaderSize = 0
    /**
     * Elapsed-realtime milliseconds when the response stream was handed out; 0 means it never was,
     * so respCost is left unset.
     */
    private var inputStartTime: Long = 0
    private val metric = metric
    private val connection = mConnection

    init {
        // Marks the metric as HTTPS at construction, before any request call.
        metric.isHttps = true
    }

    // fills in the cost and size figures and reports them
    private fun reportMetrics() {
        // Uses the same elapsed-realtime clock as inputStartTime, so the two can be subtracted.
        val now = SystemClock.elapsedRealtime()
        if (inputStartTime > 0) {
            metric.respCost = now - inputStartTime
        }
        // callCost is measured from metric.callStart, which this class never sets.
        metric.callCost = now - metric.callStart
        // With a 300-byte body and 120 bytes of headers, sendSize becomes 420; zeroing
        // requestHeaderSize keeps a second report, such as disconnect after the stream completes,
        // from adding 120 again unless headers are measured anew.
        metric.sendSize = metric.sendSize + requestHeaderSize
        requestHeaderSize = 0
        // report the call metric, then the flow metric
        metric.doReport()
        metric.flowReport()
    }

    /**
     * Called before the real connect, while the request properties can still be
     * read. On failure the previous value of requestHeaderSize is kept.
     */
    private fun measureRequestHeaderSize() {
        try {
            // Once the delegate has connected, HttpURLConnection throws IllegalStateException from
            // requestProperties, which is why any Exception is caught here.
            requestHeaderSize = Utils.getByteCount(connection.requestProperties)
        } catch (exception: Exception) {
            TekiLogger.warn("apm.AopHttpsURLConnection", "getReqHeaderSize() try catch Msg: $exception")
        }
    }

    private fun computeResponseHeaderSize(): Int {
        var headerSize: Int
        try {
            headerSize = Utils.getByteCount(connection.headerFields)
        } catch (exception: Exception) {
            TekiLogger.warn("apm.AopHttpsURLConnection", "getRespHeaderSize() try catch Msg: $exception")
            headerSize = 0
        }
        return headerSize
    }

    /**
     * Stores the exception text and reports at once, so a failed call still yields a metric with
     * whatever sizes and timings are known.
     */
    private fun recordError(exception: Exception) {
        metric.errMsg = exception.toString()
        reportMetrics()
    }

    override fun addRequestProperty(field: String?, newValue: String?) {
        connection.addRequestProperty(field, newValue)
        // The match is exact and case-sensitive: only this lowercase header name copies its value
        // into flowSource.
        if("x-flow-source" == field){
            metric.flowSource = newValue
        }
    }

    override fun connect() {
        try {
            measureRequestHeaderSize()
            connection.connect()
        } catch (exception: IOException) {
            // The IOException is reported, then rethrown unchanged so the caller sees the same
            // failure it would without the wrapper.
            recordError(exception)
            throw exception
        }
    }

    override fun disconnect() {
        // Reports before the delegate is torn down, using whatever sizes were gathered so far.
        reportMetrics()
        connection.disconnect()
    }

    override fun getAllowUserInteraction(): Boolean {
        return connection.allowUserInteraction
    }

    override fun getCipherSuite(): String? {
        return connection.cipherSuite
    }

    override fun getConnectTimeout(): Int {
        return connection.connectTimeout
    }

    override fun getContent(): Any? {
        var content: Any
        try {
            // Reading responseCode first makes the delegate send the request, so a network failure
            // surfaces inside this try and is reported.
            metric.httpCode = connection.responseCode
            content = connection.content
        } catch (exception: IOException) {
            recordError(exception)
            throw exception
        }
        // get content size
        val contentLength = connection.contentLength
        // contentLength is -1 when the server gave no length, and then nothing is reported here;
        // with a length of 2048, recSize becomes 2048 and the metric is reported.
        if (contentLength >= 0) {
            metric.recSize = contentLength.toLong()
            reportMetrics()
        }
        return content
    }

    override fun getContentEncoding(): String? {
        val returnVal = connection.contentEncoding
        // Each header getter reads the value first, then records the effective method; if the
        // delegate throws, that step is skipped.
        applyRequestMethod(connection)
        return returnVal
    }

    override fun getContentLength(): Int {
        val returnVal = connection.contentLength
        applyRequestMethod(connection)
        return returnVal
    }

    override fun getContentType(): String? {
        val returnVal = connection.contentType
        applyRequestMethod(connection)
        return returnVal
    }

    override fun getDate(): Long {
        val returnVal = connection.date
        applyRequestMethod(connection)
        return returnVal
    }

    override fun getDefaultUseCaches(): Boolean {
        return connection.defaultUseCaches
    }

    override fun getDoInput(): Boolean {
        return connection.doInput
    }

    override fun getDoOutput(): Boolean {
        return connection.doOutput
    }

    override fun getErrorStream(): InputStream? {
        try {
            metric.httpCode = connection.responseCode
            // The error stream is wrapped without a listener, so its byte counts never come back
            // to this object.
            return MonitoredInputStream(connection.errorStream)
        } catch (exception: Exception) {
            // Any failure, including one from responseCode, falls back to the unwrapped error
            // stream, which is null when there is no error body.
            return connection.errorStream
        }
    }

    override fun getExpiration(): Long {
        val returnVal = connection.expiration
        applyRequestMethod(connection)
        return returnVal
    }

    override fun getHeaderField(key: String?): String? {
        val returnVal = connection.getHeaderField(key)
        applyRequestMethod(connection)
        return returnVal
    }

    override fun getHeaderField(pos: Int): String? {
        val returnVal = connection.getHeaderField(pos)
        applyRequestMethod(connection)
        return returnVal
    }

    override fun getHeaderFieldDate(field: String?, defaultValue: Long): Long {
        val returnVal = connection.getHeaderFieldDate(field, defaultValue)
        applyRequestMethod(connection)
        return returnVal
    }

    override fun getHeaderFieldInt(field: String?, defaultValue: Int): Int {
        val returnVal = connection.getHeaderFieldInt(field, defaultValue)
        applyRequestMethod(connection)
        return returnVal
    }

    override fun getHeaderFieldKey(posn: Int): String? {
        val returnVal = connection.getHeaderFieldKey(posn)
        applyRequestMethod(connection)
        return returnVal
    }

    override fun getHeaderFields(): Map<String, List<String>>? {
        val returnVal = connection.headerFields
        applyRequestMethod(connection)
        return returnVal
    }

    override fun getHostnameVerifier(): HostnameVerifier? {
        return connection.hostnameVerifier
    }

    override fun getIfModifiedSince(): Long {
        val returnVal = connection.ifModifiedSince
        applyRequestMethod(connection)
        return returnVal
    }

    override fun getInputStream(): InputStream? {
        try {
            applyRequestMethod(connection)
            measureRequestHeaderSize()
            // The code is read before inputStream, so it is recorded even when inputStream then
            // throws for an error status and the failure is reported.
            metric.httpCode = connection.responseCode
            metric.contentType = connection.contentType
            val socketInputStream = connection.inputStream
            // A null stream is passed back unwrapped, and no response timing starts.
            socketInputStream?: return socketInputStream
            val inputStream = MonitoredInputStream(socketInputStream)
            // Setting the listener fires onInputStreamStart at once, so inputStartTime marks when
            // the body stream is handed out, not the first read.
            inputStream.listener = this
            return inputStream
        } catch (exception: IOException) {
            recordError(exception)
            throw exception
        }
    }

    override fun getInstanceFollowRedirects(): Boolean {
        return connection.instanceFollowRedirects
    }

    override fun getLastModified(): Long {
        val returnVal = connection.lastModified
        applyRequestMethod(connection)
        return returnVal
    }

    override fun getLocalCertificates(): Array<Certificate>? {
        return connection.localCertificates
    }

    override fun getLocalPrincipal(): Principal? {
        return connection.localPrincipal
    }

    override fun getOutputStream(): OutputStream? {
        try {
            // Measured here because opening the output stream connects the delegate, after which
            // the properties can no longer be read.
            measureRequestHeaderSize()
            val socketOutputStream = connection.outputStream
            socketOutputStream?: return socketOutputStream
            val outputStream = MonitoredOutputStream(socketOutputStream)
            // The listener gets the body byte count into sendSize on close, and reports straight
            // away if closing fails.
            outputStream.listener = this
            return outputStream
        } catch (exception: IOException) {
            recordError(exception)
            throw exception
        }
    }

    override fun getPeerPrincipal(): Principal? {
        return connection.peerPrincipal
    }

    override fun getPermission(): Permission? {
        return connection.permission
    }

    override fun getReadTimeout(): Int {
        return connection.readTimeout
    }

    override fun getRequestMethod(): String? {
        return connection.requestMethod
    }

    override fun getRequestProperties(): Map<String, List<String>>? {
        return connection.requestProperties
    }

    override fun getRequestProperty(field: String?): String? {
        return connection.getRequestProperty(field)
    }

    override fun getResponseCode(): Int {
        val returnVal: Int
        try {
            // Measured first because reading the response code connects the delegate if it has not
            // connected yet.
            measureRequestHeaderSize()
            returnVal = connection.responseCode
        } catch (exception: IOException) {
            recordError(exception)
            throw exception
        }
        // The method is recorded only after a successful read of the code.
        applyRequestMethod(connection)
        return returnVal
    }

    override fun getResponseMessage(): String? {
        val returnVal: String?
        try {
            returnVal = connection.responseMessage
        } catch (exception: IOException) {
            recordError(exception)
            throw exception
        }
        applyRequestMethod(connection)
        return returnVal
    }

    override fun getSSLSocketFactory(): SSLSocketFactory? {
        return connection.sslSocketFactory
    }

    override fun getServerCertificates(): Array<Certificate>? {
        try {
            return connection.serverCertificates
        } catch (exception: SSLPeerUnverifiedException) {
            // SSLPeerUnverifiedException is the only failure reported here, and it is rethrown
            // unchanged.
            recordError(exception)
            throw exception
        }
    }

    override fun getURL(): URL? {
        return connection.url
    }

    override fun getUseCaches(): Boolean {
        return connection.useCaches
    }

    override fun onInputStreamComplete(size: Long) {
        // size is the total read from the wrapped stream, for example 1024 + 1024 + 500 = 2548,
        // and completion triggers the report.
        metric.recSize = size
        reportMetrics()
    }

    override fun onInputStreamError(size: Long, exception: Exception) {
        metric.recSize = size
        metric.errMsg = exception.toString()
        reportMetrics()
    }

    override fun onInputStreamStart() {
        inputStartTime = SystemClock.elapsedRealtime()
    }

    override fun onOutputStreamComplete(size: Long) {
        // Only records the body size; reporting, where header bytes are added, happens in a later
        // reportMetrics call.
        metric.sendSize = size
    }

    override fun onOutputStreamError(size: Long, exception: Exception) {
        metric.sendSize = size
        metric.errMsg = exception.toString()
        // Unlike normal completion, a write-side error reports straight away.
        reportMetrics()
    }

    override fun onOutputStreamStart() {
    }

    override fun setAllowUserInteraction(newValue: Boolean) {
        connection.allowUserInteraction = newValue
    }

    override fun setChunkedStreamingMode(chunkLength: Int) {
        connection.setChunkedStreamingMode(chunkLength)
    }

    override fun setConnectTimeout(timeout: Int) {
        connection.connectTimeout = timeout
    }

    override fun setDefaultUseCaches(newValue: Boolean) {
        connection.defaultUseCaches = newValue
    }

    override fun setDoInput(newValue: Boolean) {
        connection.doInput = newValue
    }

    override fun setDoOutput(newValue: Boolean) {
        connection.doOutput = newValue
    }

    override fun setFixedLengthStreamingMode(contentLength: Int) {
        connection.setFixedLengthStreamingMode(contentLength)
    }

    override fun setHostnameVerifier(verifier: HostnameVerifier) {
        connection.hostnameVerifier = verifier
    }

    override fun setIfModifiedSince(newValue: Long) {
        connection.ifModifiedSince = newValue
    }

    override fun setInstanceFollowRedirects(followRedirects: Boolean) {
        connection.instanceFollowRedirects = followRedirects
    }

    override fun setReadTimeout(timeout: Int) {
        connection.readTimeout = timeout
    }

    override fun setRequestMethod(method: String?) {
        // A null method is ignored, and neither the metric nor the delegate changes.
        method?: return
        try {
            // metric.method is set before the delegate validates the name, so after a
            // ProtocolException it holds the rejected value.
            metric.method = method
            connection.requestMethod = method
        } catch (exception: ProtocolException) {
            recordError(exception)
            throw exception
        }

    }

    override fun setRequestProperty(field: String?, newValue: String?) {
        connection.setRequestProperty(field, newValue)
        if("x-flow-source" == field){
            metric.flowSource = newValue
        }
    }

    override fun setSSLSocketFactory(sf: SSLSocketFactory) {
        connection.sslSocketFactory = sf
    }

    override fun setUseCaches(useCaches: Boolean) {
        connection.useCaches = useCaches
    }

    override fun toString(): String {
        return connection.toString()
    }

    override fun usingProxy(): Boolean {
        return connection.usingProxy()
    }



    /**
     * Unlike the no-argument getContent, this one does not report; it records only the response
     * code and the effective method.
     */
    override fun getContent(types: Array<out Class<*>>): Any? {
        var content: Any
        try {
            metric.httpCode = connection.responseCode
            content = connection.getContent(types)
        } catch (exception: IOException) {
            recordError(exception)
            throw exception
        }
        applyRequestMethod(connection)
        return content
    }

    /**
     * Takes the method from getRequestMethod, which forwards to connection; when that is null,
     * doOutput true gives POST and false gives GET.
     */
    private fun applyRequestMethod(urlConnection: HttpsURLConnection){
        var requestMethod = requestMethod
        if (requestMethod == null) {
            if (doOutput) {
                requestMethod = "POST"
            } else {
                requestMethod = "GET"
            }
        }
        metric.method = requestMethod
    }
}
