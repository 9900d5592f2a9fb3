/*
 * Turns a protobuf request/response task into a coroutine result. sendAsync starts a timeout job,
 * passes the task to QuasaFenServiceProxy.execute, and returns a deferred. Whichever comes first,
 * onTaskEnd or the timeout, completes that deferred. The timer has to be assigned before onTaskEnd
 * runs, because onTaskEnd cancels it.
 */
package com.dorvinia.cylavik.quasafen.remote

import com.google.protobuf.MessageLite
import net.sytedex.NetCoroutines
import quasafen.report.QuasafenLogger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

open class PBCoTask<T : MessageLite.Builder, R : MessageLite.Builder>(
    request: T,
    resp: R
) : PBTaskWrapper<T, R>(request, resp) {

    val deferred: CompletableDeferred<R> = CompletableDeferred()

    lateinit var timer: Job

    suspend fun send(timeout: Long = DEFAULT_REQ_TIMEOUT): R {
        return sendAsync(timeout).await()
    }


    fun sendAsync(timeout: Long = DEFAULT_REQ_TIMEOUT): Deferred<R> {
        val t = properties.getLong("timeout", timeout)
        // Fails the request with a timeout error if no response has arrived in time
        timer = NetCoroutines.scope.launch(Dispatchers.IO) {
            delay(t)
            // This check covers a result that arrived just as the delay ended, so the timeout
            // cannot replace it.
            if (deferred.isCompleted) {
                return@launch
            }
            // The timeout failure reports ERR_TIMEOUT as errType and UNKNOWN_TASK_ID as errCode.
            deferred.completeExceptionally(TaskException(taskId, op, ERR_TIMEOUT, UNKNOWN_TASK_ID))
            TaskHandler.cancel(this@PBCoTask)
        }
        QuasaFenServiceProxy.execute(this)
        return deferred
    }

    override fun onTaskEnd(taskId: Int, errType: Int, errCode: Int) {
        // Later end callbacks are ignored, so the deferred keeps its first outcome.
        if (deferred.isCompleted) {
            return
        }
        timer.cancel()

        // A callback id of -1 falls back to this task's own taskId.
        val id = if (taskId == UNKNOWN_TASK_ID) {
            this.taskId
        } else {
            taskId
        }

        val op = op

        QuasafenLogger.logInfo(TAG, "PTW.onTaskEnd: taskId=$id;cmdId=$op, errType=$errType, errCode=$errCode")

        // Both codes must be zero to succeed, so errType 0 with errCode 5 still fails.
        if (errCode == ERR_NONE && errType == ERR_NONE) {
            deferred.complete(mResponse)
        } else {
            deferred.completeExceptionally(TaskException(id, op, errType, errCode))
        }
    }


    companion object {
        const val TAG = "PBCoTask"
        const val UNKNOWN_TASK_ID = -1
        const val ERR_NONE = 0
        const val ERR_TIMEOUT = 2
    }
}
