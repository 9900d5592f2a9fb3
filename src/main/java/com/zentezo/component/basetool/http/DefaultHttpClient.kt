/*
 * Performs HTTP calls over HttpURLConnection and turns every outcome into a Response instead of
 * throwing. Both request overloads run the same private call on a shared IO coroutine scope. The
 * blocking overload waits for it, while the callback overload returns at once and delivers the
 * Response on an IO thread. Any exception inside call becomes code 0 with the exception in msg.
 */
package com.zentezo.component.basetool.http

import com.zentezo.component.basetool.common.Logger
import com.zentezo.component.basetool.http.body.BytesBody
import com.zentezo.component.basetool.http.body.FileBody
import com.zentezo.component.basetool.http.body.JsonBody
import com.zentezo.component.basetool.http.body.StringBody
import com.zentezo.component.tekiapm.http.urlconnection.UrlConnectionFactory
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class DefaultHttpClient : IHttpClient {

    private val TAG = "basetool.DefaultHttpClient"

    /**
     * Both overloads share this scope, and the SupervisorJob keeps one failed coroutine from
     * cancelling the other pending requests.
     */
    internal val mScope: CoroutineScope =
        CoroutineScope(Dispatchers.IO.plus(SupervisorJob()))

    private fun call(request: Request): Response {
        val response = Response()

        try {
            val httpURLConnection =
                UrlConnectionFactory.openConnection(URL(request.getUrl())) as HttpURLConnection
            httpURLConnection.requestMethod = request.getMethod()?.uppercase()
            // One value sets both the connect and read timeouts in milliseconds, so 5000 sets each
            // to 5000, while 0 or a negative value keeps the connection defaults.
            request.getTimeout().toInt().let {
                if (it > 0) {
                    httpURLConnection.connectTimeout = it
                    httpURLConnection.readTimeout = it
                }
            }


            // header
            request.getHeader()?.forEach {
                httpURLConnection.setRequestProperty(it.key, it.value)
            }

            //body
            request.getBody()?.let { b ->
                var outputStream: OutputStream? = null

                // A Content-Type from the request headers takes precedence, so each per-body
                // default applies only when the caller set none.
                if (b is JsonBody) {
                    val contentType =
                        request.getHeader()?.get("Content-Type") ?: "application/json;charset=UTF-8"
                    httpURLConnection.setRequestProperty("Content-Type", contentType)
                    outputStream = httpURLConnection.outputStream
                    outputStream.write(b.data?.toByteArray())
                }

                if (b is StringBody) {
                    val contentType =
                        request.getHeader()?.get("Content-Type") ?: "text/plain;charset=UTF-8"
                    httpURLConnection.setRequestProperty("Content-Type", contentType)
                    outputStream = httpURLConnection.outputStream
                    outputStream.write(b.data?.toByteArray())
                }

                if (b is FileBody) {
                    val contentType =
                        request.getHeader()?.get("Content-Type") ?: "application/octet-stream;charset=UTF-8"
                    httpURLConnection.setRequestProperty(
                        "Content-Type",
                        contentType
                    )
                    // The FileBody data is treated as a path, and if no file exists there, nothing
                    // is written.
                    val file = File(b.data as String?)
                    if (file.exists()) {
                        val fileBytes = file.readBytes()
                        outputStream = httpURLConnection.outputStream
                        outputStream.write(fileBytes)
                    }
                }

                if (b is BytesBody) {
                    val contentType =
                        request.getHeader()?.get("Content-Type") ?: "application/octet-stream;charset=UTF-8"
                    httpURLConnection.setRequestProperty("Content-Type", contentType)
                    outputStream = httpURLConnection.outputStream
                    outputStream.write(b.data)
                }

                // The output stream stays null when no body branch wrote anything, so these calls
                // are skipped.
                outputStream?.flush()
                outputStream?.close()
            }

            // HttpURLConnection throws here for error statuses, so such replies reach the catch
            // and end as code 0 instead of their own status.
            val inputStream = httpURLConnection.inputStream
            val reader = BufferedReader(InputStreamReader(inputStream))
            val builder = StringBuilder()
            reader.use {
                var line = reader.readLine()
                while (line != null) {
                    // readLine strips line terminators, so a body of "a\nb" is stored as "ab".
                    builder.append(line)
                    line = reader.readLine()
                }
            }
            response.code = httpURLConnection.responseCode
            response.data = builder.toString()
        } catch (e: Exception) {
            Logger.out.log(Logger.INFO, TAG, e.message)
            response.code = 0
            // The message holds the exception class name, a colon, then the exception's toString.
            response.msg = e::class.java.name + ":" + e.toString()
        }

        return response
    }

    @Throws(InterruptedException::class)
    override fun request(request: Request): Response {
        Logger.out.log(Logger.INFO, TAG, "sync request() url=${request.getUrl()}, method=${request.getMethod()}, timeout=${request.getTimeout()}")
        // Blocks the calling thread until the IO coroutine finishes, and the result is call's
        // Response because call catches its own exceptions.
        return runBlocking {
            val async = mScope.async(Dispatchers.IO) {
                call(request)
            }
            return@runBlocking async.await()
        }
    }

    override fun request(taskId: Long, request: Request, callback: (taskId: Long, Response) -> Unit) {
        Logger.out.log(Logger.INFO, TAG, "async request() url=${request.getUrl()}, method=${request.getMethod()}, timeout=${request.getTimeout()}")

        // The Deferred is discarded, so the caller can neither await nor cancel the request.
        mScope.async(Dispatchers.IO) {
            val response = call(request)
            callback(taskId, response)
        }
    }
}
