/*
 * Runs HTTP and HTTPS tasks through OkHttp and suspends the caller until the request's callback or
 * cancel() supplies a result. execute stores the task's continuation, builds a client, creates and
 * stores the Call and enqueues it with ResponseCallback. Every outcome passes through
 * resumeWithResult, which resumes the stored continuation and clears it. cancel() may arrive
 * before or after the Call exists: before, it leaves a flag that execute checks; after, it resumes
 * the task itself and cancels the Call. All of this per-task state lives in task attributes and is
 * read and written under one ReentrantLock.
 */
package com.zentezo.component.quasafen.transport.http

import android.net.Uri
import com.zentezo.component.quasafen.transport.base.TaskHttpClient
import com.zentezo.component.quasafen.transport.interfaces.ProtocolHandler
import com.zentezo.component.quasafen.transport.interfaces.Task
import com.zentezo.component.quasafen.transport.interfaces.TaskCancelledException
import com.zentezo.component.quasafen.transport.interfaces.protocol.Response
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpRequest
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpResponse
import com.zentezo.component.quasafen.transport.netChannel
import quasafen.report.QuasafenLogger
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback

class HttpProtocolHandler : ProtocolHandler {

    /**
     * Attribute keys for the per-task state; CALL_KEY, CANCELLED_KEY and CONTINUATION_KEY are
     * private, so only this class reads them.
     */
    companion object {
        /**
         * log tag
         */
        const val LOG_TAG = "HttpProtocolHandler"

        /**
         * okhttp name
         */
        const val OKHTTP_NAME = "okhttp"

        /**
         * call key
         */
        private const val CALL_KEY = "okhttp_call"

        /**
         * cancelled state key
         */
        private const val CANCELLED_KEY = "okhttp_future_cancelled"

        /**
         * 存储cancellableContinuation
         */
        private const val CONTINUATION_KEY = "http_ws_cancellable_coroutine"
    }

    /**
     * call and state lock
     */
    private val lock = ReentrantLock()

    /**
     * 恢复continuation并清除
     */
    private fun resumeWithResult(task: Task, result: Result<HttpResponse>, release: () -> Unit = {}) {
        // Runs under the lock so a callback and cancel() can never both resume. A missing
        // continuation means it was already resumed, so later results are dropped, and release
        // runs for a dropped or cancelled one. Failures are wrapped in the success value, so the
        // coroutine never throws.
        lock.withLock {
            val continuation = getContinuation(task) ?: return release()
            continuation.resume(result) { release() }
            // Clearing it makes resumption one-shot: after cancel() resumes, the IOException from
            // the cancelled Call reaches onFailure, finds no continuation and is dropped.
            storeContinuation(task, null)
        }
    }

    /**
     * 存请求call
     * @param task Task
     * @param call Call
     */
    private fun storeCall(task: Task, call: Call) {
        task.putAttribute(CALL_KEY, call)
    }

    /**
     * 存continuation
     * @param task Task
     * @param continuation CancellableContinuation
     */
    private fun storeContinuation(
        task: Task,
        continuation: CancellableContinuation<Result<HttpResponse>>?
    ) {
        task.putAttribute(CONTINUATION_KEY, continuation)
    }

    /**
     * 存已取消状态
     * @param task Task
     * @param value Boolean
     */
    private fun storeCancelled(task: Task, value: Boolean) {
        task.putAttribute(CANCELLED_KEY, value)
    }

    /**
     * 请求是否可用http channel
     */
    override fun canProxy(task: Task): Boolean {
        // A URL that Uri.parse rejects means this handler declines the task rather than throwing.
        val uri = try {
            Uri.parse(task.currentRequest.url)
        } catch (e: Exception) {
            return false
        }
        // Only HttpRequest is accepted because execute casts currentRequest to it; any other
        // scheme, or none, gives false.
        return task.currentRequest is HttpRequest && (uri.scheme == "http" || uri.scheme == "https")
    }

    /**
     * 取消task
     */
    override fun cancel(task: Task) {
        lock.withLock {
            // A stored Call means execute has already enqueued the request, so the waiting
            // coroutine must be resumed here.
            val call = getCall(task)
            if (call != null) {
                QuasafenLogger.logDebug(
                    LOG_TAG,
                    "cancelling task: $task"
                )
                // Resuming before call.cancel() makes the caller see TaskCancelledException
                // instead of the IOException that cancelling produces. resumeWithResult takes the
                // lock again, which a ReentrantLock allows on the same thread.
                resumeWithResult(
                    task,
                    Result.failure(TaskCancelledException())
                )
                call.cancel()
            } else {
                QuasafenLogger.logDebug(
                    LOG_TAG,
                    "cancelling task: $task failed, call is null"
                )
                // No Call yet, so execute reads this flag after storing its continuation and
                // finishes at once.
                storeCancelled(task, true)
            }
        }
    }

    /**
     * Returns the Result<HttpResponse> widened to Result<Response>.
     */
    override suspend fun execute(task: Task): Result<Response> {
        return suspendCancellableCoroutine<Result<HttpResponse>> { continuation ->
            task.netChannel = OKHTTP_NAME
            // Holding the lock for the whole setup means cancel() sees either no Call, and sets
            // the flag, or a stored Call, never the gap between.
            lock.withLock {
                storeContinuation(task, continuation)
                if (isCancelled(task)) {
                    QuasafenLogger.logDebug(LOG_TAG, "task: $task cancelled")
                    resumeWithResult(task, Result.failure(TaskCancelledException()))
                    return@suspendCancellableCoroutine
                }
                // The value is taken as milliseconds and set on read, write and connect alike. For
                // example, 5000 gives each a 5-second limit. Null keeps the shared client's
                // settings.
                val idleTimeout = task.currentRequest.idleTimeoutInterval
                val client = if (idleTimeout == null) {
                    TaskHttpClient.client
                } else {
                    val duration = idleTimeout
                    TaskHttpClient.client.newBuilder()
                        .readTimeout(duration, TimeUnit.MILLISECONDS)
                        .writeTimeout(duration, TimeUnit.MILLISECONDS)
                        .connectTimeout(duration, TimeUnit.MILLISECONDS)
                        .build()
                }
                // A failed cast or request conversion resumes with that exception instead of
                // throwing out of the block.
                val call = try {
                    client.newCall((task.currentRequest as HttpRequest).toOkHttpRequest(task))
                } catch (e: Exception) {
                    QuasafenLogger.logDebug(LOG_TAG, "task: $task failed, error: $e")
                    resumeWithResult(task, Result.failure(e))
                    return@suspendCancellableCoroutine
                }
                storeCall(task, call)

                // Covers cancellation of the coroutine itself, as opposed to cancel(); the
                // resulting onFailure then resumes an already cancelled continuation.
                continuation.invokeOnCancellation {
                    QuasafenLogger.logDebug(LOG_TAG, "cancelling task: $task")
                    call.cancel()
                }
                QuasafenLogger.logDebug(LOG_TAG, "loading task: $task")

                // OkHttp calls back on its own threads. A callback that comes early waits on the
                // lock until this setup ends.
                call.enqueue(ResponseCallback(task, this))
            }
        }
    }

    /**
     * 获取call
     */
    private fun getCall(task: Task) = task.getAttribute<Call>(CALL_KEY)

    /**
     * 获取continuation
     */
    private fun getContinuation(task: Task) =
        task.getAttribute(CONTINUATION_KEY) as CancellableContinuation<Result<HttpResponse>>?

    /**
     * 是否已取消
     */
    private fun isCancelled(task: Task) = task.getAttribute<Boolean>(CANCELLED_KEY) == true

    /**
     * 请求回调
     */
    private class ResponseCallback(
        private val task: Task,
        private val handler: HttpProtocolHandler
    ) : Callback {
        /**
         * Also receives the failure caused by cancelling the Call; by then the continuation is
         * usually gone.
         */
        override fun onFailure(call: Call, e: IOException) {
            QuasafenLogger.logDebug(LOG_TAG, "task: $task failed, error: $e")
            handler.resumeWithResult(task, Result.failure(e))
        }

        /**
         * toHttpResponse runs before the lock is taken. If no live continuation remains, the
         * release lambda closes the response.
         */
        override fun onResponse(call: Call, response: okhttp3.Response) {
            QuasafenLogger.logDebug(
                LOG_TAG,
                "task: $task success, status code: ${response.code()}"
            )
            // A delivered response is not closed here. Closing its data stream closes it.
            handler.resumeWithResult(task, Result.success(response.toHttpResponse())) { response.close() }
        }
    }
}
