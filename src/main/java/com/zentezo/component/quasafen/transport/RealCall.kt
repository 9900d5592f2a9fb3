/*
 * RealCall runs a request through an ordered chain of interceptors and ends it with a protocol
 * handler. execute creates a Task and adds it to a shared synchronized list. processCall then
 * links the request's own chains, the built-in tail chains and this call as the last link. When
 * the chain reaches proceed, the first loaded handler whose canProxy accepts the task runs it, and
 * the outcome is recorded on the task before it leaves the list. Cancelling by request looks up a
 * listed task by identifier, and websocket state or preconnect calls create a task only to pick a
 * handler.
 */
package com.zentezo.component.quasafen.transport

import com.zentezo.component.quasafen.base.exception.QuasaFenExceptionInterface
import com.zentezo.component.quasafen.transport.interfaces.Call
import com.zentezo.component.quasafen.transport.interfaces.ProtocolHandler
import com.zentezo.component.quasafen.transport.interfaces.Task
import com.zentezo.component.quasafen.transport.interfaces.UnrecoverableException
import com.zentezo.component.quasafen.transport.interfaces.chain.Chain
import com.zentezo.component.quasafen.transport.interfaces.chain.ChainWeaver
import com.zentezo.component.quasafen.transport.interfaces.chain.InternalChain
import com.zentezo.component.quasafen.transport.interfaces.protocol.Request
import com.zentezo.component.quasafen.transport.interfaces.protocol.Response
import com.zentezo.component.quasafen.transport.interfaces.protocol.httpws.WebsocketState
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import net.sytedex.NetCoroutines
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import java.util.Collections
import app.network.metrics.setHttpReporter
import quasafen.report.QuasafenLogger
import app.websocket.WebsocketStateInfo

class RealCall constructor(private val config: Config) : Call, InternalChain {
    companion object {
        private const val TAG = "RealCall"
    }

    override var next: InternalChain? = null

    /**
     * Handlers are loaded once, on first use, and their order matters: every lookup uses find, so
     * the first handler whose canProxy accepts a task serves it.
     */
    private val proxies: List<ProtocolHandler> by lazy {
        BlockTracer2.enter(32547)
        BlockTracer2.enter(32546)
        val loadHandlers = ProtocolHandlerLoader().loadHandlers()
        BlockTracer2.exit(32546)
        BlockTracer2.exit(32547)
        loadHandlers
    }

    /**
     * Holds tasks that have been created but not yet completed or failed. Single add and remove
     * calls are locked by the wrapper, but iteration must hold the list's own lock, as
     * cancel(request) does.
     */
    private val tasks: MutableList<Task> = Collections.synchronizedList(mutableListOf<Task>())

    /**
     * Stores the failure as the task's end state through TaskState.Succeeded wrapping a failed
     * Result, and removes the task from tasks so cancel(request) can no longer find it.
     */
    private fun failTask(task: Task, exception: Throwable): Result<Response> {
        BlockTracer2.enter(32589)
        task.state = Task.TaskState.Succeeded(Result.failure<Response>(exception))
        tasks.remove(task)

        // Only exceptions implementing QuasaFenExceptionInterface reach the listener's taskFailed.
        // Other throwables are still returned as a failure.
        if (exception is QuasaFenExceptionInterface) {
            task.eventListener.taskFailed(task, exception)
        }

        val failure = Result.failure<Response>(exception)
        BlockTracer2.exit(32589)
        return failure
    }

    /**
     * Same bookkeeping as failTask for a success, but no listener callback is invoked here.
     */
    private fun completeTask(task: Task, response: Response): Result<Response> {
        BlockTracer2.enter(32590)
        task.state = Task.TaskState.Succeeded(Result.success(response))
        tasks.remove(task)

        val success = Result.success(response)
        BlockTracer2.exit(32590)
        return success
    }

    override suspend fun cancel(request: Request) {
        BlockTracer2.enter(32580)
        withContext(NetCoroutines.createContext()) {
            BlockTracer2.enter(31488)
            // The lock is held only while searching. The cancel itself runs after the lock is
            // released. Only the first task whose original request has the same identifier is
            // cancelled, and nothing happens if none matches.
            synchronized(tasks) { tasks.find { it.originalRequest.identifier == request.identifier } }?.let {
                cancel(it)
            }
            BlockTracer2.exit(31488)
        }

        BlockTracer2.exit(32580)
    }

    /**
     * The task is added before it runs so that cancel(request) can find it while it is in flight.
     * Each task gets the reporter currently set on config.
     */
    override suspend fun createAndAppendTask(request: Request): Task {
        BlockTracer2.enter(32581)
        val task = Task(request)
        tasks.add(task)
        task.setHttpReporter(config.httpReporter)
        BlockTracer2.exit(32581)
        return task
    }

    override suspend fun execute(request: Request, buildInTailChains: List<Chain>): Result<Response> {
        BlockTracer2.enter(32579)
        val context = NetCoroutines.createContext()
        val result = withContext(context) {
            BlockTracer2.enter(31921)

            QuasafenLogger.logDebug(TAG, "execute: $request")

            val task = createAndAppendTask(request)
            // The result is returned as it is, whether it succeeded or failed. Only a success is
            // also copied onto task.response.
            val it = processCall(task, buildInTailChains)
            if (it.isSuccess) {
                task.response = it.getOrThrow()
            }

            QuasafenLogger.logDebug(TAG, "execute success: ${it.isSuccess}")
            BlockTracer2.exit(31921)
            it
        }

        BlockTracer2.exit(32579)
        return result
    }

    override suspend fun getHttpWsConnectionState(request: Request): WebsocketState? {
        BlockTracer2.enter(32585)
        val task = createAndAppendTask(request)
        // If no handler accepts the task, protocolHandler is null and the method returns null.
        val protocolHandler = proxies.find { it.canProxy(task) }
        // A null result means no handler can serve this request, and null is returned. Either way
        // the task created above is removed from tasks.
        val httpWsConnectionState = try {
            protocolHandler?.getHttpWsConnectionState(task.currentRequest)
        } finally {
            tasks.remove(task)
        }
        BlockTracer2.exit(32585)
        return httpWsConnectionState
    }

    override suspend fun preconnectHttpWs(request: Request): Flow<WebsocketStateInfo>? {
        BlockTracer2.enter(32583)
        val task = createAndAppendTask(request)
        val protocolHandler = proxies.find { it.canProxy(task) }
        // As with the state query, this returns null when no handler accepts the task, and the
        // temporary task is removed even if preconnect throws.
        val preconnect = try {
            protocolHandler?.preconnect(task.currentRequest)
        } finally {
            tasks.remove(task)
        }
        BlockTracer2.exit(32583)
        return preconnect
    }

    /**
     * Reached as the last link of the chain built in processCall. taskStart fires before the
     * handler lookup, so a task that no handler accepts still sees a start followed by a failure.
     */
    override suspend fun proceed(task: Task): Result<Response> {
        BlockTracer2.enter(32587)
        task.eventListener.taskStart(task)
        val protocolHandler = proxies.find {
            it.canProxy(task)
        }

        if (protocolHandler == null) {
            val failTask = failTask(task, UnrecoverableException("no proxy can handle"))
            BlockTracer2.exit(32587)
            return failTask
        }

        val callResult = withContext(NetCoroutines.createContext()) {
            BlockTracer2.enter(32138)
            val result = protocolHandler.execute(task)
            QuasafenLogger.logDebug(TAG, "proxy handle result: $result")
            // A successful Result goes through completeTask and a failed one through failTask, so
            // both paths remove the task from tasks.
            val handled = result!!.fold(
                onSuccess = { response ->
                    completeTask(task, response)
                },
                onFailure = { exception ->
                    failTask(task, exception)
                },
            )
            BlockTracer2.exit(32138)
            handled
        }
        BlockTracer2.exit(32587)
        return callResult
    }

    override suspend fun processCall(task: Task, buildInTailChains: List<Chain>): Result<Response> {
        BlockTracer2.enter(32586)
        // A task can pass through processCall only once. After the state is set below, a second
        // call on the same task fails with UnrecoverableException.
        if (task.state != Task.TaskState.Idle) {
            val failTask = failTask(task, UnrecoverableException("task status is not idle"))
            BlockTracer2.exit(32586)
            return failTask
        }
        task.state = Task.TaskState.Finished
        // For request chains [A, B] and tail chains [C], the list becomes weavers A, B and C
        // followed by this call. Links run A to B, B to C and C to this call, and this call's next
        // becomes null because getOrNull runs past the end.
        val chainList = (task.currentRequest.chains + buildInTailChains).map {
            ChainWeaver(it)
        } + this
        // Link every chain to its successor; this call is the last one.
        chainList.forEachIndexed { index, chain ->
            chain.next = chainList.getOrNull(index + 1)
        }
        // The whole chain, including the handler selected in proceed, starts on Dispatchers.IO
        // from the first link.
        val callResult = withContext(Dispatchers.IO) {
            BlockTracer2.enter(32475)
            val result = chainList.first().proceed(task)
            BlockTracer2.exit(32475)
            result
        }

        BlockTracer2.exit(32586)
        return callResult
    }

    override suspend fun cancel(task: Task) {
        BlockTracer2.enter(32588)
        withContext(NetCoroutines.createContext()) {
            BlockTracer2.enter(31772)
            // The cancel goes to the first handler that accepts the task. If no handler matches,
            // only onTaskCancelled runs.
            proxies.find { it.canProxy(task) }?.cancel(task)
            onTaskCancelled(task)
            BlockTracer2.exit(31772)
        }
        BlockTracer2.exit(32588)
    }

    class Config {
        /**
         * The default reporter only logs the task and the exception, which may be null. A
         * replacement applies only to tasks created after it is set.
         */
        var httpReporter: (task: Task, exception: Throwable?) -> Unit = { task, e ->
            BlockTracer2.enter(31201)
            QuasafenLogger.logDebug("reporter", "httpReporter: $task, $e")
            BlockTracer2.exit(31201)
        }
            set(value) {
                BlockTracer2.enter(31232)
                field = value
                BlockTracer2.exit(31232)
            }
    }

    private fun onTaskCancelled(task: Task) {
    }
}
