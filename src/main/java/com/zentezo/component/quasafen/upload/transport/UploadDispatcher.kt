/*
 * Runs upload HTTP requests through one shared, lazily built Dispatcher and assembles the chain
 * list for each app. Context chains are cached per (appId, hostApp) pair, while every list reuses
 * the same timeout and network-unavailable chain instances.
 */
package com.zentezo.component.quasafen.upload.transport

import com.zentezo.component.quasafen.base.QuasaFen
import com.zentezo.component.quasafen.base.QuasaFenIdentity
import com.zentezo.component.quasafen.base.policyBridgeOf
import com.zentezo.component.quasafen.dispatch.Dispatcher
import com.zentezo.component.quasafen.dispatch.strategy.identity.QuasaFenContextChain
import com.zentezo.component.quasafen.dispatch.strategy.status.NetworkUnavailableChain
import com.zentezo.component.quasafen.dispatch.strategy.timeout.TimeoutChain
import com.zentezo.component.quasafen.transport.RealCall
import com.zentezo.component.quasafen.transport.interfaces.chain.Chain
import com.zentezo.component.quasafen.transport.interfaces.protocol.Request
import com.zentezo.component.quasafen.transport.interfaces.protocol.Response
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpRequest

internal object UploadDispatcher {
    private val dispatcherLazy = lazy {
        Dispatcher(RealCall.Config())
    }
    private val networkUnavailableChain = NetworkUnavailableChain()
    private val chainCache: MutableMap<Pair<String, String?>, Chain> = mutableMapOf()
    private val timeoutChain = TimeoutChain()

    fun enqueue(request: Request) {
        getDispatcher().cancel(request)
    }

    suspend fun executeUpload(request: HttpRequest): Result<Response> {
        // Adds a requestType property of UPLOAD_HTTP through the request's builder before it is
        // executed.
        val uploadRequest = request.run {
            toBuilder().addProperty("requestType", "UPLOAD_HTTP").build()
        }
        return getDispatcher().execute(uploadRequest)
    }

    /**
     * Synchronized because the lookup and store on the plain map are not atomic; two callers could
     * otherwise build separate context chains for one key.
     */
    @Synchronized
    fun chainsFor(appId: String, hostApp: String?): List<Chain> {
        // Cache key as in QuasaFen.get, the (appId, hostApp) pair.
        val key = appId to hostApp
        // A null hostApp is its own key, so (appId, null) and (appId, "x") get separate chains.
        val cached = chainCache[key] ?: createContextChain(appId, hostApp) as Chain
        chainCache[key] = cached
        // The context chain always comes first and the network-unavailable chain last; each call
        // returns a new list.
        return mutableListOf(
            cached,
            timeoutChain,
            // 保底网络不可用
            networkUnavailableChain
        )
    }

    private fun createContextChain(appId: String, hostApp: String?) = QuasaFenContextChain(
        QuasaFenIdentity(appId, hostApp),
        QuasaFen.get(appId, hostApp).policyBridgeOf(),
    )

    private fun getDispatcher() = dispatcherLazy.value
}
