/*
 * Opens OkHttp WebSocket connections for tasks whose current request is a WebsocketRequest, and
 * returns a response that carries a shared flow of incoming text and a connection wrapper. execute
 * and cancel share one lock and talk to each other through two task attributes: the created
 * WebSocket, and a flag that is set when cancel runs before any socket is stored. If cancel comes
 * first, a later execute resumes with TaskCancelledException and never connects. Each OkHttp
 * listener callback launches a coroutine on the task's scope that forwards the event to the
 * request's listener and, for messages, to the flow.
 */
package com.zentezo.component.quasafen.transport.ws

import android.net.Uri
import com.zentezo.component.quasafen.transport.base.TaskHttpClient
import com.zentezo.component.quasafen.transport.interfaces.ProtocolHandler
import com.zentezo.component.quasafen.transport.interfaces.Task
import com.zentezo.component.quasafen.transport.interfaces.TaskCancelledException
import com.zentezo.component.quasafen.transport.interfaces.protocol.Response
import com.zentezo.component.quasafen.transport.interfaces.protocol.ws.WebsocketConn
import com.zentezo.component.quasafen.transport.interfaces.protocol.ws.WebsocketRequest
import app.transport.WebsocketResponse
import quasafen.report.QuasafenLogger
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class WebsocketProtocolHandler : ProtocolHandler {

    companion object {
        const val TAG = "WebsocketProtocolHandler"
        /**
         * Attribute keys under which execute and cancel leave state on the task for each other.
         */
        private const val CALL_KEY = "okhttp_call"
        private const val FUTURE_CANCELLED_KEY = "okhttp_future_cancelled"
    }

    private fun setCall(task: Task, call: WebSocket?) {
        task.putAttribute(CALL_KEY, call)
    }

    private fun setFutureCancelled(task: Task, isFutureCancelled: Boolean) {
        task.putAttribute(FUTURE_CANCELLED_KEY, isFutureCancelled)
    }

    /**
     * A URL whose parsing throws is rejected. Otherwise both the request type and the scheme must
     * match, and the comparison is exact, so a scheme of "WSS" fails.
     */
    override fun canProxy(task: Task): Boolean {
        val uri = try {
            Uri.parse(task.currentRequest.url)
        } catch (e: Exception) {
            return false
        }
        return task.currentRequest is WebsocketRequest &&
            (uri.scheme == "ws" || uri.scheme == "wss")
    }

    /**
     * One lock per handler instance, so cancel and the setup part of execute are serialized across
     * all tasks this handler serves.
     */
    private val lock = ReentrantLock()

    /**
     * A stored socket is cancelled directly. With no socket yet, the flag is set instead so that a
     * later execute stops before connecting. Holding the lock keeps this from landing between
     * execute's flag check and its setCall.
     */
    override fun cancel(task: Task) {
        lock.withLock {
            getCall(task).let {
                if (it != null) {
                    QuasafenLogger.logDebug(TAG, "cancelling task: $task")
                    it.cancel()
                } else {
                    QuasafenLogger.logDebug(
                        TAG,
                        "cancelling task: $task failed, call is null"
                    )
                    setFutureCancelled(task, true)
                }
            }
        }
    }

    /**
     * Resumes as soon as OkHttp hands back the WebSocket object, which connects asynchronously. A
     * successful result therefore does not mean the handshake succeeded, and connection errors
     * arrive later only through onFailure.
     */
    override suspend fun execute(task: Task) = suspendCancellableCoroutine<Result<Response>> {
        lock.withLock {
            if (isFutureCancelled(task)) {
                QuasafenLogger.logDebug(TAG, "task: $task cancelled")
                it.resume(Result.failure(TaskCancelledException()))
                return@suspendCancellableCoroutine
            }
            val wsRequest = task.currentRequest as WebsocketRequest
            // Derives a client from the shared TaskHttpClient.client. A pingInterval of 30000
            // sends a ping every 30 s, while null, 0 or a negative value keeps the base client's
            // setting.
            val client =
                TaskHttpClient.client.newBuilder().apply {
                    wsRequest.pingInterval?.let { pingInterval ->
                        if (pingInterval.toLong() > 0) {
                            this.pingInterval(pingInterval.toLong(), TimeUnit.MILLISECONDS)
                        }
                    }
                }.build()

            // No replay and no buffer: with no subscriber, emit returns at once and the message is
            // lost. The collector gets the flow before connecting so that it can subscribe first.
            val messagesFlow = MutableSharedFlow<String>()
            wsRequest.messageFlowCollector?.invoke(messagesFlow)

            val listener = wsRequest.listener

            // Shared with the listener callbacks; getOrCreateConn wraps the socket on first use,
            // and execute also assigns it once the call exists.
            var conn: WebsocketConn? = null

            val call = try {
                client.newWebSocket(
                    (task.currentRequest as WebsocketRequest).toOkHttpRequest(),
                    object : WebSocketListener() {

                        // Synchronized on the listener object, so callbacks that race for the
                        // first wrapper end up with the same one.
                        @Synchronized
                        private fun getOrCreateConn(webSocket: WebSocket): WebsocketConn {
                            return if (conn != null) conn!! else {
                                val newConn = WebSocketConnImpl(webSocket)
                                conn = newConn
                                newConn
                            }
                        }

                        override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) {
                            QuasafenLogger.logDebug(TAG, "task: $task onOpen")
                            // The listener call runs in a coroutine on task.scope rather than
                            // inside OkHttp's callback.
                            task.scope.launch {
                                listener?.onOpen(getOrCreateConn(webSocket), response.toHttpResponse())
                            }
                        }

                        override fun onMessage(webSocket: WebSocket, text: String) {
                            QuasafenLogger.logDebug(TAG, "task: $task onMessage: $text")
                            task.scope.launch {
                                messagesFlow.emit(text)
                                listener?.onMessage(getOrCreateConn(webSocket), text)
                            }
                        }

                        // Binary frames reach the flow decoded as UTF-8, while the listener
                        // receives the raw bytes.
                        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                            QuasafenLogger.logDebug(TAG, "task: $task onMessage: ${bytes.string(Charsets.UTF_8)}")
                            task.scope.launch {
                                messagesFlow.emit(bytes.string(Charsets.UTF_8))
                                listener?.onMessage(getOrCreateConn(webSocket), bytes)
                            }
                        }

                        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                            QuasafenLogger.logDebug(TAG, "task: $task onClosing")
                            task.scope.launch {
                                listener?.onClosing(getOrCreateConn(webSocket), code, reason)
                            }
                        }

                        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                            QuasafenLogger.logDebug(TAG, "task: $task onClosed")
                            task.scope.launch {
                                listener?.onClosed(getOrCreateConn(webSocket), code, reason)
                            }
                        }

                        // response is null when no HTTP response exists for the failure, and it is
                        // passed on as null in that case.
                        override fun onFailure(
                            webSocket: WebSocket,
                            t: Throwable,
                            response: okhttp3.Response?
                        ) {
                            QuasafenLogger.logWarnDetail(
                                tag = TAG,
                                message = "task: $task onFailure, response: $response",
                                throwable = t
                            )
                            task.scope.launch {
                                listener?.onFailure(getOrCreateConn(webSocket), t, response?.toHttpResponse())
                            }
                        }
                    }
                )
            } catch (e: Exception) {
                QuasafenLogger.logDebug(TAG, "task: $task failed, error: $e")
                it.resume(Result.failure(e))
                return@suspendCancellableCoroutine
            }
            // Stored under the lock, so from now on cancel closes this socket instead of setting
            // the flag.
            setCall(task, call)
            conn = WebSocketConnImpl(call)
            // The response gets its own wrapper, separate from conn, but both wrap the same
            // socket.
            val wsConnection = WebSocketConnImpl(call)
            val result = WebsocketResponse(messagesFlow, wsConnection)
            // If the caller's coroutine was cancelled meanwhile, the new socket is cancelled
            // instead of being handed back.
            if (it.isActive) {
                it.resume(Result.success(result))
            } else {
                call.cancel()
                it.resume(Result.failure(TaskCancelledException()))
            }
        }
    }

    /**
     * Yields null when the attribute is missing or is not a WebSocket.
     */
    private fun getCall(task: Task): WebSocket? {
        return task.getAttribute(CALL_KEY) as? WebSocket
    }

    private fun isFutureCancelled(task: Task): Boolean {
        // Comparing to true makes a missing attribute count as not cancelled.
        return task.getAttribute<Any>(FUTURE_CANCELLED_KEY) == true
    }
}
