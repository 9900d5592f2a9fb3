/*
 * Checks whether a CDN URL is reachable by downloading its whole body, and reports whether it
 * worked, the byte count, the elapsed time and an MD5 of the bytes, or else an error message.
 * detect times the request made by fetchStream plus the reading of the body. fetchStream opens the
 * HTTP GET, follows 302 redirects by calling itself, and returns a triple of length code, open
 * stream and error text.
 */
package com.zentezo.component.cdn

import android.os.SystemClock
import com.zentezo.component.cdn.bean.DetectResult
import com.zentezo.component.basetool.common.BaseToolUtils
import com.zentezo.component.tekiapm.http.urlconnection.UrlConnectionFactory
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.Triple

/**
 * cdn host连通性检测
 */
internal fun detect(cdn: String): DetectResult {
    // Any exception, including one while reading the body or hashing it, becomes a failed
    // DetectResult instead of leaving the function.
    return try {
        val start = SystemClock.elapsedRealtime()
        // The content length in the triple is ignored; the reported size comes from the bytes
        // actually read.
        val (_, inputStream, errMsg) = fetchStream(cdn)
        if (errMsg == null) {
            // use closes the stream once the bytes are read, and a missing stream on success is
            // thrown so that the catch below turns it into a failure.
            val byteArray = inputStream?.use { it.readBytes() } ?: throw IOException("$cdn not get inputStream")
            // The cost includes the connection, any redirects and the full download.
            val cost = SystemClock.elapsedRealtime() - start
            val md5 = BaseToolUtils.md5(byteArray)
            DetectResult(cdn, true, byteArray.size, cost, md5, errMsg)
        } else {
            DetectResult(cdn, false, null, null, null, errMsg)
        }
    } catch (t: Throwable) {
        CdnNetworkUtils.logWarn("$cdn detect fail, ${t.message}")
        DetectResult(cdn, false, null, null, null, t.message ?: "传输过程出错")
    }
}

/**
 * @return 返回检测结果：
 *  contentLength    下载内容的长度，失败时为0、-1或-2
 *  inputStream      连接的流
 *  errMsg           错误原因
 */
private fun fetchStream(url: String?, redirect: Int = 0): Triple<Int, InputStream?, String?> {
    // A 302 with no Location header arrives here as null.
    if (url == null) return Triple(0, null, "访问的地址为空")
    // 限制重定向次数
    if (redirect > 4) return Triple(0, null, "302次数过多：$redirect")

    return try {
        val urlConnection = UrlConnectionFactory.openConnection(URL(url)) as HttpURLConnection
        urlConnection.setRequestProperty("Content-Type", "application/octet-stream; charset=utf-8")
        urlConnection.readTimeout = 5000
        urlConnection.connectTimeout = 5000
        urlConnection.requestMethod = "GET"
        urlConnection.defaultUseCaches = false
        urlConnection.connect()

        // Only 302 is followed, and any other 3xx code falls into the error branch; the counter
        // starts at 0, so a sixth consecutive 302 call sees redirect 5 and stops.
        when (val responseCode = urlConnection.responseCode) {
            302 -> {
                val location = urlConnection.getHeaderField("Location")
                urlConnection.disconnect()
                CdnNetworkUtils.logInfo("$url redirect to $location")
                fetchStream(location, redirect + 1)
            }
            in 200..299 -> {
                // The connection is left open so that the caller can read the stream, which detect
                // then closes.
                Triple(urlConnection.contentLength, urlConnection.inputStream, null)
            }
            else -> {
                urlConnection.disconnect()
                CdnNetworkUtils.logWarn("$url get code=$responseCode")
                Triple(-2, null, "http错误码：$responseCode")
            }
        }
    } catch (t: Throwable) {
        CdnNetworkUtils.logWarn("$url get fail, ${t.message}")
        // Failure codes are -1 for exceptions, -2 for non-2xx responses and 0 for a null URL or
        // too many redirects.
        Triple(-1, null, t.message ?: "网络连接错误")
    }
}
