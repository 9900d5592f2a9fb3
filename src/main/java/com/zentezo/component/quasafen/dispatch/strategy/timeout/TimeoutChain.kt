/*
 * Puts a time limit on the rest of a request chain. The downstream call runs as its own IO
 * coroutine and is stored on the task as "callJob". If the request has no validTimeInterval, the
 * call is awaited without a limit. Otherwise a timer coroutine cancels the call once the interval
 * passes, and the waiting side is also bounded by that interval. Both ways of timing out end in a
 * failed Result holding TimeoutException.
 */
package com.zentezo.component.quasafen.dispatch.strategy.timeout

import com.zentezo.component.quasafen.transport.interfaces.Task
import com.zentezo.component.quasafen.transport.interfaces.TimeoutException
import com.zentezo.component.quasafen.transport.interfaces.chain.Chain
import com.zentezo.component.quasafen.transport.interfaces.chain.NextChainHandler
import com.zentezo.component.quasafen.transport.interfaces.protocol.Response
import quasafen.report.QuasafenLogger
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import net.sytedex.NetCoroutines

class TimeoutChain : Chain() {

    override suspend fun requestToResponse(
        task: Task,
        nextChainHandler: NextChainHandler
    ): Result<Response> {
        val callJob = NetCoroutines.scope.async(Dispatchers.IO) {
            nextChainHandler.toNextChain(task, task.currentRequest)
        }
        task.putAttribute("callJob", callJob)

        val timeout = task.currentRequest.validTimeInterval
        if (timeout == null) {
            return callJob.await()
        } else {
            QuasafenLogger.logDebug(
                "TimeoutChain",
                "task ${task.requestId}, request ${task.currentRequest.identifier}, timeout: $timeout"
            )

            // Cancels the pending call once the timeout has elapsed
            val timedOut = AtomicBoolean(false)
            val cancelJob = NetCoroutines.scope.async(Dispatchers.IO) {
                delay(timeout)
                QuasafenLogger.logDebug(
                    "TimeoutChain",
                    "task ${task.requestId}, request ${task.currentRequest.identifier}, reach timeout $timeout"
                )
                // The flag is set before cancelling, so the waiting side can tell a timer
                // cancellation from any other cancellation.
                timedOut.set(true)
                callJob.cancel()
            }
            return withTimeoutOrNull(timeout) {
                try {
                    callJob.await()
                } catch (e: CancellationException) {
                    // A cancellation from the timer becomes null, which the elvis operator turns
                    // into a TimeoutException failure; any other cancellation is rethrown.
                    if (timedOut.get()) null else throw e
                }?.apply {
                    // Once the call has finished, the timer is stopped so it does not cancel a
                    // completed job.
                    cancelJob.cancel()
                }
            } ?: Result.failure(TimeoutException())
        }
    }
}
