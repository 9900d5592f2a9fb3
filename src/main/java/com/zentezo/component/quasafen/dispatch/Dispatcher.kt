/*
 * Routes requests into a RealCall built from the given config, running each suspend call on a
 * context from NetCoroutines and turning thrown exceptions into failed Results or nulls. Each
 * dispatcher fixes its chain list when it is built: the tracer chain first, then the global chains
 * registered at that moment. The execute, state lookup and preconnect methods report unexpected
 * exceptions before returning a fallback, while cancel launches on the shared scope.
 */
package com.zentezo.component.quasafen.dispatch

import com.zentezo.component.quasafen.dispatch.strategy.tracer.TracerChain
import com.zentezo.component.quasafen.transport.RealCall
import com.zentezo.component.quasafen.transport.interfaces.TaskCancelledException
import com.zentezo.component.quasafen.transport.interfaces.UnrecoverableException
import com.zentezo.component.quasafen.transport.interfaces.chain.Chain
import com.zentezo.component.quasafen.transport.interfaces.protocol.Request
import com.zentezo.component.quasafen.transport.interfaces.protocol.Response
import com.zentezo.component.quasafen.transport.interfaces.protocol.httpws.WebsocketState
import net.sytedex.NetCoroutines
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import quasafen.report.QuasafenEventReporter
import quasafen.report.QuasafenLogger
import app.websocket.WebsocketStateInfo
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList

class Dispatcher(config: RealCall.Config) {

    private val realCall: RealCall = RealCall(config)
    /**
     * This is a snapshot: chains added to globalChains after this dispatcher is built are not seen
     * by it, and TracerChain always comes first.
     */
    private val chains: List<Chain> = listOf(TracerChain()) + globalChains

    companion object {
        private const val TAG = "Dispatcher"

        // Chains shared by every dispatcher, appended after the tracer chain
        val globalChains: MutableList<Chain> = CopyOnWriteArrayList()
    }

    /**
     * Fire-and-forget: this returns before realCall.cancel runs, so the request may still be in
     * flight when cancel returns.
     */
    fun cancel(request: Request) {
        NetCoroutines.scope.launch {
            realCall.cancel(request)
        }
    }

    suspend fun execute(request: Request): Result<Response> {
        return withContext(NetCoroutines.createContext()) {
            try {
                QuasafenLogger.logDebug(
                    tag = TAG,
                    message = "start execute request: ${request.identifier}"
                )
                val result = realCall.execute(request, chains)
                QuasafenLogger.logDebug(
                        tag = TAG,
                        message = "end execute request: ${request.identifier}, isSuccess: ${result.isSuccess}"
                )
                result
            } catch (ce: CancellationException) {
                Result.failure(TaskCancelledException("dispatch exception", ce))
            } catch (e: Exception) {
                QuasafenEventReporter.reportSdkError(
                    module = "dispatch",
                    func = "execute",
                    msg = "UncaughtException: ${e.message}\n${e.stackTraceToString()}"
                )
                Result.failure(UnrecoverableException("dispatch exception", e))
            }
        }
    }

    suspend fun getHttpWsConnectionState(request: Request): WebsocketState? {
        return withContext(NetCoroutines.createContext()) {
            try {
                realCall.getHttpWsConnectionState(request)
            } catch (e: Exception) {
                QuasafenEventReporter.reportSdkError(
                    module = "dispatch",
                    func = "getHttpWsConnectionState",
                    msg = "UncaughtException: ${e.message}\n${e.stackTraceToString()}"
                )
                // A failure reaches the caller only as null, after it is reported, so the caller
                // has no exception to inspect.
                null
            }
        }
    }

    suspend fun preconnectHttpWs(request: Request): Flow<WebsocketStateInfo>? {
        return withContext(NetCoroutines.createContext()) {
            try {
                realCall.preconnectHttpWs(request)
            } catch (e: Exception) {
                QuasafenEventReporter.reportSdkError(
                    module = "dispatch",
                    func = "preconnectHttpWs",
                    msg = "UncaughtException: ${e.message}\n${e.stackTraceToString()}"
                )
                // As with the state lookup, a thrown exception becomes a null flow after it is
                // reported.
                null
            }
        }
    }
}
