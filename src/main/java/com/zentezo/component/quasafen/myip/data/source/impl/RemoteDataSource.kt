/*
 * Fetches a LocationBean over HTTP on a background coroutine and passes it to a callback. Each
 * getIp call launches in a scope on the IO dispatcher and builds a GET request with the shared
 * retry chain and a SimpleRetryHandler built with 3. It runs the request through one shared
 * Dispatcher, reads the body's "data" field and parses that text with Gson. The callback gets null
 * when the request fails or any parsing step throws.
 */
package com.zentezo.component.quasafen.myip.data.source.impl

import com.google.gson.reflect.TypeToken
import com.zentezo.component.quasafen.dispatch.Dispatcher
import com.zentezo.component.quasafen.dispatch.strategy.retry.RetryRequestChain
import com.zentezo.component.quasafen.dispatch.strategy.retry.SimpleRetryHandler
import com.zentezo.component.quasafen.dispatch.strategy.retry.setRetryHandler
import com.zentezo.component.quasafen.myip.data.LocationBean
import com.zentezo.component.quasafen.myip.data.source.DataSource
import com.zentezo.component.quasafen.transport.RealCall
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpRequest
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpResponse
import config.network.IpConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import quasafen.report.QuasafenLogger
import org.json.JSONObject
import app.util.gson
import app.util.toJsonOrEmptyUnguarded

internal class RemoteDataSource : DataSource {
    companion object {
        private val TAG = IpConstants.getMyIpKey() + ":RemoteDataSource"
    }

    private val dispatcher = Dispatcher(
        RealCall.Config()
    )
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later getIp calls can
     * still run.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * The chain is created on the first request, then reused by every later request.
     */
    private val retryRequestChainLazy = lazy { RetryRequestChain() }
    private val retryRequestChain: RetryRequestChain get() = retryRequestChainLazy.value

    /**
     * Returns at once; the callback is later invoked on an IO thread, not on the caller's thread.
     */
    override fun getIp(url: String, callBack: (LocationBean?) -> Unit) {
        scope.launch {
            val request = HttpRequest.build {
                setMethod(HttpRequest.HttpMethod.Get())
                setUrl(url)
                setChains(mutableListOf(retryRequestChain))
                setRetryHandler(SimpleRetryHandler(3))
            }
            val result = dispatcher.execute(request)
            // A failed dispatch yields null without logging, unlike a parse error.
            if (result.isFailure) {
                callBack(null)
            } else {
                val ipResponse = result.getOrNull() as HttpResponse
                // Any exception from reading the body, finding "data" or the Gson conversion ends
                // here as null.
                val locationBean = try {
                    val json = ipResponse.readBody().toString()
                    val jsonObject = JSONObject(json)
                    val dataJson = jsonObject.getString("data")
                    gson.fromJson<LocationBean>(
                        dataJson,
                        object : TypeToken<LocationBean>() {}.type
                    )
                } catch (e: Exception) {
                    // Logs the exception with its stack trace serialized to JSON.
                    QuasafenLogger.logError(
                        TAG,
                        "$e : ${e.stackTrace.toJsonOrEmptyUnguarded()}"
                    )
                    null
                }
                callBack(locationBean)
            }
        }
    }
}
