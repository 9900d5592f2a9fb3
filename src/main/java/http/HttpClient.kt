/*
 * Runs GET requests through one OkHttp client and gathers each call's outcome in an HttpResult2.
 * fetch tags every request with its own result object, so the TimingEventListener that the factory
 * creates for that call writes DNS, connect and total timings into the same object. fetch then
 * adds status, message and body.
 */
package http

import com.zentezo.component.tekiapm.http.okhttp.OkHttpClients
import quasafen.report.QuasafenLogger
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.ConnectionPool
import okhttp3.EventListener
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * http client
 */
class HttpClient(
    connectTimeOut: Long,
    readTimeOut: Long,
    writeTimeOut: Long,
    callTimeOut: Long
) {

    /**
     * A new listener per call, since the listener keeps its start times in fields.
     */
    class TimingListenerFactory : EventListener.Factory {
        override fun create(call: Call): EventListener {
            return TimingEventListener()
        }
    }

    private var client: OkHttpClient? = null

    /**
     * Every timeout defaults to 8 seconds.
     */
    constructor() : this(8, 8, 8, 8)

    init {
        val builder = OkHttpClients.newClientBuilder()
        // With zero idle connections, connections are not kept for reuse, so later calls normally
        // connect again and produce fresh timings.
        builder.connectionPool(ConnectionPool(0,3, TimeUnit.MINUTES))
        builder.connectTimeout(connectTimeOut,TimeUnit.SECONDS)
        builder.readTimeout(readTimeOut,TimeUnit.SECONDS)
        builder.writeTimeout(writeTimeOut,TimeUnit.SECONDS)
        builder.callTimeout(callTimeOut,TimeUnit.SECONDS)
        OkHttpClients.withEventListenerFactory(builder, TimingListenerFactory())
        client = builder.build()
    }

    /**
     * 通过协程挂起获取url对应的结果
     */
    suspend fun fetch(
        url: String,
        headers: Map<String, String>? = null
    ): HttpResult2 {
        val result = HttpResult2()
        try {
            val headerBuilder = Headers.Builder()
            headers?.entries?.let {
                for (en in it) {
                    headerBuilder.add(en.key, en.value)
                }
            }
            // The tag is what getHttpResult finds, tying listener callbacks to this result.
            val request = Request.Builder()
                .url(url)
                .tag(HttpResult2::class.java, result)
                .headers(headerBuilder.build())
                .build()
            // execute() runs synchronously on the current thread; a null client leaves statusCode
            // at 0.
            val response = client?.newCall(request)?.execute()
            result.statusCode = response?.code() ?: 0
            result.message = response?.message()
            // The whole body is read, then the HttpResult2 setter keeps at most 512 characters.
            result.body = response?.body()?.string()
            response?.close()
        } catch (e: Exception) {
            QuasafenLogger.logError("Diagnosis.HttpClient","${"get()"} exception:${e.message}")
            // On failure statusCode stays 0, message holds the exception text, and any timings the
            // listener already wrote remain.
            result.message = e.toString()
        }
        return result
    }


}
