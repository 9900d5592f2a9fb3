/*
 * Carries HTTP-style requests over one OkHttp websocket and matches each reply to its request by a
 * per-connection sequence number. A caller's execute queues the task, starts the socket on first
 * use and suspends until resumeWith completes it with a response, a close error, a cancellation or
 * a timeout. While the socket is OPEN, trySendData moves tasks one at a time from the waiting list
 * to the receiving list. When a JSON reply with a matching client-seq header arrives,
 * onReceiveData removes that task. Changes to the state flow drive the rest: OPEN starts sending,
 * and CLOSING or later fails every queued task and shuts the scope down.
 */
package com.zentezo.component.quasafen.transport.http.ws

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zentezo.component.quasafen.transport.base.TaskHttpClient
import com.zentezo.component.quasafen.transport.interfaces.Task
import com.zentezo.component.quasafen.transport.interfaces.TaskCancelledException
import com.zentezo.component.quasafen.transport.interfaces.TimeoutException
import com.zentezo.component.quasafen.transport.interfaces.UnrecoverableException
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpRequest
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpResponse
import com.zentezo.component.quasafen.transport.interfaces.protocol.httpws.WebsocketState
import com.zentezo.component.quasafen.transport.interfaces.protocol.ws.WebsocketCloseException
import app.util.decodeBase64
import app.util.gson
import app.util.toJsonOrEmptyUnguarded
import app.websocket.WebsocketStateInfo
import quasafen.report.QuasafenLogger
import net.sytedex.NetCoroutines
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume

/**
 * The instance is registered as the listener of the socket it creates, so the OkHttp callbacks
 * below update state on this same object.
 */
internal class HttpWsConnection(val url: String) : WebSocketListener() {

    /**
     * Starts IDLE, and within this class it only moves on to CONNECTING, OPEN, CLOSING or CLOSED,
     * so nothing here sets it back to IDLE to connect again.
     */
    private val state = MutableStateFlow(WebsocketStateInfo(WebsocketState.IDLE))
    /**
     * Hands out the same mutable flow, not a read-only view, so writes made through it also reach
     * the collector in init.
     */
    val stateFlow: MutableStateFlow<WebsocketStateInfo> get() = state
    /**
     * Counts execute calls still waiting for a result: raised on entry and lowered in execute's
     * finally block.
     */
    val pendingTaskCount = MutableStateFlow(0)

    /**
     * True while trySendData is handing one task to the socket, so an overlapping call returns
     * early instead of sending in parallel.
     */
    private var sending = false
    /**
     * Assigned only in tryEstablishConnection, which execute calls before queueing any task.
     */
    private lateinit var webSocket: WebSocket
    /**
     * Tasks not yet sent, in arrival order; trySendData always takes index 0.
     */
    private var waitingTasks: ArrayList<Task> = ArrayList<Task>()
    /**
     * Limit on sent tasks still awaiting a reply: with 6 in flight a seventh stays queued until a
     * reply frees a slot and onReceiveData calls trySendData again.
     */
    private var maxReceivingTaskCount = 6
    /**
     * Tasks sent and awaiting a reply, searched by sequence number when a frame arrives.
     */
    private var receivingTasks: ArrayList<Task> = ArrayList<Task>()
    private val lock = Mutex()
    /**
     * Numbers start at 1 and are not reused on this connection: the first execute gets 1, the next
     * 2.
     */
    private var nextSeqNumber: Long = 1
    /**
     * SupervisorJob keeps one failed child from cancelling the others; disconnect cancels the
     * whole scope.
     */
    private val scope = CoroutineScope(NetCoroutines.createContext() + SupervisorJob())

    /**
     * The collector runs until disconnect cancels the scope.
     */
    init {
        //事件循环，处理内部状态
        scope.launch(Dispatchers.Default) {
            // A StateFlow conflates, so a quick run of changes may be seen only as its latest
            // value.
            stateFlow.collect {
                val state = it.currentState
                QuasafenLogger.logInfo(TAG, "state changed to $state")

                if (state == WebsocketState.OPEN) {
                    trySendData()
                }
                // Any state at or past CLOSING by stage ends the connection, and the error it
                // carries, a close code or an onFailure throwable, becomes the failure of every
                // pending task.
                if (state.stage >= WebsocketState.CLOSING.stage) {
                    disconnect(it.error)
                }
            }
        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        QuasafenLogger.logInfo(TAG, "onOpen: $url")
        // Setting OPEN wakes the collector in init, which starts sending the tasks queued while
        // connecting.
        state.value = WebsocketStateInfo(WebsocketState.OPEN)

        // The tagged task is the one whose execute started the socket, so only its listener gets
        // the DNS and connect end events.
        webSocket.request().tag(Task::class.java)?.let {
            it.eventListener.dnsEnd(it, webSocket.request().url().toString(), null)
            it.eventListener.connectEnd(it, null, null, null)
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        QuasafenLogger.logInfo(TAG, "onMessage: $text")
        super.onMessage(webSocket, text)
        onReceiveData(text)
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        super.onMessage(webSocket, bytes)
        // Binary frames are read as UTF-8 text and take the same path as text frames.
        scope.launch(Dispatchers.Default) {
            onReceiveData(bytes.utf8())
        }
    }

    /**
     * A reply must be a JSON object whose header object holds a client-seq naming a sent task;
     * anything else is logged and dropped without failing any task.
     */
    private fun onReceiveData(data: String) {
        scope.launch(Dispatchers.Default) {
            val json = try {
                JSONObject(data)
            } catch (e: JSONException) {
                QuasafenLogger.logError(TAG, "$url receive data(count):${data.length} but not a json data")
                return@launch
            }

            val headerJson = json.optJSONObject("header")?.toString()
            val header: Map<String, String>? = if (headerJson != null) {
                try {
                    // Header values are read as strings; a header that does not parse this way
                    // counts as absent, so the reply is then dropped for lack of a sequence.
                    gson.fromJson<Map<String, String>>(headerJson, object : TypeToken<Map<String, String>>() {}.type)
                } catch (e: JsonSyntaxException) {
                    QuasafenLogger.logErrorDetail("Gson.fromJsonOrNull", "fail to parse json", e)
                    null
                }
            } else {
                null
            }
            // A client-seq of "3" gives 3; a value such as "x" gives null and the reply is
            // dropped.
            val sequence = header?.get("client-seq")?.toLongOrNull() ?: run {
                QuasafenLogger.logError(
                    TAG,
                    "$url receive data(count):${data.length} but seqNumber is nil",
                )
                return@launch
            }

            val receivingTask = withContext(NetCoroutines.createContext()) {
                QuasafenLogger.logDebug(
                    TAG,
                    "receivingTasks tasks ids: ${receivingTasks.map { it.seqNumber }}, receive seqNumber: $sequence",
                )
                receivingTasks.firstOrNull { it.seqNumber == sequence }
            }

            if (receivingTask == null) {
                QuasafenLogger.logError(
                    TAG,
                    "$url receive data(count):${data.length} seqNumber:$sequence but task not found",
                )
                return@launch
            }

            // Removing the task before resuming it means a repeated reply with the same sequence
            // finds no task and is dropped.
            withContext(NetCoroutines.createContext()) {
                receivingTasks.remove(receivingTask)
            }

            receivingTask.eventListener.responseStart(receivingTask)
            receivingTask.eventListener.responseEnd(receivingTask, data.length.toLong())

            // A string payload is base64-decoded, an object payload is written back out as JSON
            // bytes, and anything else, including no payload, becomes an empty body.
            val payloadStream: ByteArrayInputStream = when (val payload = json.opt("payload")) {
                is String -> payload.decodeBase64().inputStream()
                is JSONObject -> ByteArrayInputStream(payload.toJsonOrEmptyUnguarded().toByteArray())
                else -> ByteArrayInputStream(byteArrayOf())
            }
            // A reply without status counts as 200, so {"status":404} gives 404 and {} gives 200;
            // each header becomes a one-item list, so client-seq 3 is exposed as ["3"].
            val status = json.optInt("status", 200)
            val response = HttpResponse(
                status,
                "success",
                (header ?: mapOf()).mapValues { listOf(it.value) },
                payloadStream,
                payloadStream.available().toLong(),
                null,
            )
            receivingTask.resumeWith(Result.success(response))
            receivingTask.eventListener.taskEnd(receivingTask)

            // A reply frees a receiving slot, so the loop is nudged to send the next queued task.
            trySendData()
        }
    }

    /**
     * Only the first resume reaches the caller: the continuation is cleared afterwards, so a later
     * timeout, cancel or close for the same task only logs a warning. The task is also removed
     * from both lists, whichever one held it.
     */
    private fun Task.resumeWith(result: Result<HttpResponse>) {
        scope.launch {
            if (cancellableContinuation != null) {
                QuasafenLogger.logDebug(TAG, "task($requestId) resumeWith: $result")
            } else {
                QuasafenLogger.logWarn(TAG, "null coroutine task($requestId) resumeWith: $result")
            }
            timeoutJob?.cancel()
            cancellableContinuation?.resume(result)
            timeoutJob?.cancel()
            cancellableContinuation = null
            waitingTasks.remove(this@resumeWith)
            receivingTasks.remove(this@resumeWith)
        }
    }

    /**
     * Sends at most one task per pass and then calls itself, so the queue drains one by one until
     * it is empty, the socket is not OPEN or the receiving limit is reached.
     */
    private fun trySendData() {
        scope.launch {
            QuasafenLogger.logInfo(
                TAG,
                "trySendData: $sending, state.value: ${stateFlow.value.currentState.name}, waitingTasks.size: ${waitingTasks.size}",
            )

            if (sending) {
                return@launch
            }
            if (stateFlow.value.currentState != WebsocketState.OPEN) {
                return@launch
            }
            if (waitingTasks.isEmpty()) {
                return@launch
            }
            if (receivingTasks.size >= maxReceivingTaskCount) {
                QuasafenLogger.logInfo(
                    TAG,
                    "trySendData, receivingTasks.size >= maxReceivingTaskCount, ${receivingTasks.size}",
                )
                return@launch
            }

            sending = true

            val task = waitingTasks.removeAt(0)
            // A task with no continuation has nothing waiting on it, so it is skipped without
            // sending and the next one is tried.
            if (task.cancellableContinuation == null) {
                sending = false
                trySendData()
                return@launch
            }

            // The cast requires every task given to this connection to carry an HttpRequest; any
            // other request type throws here.
            val httpRequest = task.currentRequest as HttpRequest
            val seqNumber = task.seqNumber
            if (seqNumber == null) {
                QuasafenLogger.logError(TAG, "trySendData, sequence is null")

                task.resumeWith(Result.failure(UnrecoverableException("sequence is null")))
            } else {
                task.eventListener.requestStart(task)
                val data = withContext(Dispatchers.IO) {
                    // Encoding runs on the IO dispatcher and takes the task's sequence number, the
                    // value that onReceiveData later matches against client-seq.
                    httpRequest.encodeRequest(seqNumber)
                }
                QuasafenLogger.logInfo(TAG, "trySendData, final data: $data")

                // The send is launched on another scope and not awaited, and its boolean result is
                // only logged; requestEnd and the move to receivingTasks follow straight away.
                NetCoroutines.scope.launch {
                    QuasafenLogger.logInfo(TAG, "trySendData, send data result: ${webSocket.send(data)}")
                }
                QuasafenLogger.logInfo(TAG, "trySendData, send data success")
                task.eventListener.requestEnd(task, data.length.toLong())
            }

            sending = false

            // Only tasks that still hold a continuation are tracked for a reply.
            if (task.cancellableContinuation != null) {
                QuasafenLogger.logDebug(TAG, "add task(${task.seqNumber}) to receivingTasks")
                receivingTasks.add(task)
            }
            trySendData()
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        QuasafenLogger.logInfo(TAG, "onClosing: $url")
        super.onClosing(webSocket, code, reason)
        // The close code and reason become the error that disconnect hands to every pending task.
        state.value = WebsocketStateInfo(WebsocketState.CLOSING, WebsocketCloseException(code, reason))
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        QuasafenLogger.logInfo(TAG, "onClosed: $url")
        super.onClosed(webSocket, code, reason)
        state.value = WebsocketStateInfo(WebsocketState.CLOSED, WebsocketCloseException(code, reason))
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        QuasafenLogger.logInfo(TAG, "onFailure: $url, ${t.stackTraceToString()}")
        super.onFailure(webSocket, t, response)
        // A failure goes straight to CLOSED with the throwable as the cause.
        state.value = WebsocketStateInfo(WebsocketState.CLOSED, t)
    }

    /**
     * Only an IDLE connection starts a socket; calls made while connecting, open or closed return
     * at once, so execute can call this for every task.
     */
    fun tryEstablishConnection(task: Task? = null) {
        QuasafenLogger.logInfo(TAG, "enter tryEstablishConnection, connection state ${state.value}")
        if (state.value.currentState != WebsocketState.IDLE) {
            return
        }
        state.value = WebsocketStateInfo(WebsocketState.CONNECTING)
        // Derives a client from the shared one, adding a ping every 10 seconds on this socket.
        val newClient = TaskHttpClient.client.newBuilder().apply {
            pingInterval(10000, TimeUnit.MILLISECONDS)
        }.build()
        // The task is attached as a tag so onOpen can report connection events to it, and the
        // header asks the server for the lthrift subprotocol.
        val request = Request.Builder()
            .url(url)
            .tag(Task::class.java, task)
            .header("Sec-WebSocket-Protocol", "lthrift")
            .build()
        QuasafenLogger.logInfo(TAG, "tryEstablishConnection: $url")
        webSocket = newClient.newWebSocket(request, this@HttpWsConnection)
    }

    /**
     * Fails every waiting and receiving task with the given cause, or with a
     * TaskCancelledException if there is none. It then closes the socket with the normal code 1000
     * and cancels this connection's scope, which also stops the state collector.
     */
    suspend fun disconnect(throwable: Throwable?) {
        QuasafenLogger.logInfo(TAG, "$url: disconnect: $throwable")
        withContext(NetCoroutines.createContext()) {
            val tasks = waitingTasks + receivingTasks
            for (task in tasks) {
                task.resumeWith(Result.failure(throwable ?: TaskCancelledException("connection closed")))
            }
            waitingTasks.clear()
            receivingTasks.clear()
            webSocket.close(1000, "OK")
            scope.launch {
                scope.cancel()
            }
        }
    }

    suspend fun cancel(task: Task) {
        scope.launch {
            // resumeWith also drops the task from both lists, so a later reply for it is dropped
            // as unknown.
            task.resumeWith(Result.failure(TaskCancelledException("cancel")))
        }
    }

    /**
     * Queues the task, makes sure a socket is being opened and suspends until resumeWith delivers
     * the result; timeouts and close errors come back as failed Results.
     */
    suspend fun execute(task: Task): Result<com.zentezo.component.quasafen.transport.interfaces.protocol.Response> {
        withContext(NetCoroutines.createContext()) {
            QuasafenLogger.logDebug(TAG, "task execute enter: ${task.requestId}")
            pendingTaskCount.value++
            tryEstablishConnection(task)
            waitingTasks.add(task)
            val seqNumber = nextSeqNumber++
            task.seqNumber = seqNumber
            QuasafenLogger.logDebug(TAG, "add task(${task.seqNumber}) to waitingTasks")
            trySendData()
        }

        val result = try {
            suspendCancellableCoroutine<Result<HttpResponse>> { continuation ->
                task.cancellableContinuation = continuation
                // A task cancelled before reaching this point is failed at once instead of waiting
                // for a reply.
                if (task.futureCancelled) {
                    task.resumeWith(Result.failure(TaskCancelledException("cancel")))
                } else {
                    // Cancelling the caller's coroutine also stops the timeout and fails the task,
                    // which removes it from both lists.
                    continuation.invokeOnCancellation {
                        task.timeoutJob?.cancel()
                        task.resumeWith(Result.failure(TaskCancelledException("cancel")))
                    }

                    // delay reads the idle timeout as milliseconds. If it runs out first, the task
                    // fails with TimeoutException; if a reply comes first, resumeWith cancels this
                    // job; with no idle timeout the task waits without limit.
                    task.currentRequest.idleTimeoutInterval?.toLong()?.let { timeout ->
                        QuasafenLogger.logInfo(TAG, "task(${task.requestId}) set timeout: $timeout")
                        task.timeoutJob = task.scope.async {
                            delay(timeout)
                            task.resumeWith(Result.failure(TimeoutException("timeout")))
                        }
                    }
                }
            }
        } finally {
            // Balances the increment in execute once the wait ends, whether with a success, a
            // failure or a cancellation.
            scope.launch {
                pendingTaskCount.value--
            }
        }
        QuasafenLogger.logDebug(TAG, "task execute returned: ${task.requestId}")
        return result
    }

    // Per-task state is kept in the task's attributes.
    private var Task.cancellableContinuation: CancellableContinuation<Result<HttpResponse>>?
        get() = getAttribute(CANCELLABLE_KEY) as CancellableContinuation<Result<HttpResponse>>?
        set(value) {
            // resumeWith writes null here to mark the task as finished, and trySendData and
            // resumeWith check for that.
            putAttribute(CANCELLABLE_KEY, value)
        }

    private var Task.seqNumber: Long?
        get() = getAttribute(SEQUENCE_KEY) as Long?
        set(value) {
            // Set once in execute from nextSeqNumber, then read when encoding the request and when
            // matching replies.
            putAttribute(SEQUENCE_KEY, value)
        }

    private var Task.timeoutJob: Job?
        get() = getAttribute(TIMEOUT_JOB_KEY) as Job?
        set(value) {
            // Holds the timeout started in execute so resumeWith and the cancellation hook can
            // stop it.
            putAttribute(TIMEOUT_JOB_KEY, value)
        }

    companion object {
        private const val TAG = "HttpWsConnection"
        /**
         * Attribute keys under which the extension properties above keep per-task data on each
         * Task.
         */
        private const val SEQUENCE_KEY = "http_ws_sequence"
        private const val CANCELLABLE_KEY = "http_ws_cancellable_coroutine"
        private const val TIMEOUT_JOB_KEY = "http_ws_timeout_job"
    }
}
