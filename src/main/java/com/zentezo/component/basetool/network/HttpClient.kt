/*
 * Adapts the library's Request and Response types to OkHttp: each call turns a Request into an
 * OkHttp request, picks a client with per-request timeouts, runs it and copies status, message and
 * body text into a Response. The blocking method waits on a coroutine running on the IO
 * dispatcher, while the callback method builds the request on that dispatcher and hands the call
 * to OkHttp's queue. Both share one base client chosen at construction and report a build failure
 * or exception as code -1 with the error text as the message.
 */
package com.zentezo.component.basetool.network

import com.zentezo.component.basetool.common.Logger
import com.zentezo.component.basetool.http.IHttpClient
import com.zentezo.component.basetool.http.Request
import com.zentezo.component.basetool.http.Response
import com.zentezo.component.basetool.http.body.BytesBody
import com.zentezo.component.basetool.http.body.FileBody
import com.zentezo.component.basetool.http.body.JsonBody
import com.zentezo.component.basetool.http.body.StringBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

class HttpClient constructor(
    customOkHttpClientBlock: ((OkHttpClient.Builder) -> Unit)? = null
) : IHttpClient {

    private val logTag = "basetool_network.HttpClient"
    /**
     * Parent context for the scopes that both request methods create; Dispatchers.IO is added on
     * top of it, so only its dispatcher is replaced.
     */
    private var coroutineContext: CoroutineContext = CoroutineUtils.getCoroutineContext()
    /**
     * When a block is given, it runs on a builder copied from the factory client, so its changes
     * reach only this instance's client and leave the factory client as it is.
     */
    private var okHttpClient = if (customOkHttpClientBlock == null) {
        HttpClientFactory.getClient()
    } else {
        HttpClientFactory.getClient()
            .newBuilder()
            .apply { customOkHttpClientBlock.invoke(this) }
            .build()
    }
    private fun createRequest(request: Request): okhttp3.Request? {
        val builder = okhttp3.Request.Builder()
        // Headers go in through addHeader, which does not replace an earlier header of the same
        // name; the Content-Type lookups below read the same map to pick the media type.
        request.getHeader()?.forEach { entry ->
            builder.addHeader(entry.key, entry.value)
        }
        builder.url(request.getUrl())
        // GET sends no body; any other method is sent as itself with a body chosen by its type,
        // and DELETE may also be sent without a body.
        val method = (request.getMethod() ?: "GET").uppercase(Locale.getDefault())
        when (method) {
            "GET" -> return builder.get().build()
            else -> {
                when (request.getBody()) {
                    null -> if (method == "DELETE") return builder.delete().build()
                    is JsonBody -> {
                        // A Content-Type header on the request wins over the default, and the text
                        // is parsed by MediaType.parse, which yields null when it is not
                        // well-formed.
                        val contentType =
                            request.getHeader()?.get("Content-Type") ?: "application/json;charset=UTF-8"
                        builder.method(
                            method,
                            RequestBody.create(
                                MediaType.parse(contentType),
                                (request.getBody() as JsonBody).data
                            )
                        )
                        return builder.build()
                    }
                    is StringBody -> {
                        val contentType =
                            request.getHeader()?.get("Content-Type") ?: "text/plain;charset=UTF-8"
                        builder.method(
                            method,
                            RequestBody.create(
                                MediaType.parse(contentType),
                                (request.getBody() as StringBody).data
                            )
                        )
                        return builder.build()
                    }
                    is FileBody -> {
                        val contentType =
                            request.getHeader()?.get("Content-Type") ?: "application/octet-stream;charset=UTF-8"
                        builder.method(
                            method,
                            RequestBody.create(
                                MediaType.parse(contentType),
                                File((request.getBody() as FileBody).data)
                            )
                        )
                        return builder.build()
                    }
                    is BytesBody -> {
                        val contentType =
                            request.getHeader()?.get("Content-Type") ?: "application/octet-stream;charset=UTF-8"
                        builder.method(
                            method,
                            RequestBody.create(
                                MediaType.parse(contentType),
                                (request.getBody() as BytesBody).data
                            )
                        )
                        return builder.build()
                    }
                }
            }
        }
        // Reached when a request other than GET or DELETE has no body, or a body is of another
        // type; callers report this as code -1.
        return null
    }

    private fun createClient(timeout: Long): OkHttpClient {
        // timeout is in milliseconds, and 0 or less keeps the base client. For 20000 ms each phase
        // gets 20000 / 4 = 5000 ms; each phase gets at least 1 ms, so a limit always applies.
        if (timeout > 0) {
            val singleTimeoutMillis = (timeout / 4).coerceAtLeast(1L)
            // newBuilder keeps the base client's other settings and shares its connection pool, so
            // per-request clients do not open pools of their own.
            return okHttpClient.newBuilder()
                .connectTimeout(singleTimeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(singleTimeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(singleTimeoutMillis, TimeUnit.MILLISECONDS)
                .callTimeout(singleTimeoutMillis, TimeUnit.MILLISECONDS)
                .build()
        }
        return okHttpClient
    }

    /**
     * Blocks the calling thread until the call ends, then returns the awaited Response.
     */
    override fun request(request: Request): Response = runBlocking {
        Logger.out.log(Logger.INFO, logTag, "sync request() url=${request.getUrl()}, method=${request.getMethod()}, timeout=${request.getTimeout()}")
        // The work runs on the IO dispatcher while the caller's thread waits in runBlocking.
        CoroutineScope(this@HttpClient.coroutineContext).async(Dispatchers.IO) {
            val response = Response()
            try {
                val okRequest = createRequest(request)
                if (okRequest != null) {
                    val okResponse = createClient(request.getTimeout()).newCall(okRequest).execute()
                    // Any HTTP status, 4xx and 5xx included, is stored as it is; only build
                    // failures and exceptions become -1. string() reads the whole body into memory
                    // and closes it.
                    response.code = okResponse.code()
                    response.msg = okResponse.message()
                    response.data = okResponse.body()?.string()
                } else {
                    response.code = -1
                    response.msg = "build okHttp Request fail"
                }
            } catch (exception: Exception) {
                // Network errors, timeouts set by createClient and body-read errors all land here,
                // with the exception text as msg.
                response.code = -1
                response.msg = exception.toString()
                Logger.out.log(Logger.ERROR, logTag, "sync request()", exception)
            }
            Logger.out.log(Logger.INFO, logTag, "sync request() url=${request.getUrl()}, code=${response.code}, msg=${response.msg}")
            return@async response
        }.await()
    }

    /**
     * Returns at once; taskId is passed back unchanged so the caller can match each callback to
     * its request. The callback runs on a background thread, not inline in this call.
     */
    override fun request(taskId: Long, request: Request, callback: (taskId: Long, response: Response) -> Unit) {
        Logger.out.log(Logger.INFO, logTag, "aync request() url=${request.getUrl()}, method=${request.getMethod()}, timeout=${request.getTimeout()}")
        CoroutineScope(coroutineContext).launch(Dispatchers.IO) {
            val response = Response()
            try {
                val okRequest = createRequest(request)
                if (okRequest != null) {
                    // enqueue returns at once and the coroutine ends; the result arrives later in
                    // one of the two methods below, on an OkHttp thread.
                    createClient(request.getTimeout()).newCall(okRequest).enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            Logger.out.log(Logger.ERROR, logTag, "async onFailure()", e)
                            response.code = -1
                            response.msg = e.toString()
                            callback(taskId, response)
                        }

                        override fun onResponse(call: Call, okResponse: okhttp3.Response) {
                            // Status and message are set first; if reading the body then fails,
                            // both are overwritten with -1 and the error text, so the caller sees
                            // a failure rather than a status with no data.
                            response.code = okResponse.code()
                            response.msg = okResponse.message()
                            try {
                                response.data = okResponse.body()?.string()
                            } catch (e: IOException) {
                                Logger.out.log(Logger.ERROR, logTag, "async onResponse()", e)
                                response.code = -1
                                response.msg = e.toString()
                            }
                            callback(taskId, response)
                        }
                    })
                } else {
                    // Same -1 result as the blocking path when createRequest returns null.
                    response.code = -1
                    response.msg = "build okHttp Request fail"
                    callback(taskId, response)
                }
            } catch (exception: Exception) {
                // Catches exceptions thrown while building the request or the client; errors
                // during the call itself arrive through onFailure instead.
                response.code = -1
                response.msg = exception.toString()
                Logger.out.log(Logger.ERROR, logTag, "async request()", exception)
                callback(taskId, response)
            }
        }
    }
}
