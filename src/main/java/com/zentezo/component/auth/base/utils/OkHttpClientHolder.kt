/*
 * Holds one shared OkHttp client with 30-second timeouts and ping interval, and either hands out
 * variants of it with other timeouts or enqueues requests on it.
 */
package com.zentezo.component.auth.base.utils

import com.zentezo.component.tekiapm.http.okhttp.OkHttpClients
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

/**
 * @Description 用于请求接口
 */
object OkHttpClientHolder {

    /**
     * 30 * 1000 = 30000 milliseconds, used for read, connect, write and ping.
     */
    private val defaultTimeout = 30 * 1000L //超时时间

    private val client: OkHttpClient = OkHttpClients.newClientBuilder()
            .readTimeout(defaultTimeout, TimeUnit.MILLISECONDS)
            .connectTimeout(defaultTimeout, TimeUnit.MILLISECONDS)
            .writeTimeout(defaultTimeout, TimeUnit.MILLISECONDS)
            .pingInterval(defaultTimeout, TimeUnit.MILLISECONDS)
            .build()

    /**
     * newBuilder keeps the shared client's connection pool and dispatcher, so only the four
     * timeouts differ, and each call builds a new client.
     */
    fun newClient(timeOut: Long): OkHttpClient {
        return client.newBuilder().readTimeout(timeOut, TimeUnit.MILLISECONDS)
                .connectTimeout(timeOut, TimeUnit.MILLISECONDS)
                .writeTimeout(timeOut, TimeUnit.MILLISECONDS)
                .pingInterval(timeOut, TimeUnit.MILLISECONDS)
                .build()
    }

    /**
     * Always uses the 30-second client, and the callback runs on OkHttp's worker threads, not the
     * main thread.
     */
    fun enqueue(request: Request, callback: Callback) {
        client.newCall(request).enqueue(callback)
    }
}
