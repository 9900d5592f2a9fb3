/*
 * Fetches grayscale configuration from the remote service and reports each outcome.
 * requestConfiguration builds headers, a JSON body of requested keys and versions, and a URL
 * carrying the debug flag, then posts the request asynchronously. The response or failure is
 * reported with its elapsed time and passed to the callback, and after a success the per-key
 * version details are reported. The OkHttp client is created lazily and shared by all requests.
 * The lookup and cache members keep no data: they return null or false, or do nothing.
 */
package com.zentezo.component.cloudconfig.data.source.impl

import com.zentezo.component.cloudconfig.CloudConfig
import com.zentezo.component.cloudconfig.data.ConfigRequestBody
import com.zentezo.component.cloudconfig.data.ConfigResult
import com.zentezo.component.cloudconfig.data.Configuration
import com.zentezo.component.cloudconfig.data.source.ConfigurationDataSource
import com.zentezo.component.cloudconfig.util.CloudConfigJson
import com.zentezo.component.cloudconfig.util.CloudConfigLogger
import com.zentezo.component.cloudconfig.util.CloudConfigReporter
import com.zentezo.component.tekiapm.http.okhttp.OkHttpClients
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import okhttp3.Call
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

class RemoteDataSource : ConfigurationDataSource {

    /**
     * Kotlin lazy is synchronized by default, so the client is built once, on first use through
     * okHttpClient, even across threads.
     */
    private val okHttpClientHolder = lazy {
        BlockTracer2.begin(24114)
        val client = OkHttpClients.newClientBuilder().build()
        BlockTracer2.end(24114)
        client
    }

    /**
     * These negative codes are reported in place of an HTTP status, so they cannot clash with one:
     * -1 when the call fails with an IOException, -2 when handling a received response throws.
     */
    private val failureCode = -1
    private val exceptionCode = -2

    /**
     * Returns a builder for url with flash_debug_model_enable set to "true" or "false". It returns
     * null when url cannot be parsed, and requestConfiguration then stops before sending.
     */
    private fun buildDebugUrl(url: String, isDebugMode: Boolean): HttpUrl.Builder? {
        BlockTracer2.begin(24132)
        var httpUrl = HttpUrl.parse(url)

        httpUrl = httpUrl?.newBuilder()
            ?.addQueryParameter("flash_debug_model_enable", "${isDebugMode}")
            ?.build()

        if (httpUrl == null) {
            httpUrl = HttpUrl.parse(url)
        }

        val builder = httpUrl?.newBuilder()
        BlockTracer2.end(24132)
        return builder
    }

    private fun mergeConfigVersions(
        configVersionMap: HashMap<String, Int>?,
        data: Map<String, Configuration?>?
    ) {
        BlockTracer2.begin(24129)
        // Each entry is (requested version, returned version, result code).
        val requestMap = hashMapOf<String, Triple<Int?, Int?, Int?>>()
        // A key that was requested but is absent from the response keeps its requested version on
        // both sides and code 2.
        configVersionMap?.forEach { e ->
            requestMap[e.key] = Triple(e.value, e.value, 2)
        }
        // Response entries replace the returned version and code, and keys that were not requested
        // get null as the requested version. For example, requested {a=3} with a response of a at
        // version 5 code 1 and b at version 1 code 0 gives a=(3,5,1) and b=(null,1,0).
        data?.forEach { e ->
            val triple = (requestMap[e.key]).let { first ->
                if (first == null) {
                    Triple(null, e.value?.version, e.value?.code)
                } else {
                    Triple(first.first, e.value?.version, e.value?.code)
                }
            }
            requestMap[e.key] = triple
        }

        // reportDetail receives the key, code, requested version and returned version, in that
        // order.
        requestMap.forEach { e ->
            CloudConfigReporter.reportDetail(e.key, e.value.third, e.value.first, e.value.second)
        }
        BlockTracer2.end(24129)
    }

    override fun requestConfiguration(
        appId: String,
        subAppId: String,
        deviceId: String,
        channel: String,
        appVer: String,
        build: String,
        debug: Boolean,
        configVersionMap: HashMap<String, Int>?,
        callback: ConfigurationDataSource.Callback
    ) {
        BlockTracer2.begin(24128)
        // Request metadata travels in headers, and platform is always sent as android.
        val headerBuilder = Headers.Builder()
            .add("appId", appId)
            .add("subAppId", subAppId)
            .add("deviceId", deviceId)
            .add("channel", channel)
            .add("appVer", appVer)
            .add("platform", "android")
            .add("build", build)
            .build()

        val mediaType = MediaType.parse("application/json")
        val body = ConfigRequestBody()
        // With a null map, the body keeps the default configKeys of ConfigRequestBody.
        if (configVersionMap != null) {
            body.configKeys = configVersionMap
        }
        // If serialization yields null, an empty body is posted.
        val requestBody = RequestBody.create(
            mediaType,
            CloudConfigJson.toJsonString(body) ?: ""
        )

        val url = buildDebugUrl("${CloudConfig.effectiveHost}/api/v2/grayscale/config", debug)?.build()
        // An unparseable host ends the request here with only a warning logged, and the callback
        // is not called.
        if (url == null) {
            CloudConfigLogger.logWarn("requestConfiguration: can not parse url")
            BlockTracer2.end(24128)
            return
        }
        val request = Request.Builder()
            .url(url)
            .headers(headerBuilder)
            .post(requestBody)
            .build()

        CloudConfigLogger.logDebug("remote url: $url")
        // Start of the elapsed milliseconds passed to every reportResult below.
        val startTime = System.currentTimeMillis()
        // enqueue runs the call asynchronously, so the callback methods below run on an OkHttp
        // worker thread rather than the caller's thread.
        okHttpClient.newCall(request).enqueue(object : okhttp3.Callback {
            override fun onResponse(call: Call, response: Response) {
                BlockTracer2.begin(24117)
                // isSuccessful is false outside 200..299. The HTTP code is then reported with the
                // body text as its message.
                if (!response.isSuccessful) {
                    CloudConfigReporter.reportResult(
                        response.code(),
                        null,
                        response.body()?.string(),
                        System.currentTimeMillis() - startTime
                    )
                    callback.onError(RuntimeException("response not successful, status code = ${response.code()}"))
                    BlockTracer2.end(24117)
                    return
                }

                // An exception from reading, parsing, reporting, the success callback or the
                // version merge is caught below, reported with exceptionCode and passed to
                // onError.
                try {
                    val bodyString = response.body()?.string()
                    CloudConfigLogger.logInfo("remote response: $bodyString")

                    val result = CloudConfigJson.parseConfigResult(bodyString)
                    CloudConfigReporter.reportResult(
                        response.code(),
                        result?.rcode,
                        result?.msg,
                        System.currentTimeMillis() - startTime
                    )
                    // mergeConfigVersions runs after onSuccess, so details are reported only when
                    // the callback returns normally.
                    result.let(callback::onSuccess)
                    mergeConfigVersions(configVersionMap, result?.data)
                } catch (e: Exception) {
                    CloudConfigReporter.reportResult(
                        exceptionCode,
                        null,
                        e.message,
                        System.currentTimeMillis() - startTime
                    )
                    callback.onError(e)
                }
                BlockTracer2.end(24117)
            }

            // Transport failures such as no connection or a timeout arrive here and are reported
            // with failureCode.
            override fun onFailure(call: Call, e: IOException) {
                BlockTracer2.begin(24116)
                CloudConfigReporter.reportResult(
                    failureCode,
                    null,
                    e.message,
                    System.currentTimeMillis() - startTime
                )
                callback.onError(e)
                BlockTracer2.end(24116)
            }
        })
        BlockTracer2.end(24128)
    }

    /**
     * Reading this getter forces the lazy holder, and the first access builds the client.
     */
    private val okHttpClient: OkHttpClient
        get() {
            BlockTracer2.begin(24127)
            val value = okHttpClientHolder.value
            BlockTracer2.end(24127)
            return value
        }

    override fun getConfiguration(moduleName: String?): String? {
        return null
    }

    override fun isFirstTimeRequest(): Boolean {
        return false
    }

    override fun cacheConfiguration(conf: ConfigResult) {
        BlockTracer2.begin(24130)
        BlockTracer2.end(24130)
    }

    override fun clearCache(moduleName: String) {
        BlockTracer2.begin(24131)
        BlockTracer2.end(24131)
    }

    override fun clearCaches() {
    }
}
