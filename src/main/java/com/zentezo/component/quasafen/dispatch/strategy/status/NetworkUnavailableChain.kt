/*
 * Calls the rest of the chain and inspects only failed results, so successes and non-I/O failures
 * pass through unchanged. The availability block runs only after an IOException. It is a
 * constructor parameter that defaults to isNetworkAvailable.
 */
package com.zentezo.component.quasafen.dispatch.strategy.status

import com.zentezo.component.quasafen.base.isNetworkAvailable
import com.zentezo.component.quasafen.dispatch.exception.NetworkUnavailableException
import com.zentezo.component.quasafen.transport.interfaces.Task
import com.zentezo.component.quasafen.transport.interfaces.chain.Chain
import com.zentezo.component.quasafen.transport.interfaces.chain.NextChainHandler
import com.zentezo.component.quasafen.transport.interfaces.protocol.Response
import java.io.IOException

/**
 * Converts I/O failures into [NetworkUnavailableException] when the network is not available.
 */
class NetworkUnavailableChain(
    private val isNetAvailableBlock: () -> Boolean = { isNetworkAvailable }
) : Chain() {
    override suspend fun requestToResponse(task: Task, nextChainHandler: NextChainHandler): Result<Response> {
        val result = super.requestToResponse(task, nextChainHandler)
        return if (result.isSuccess) {
            result
        } else {
            val exception = result.exceptionOrNull()
            if (exception is IOException && !isNetAvailableBlock()) {
                // The tag marks the task's metrics, so this converted failure can be told apart
                // from a plain I/O error.
                task.metrics.tags.add("ErrorConverter")
                // The original IOException stays attached as the cause.
                Result.failure(NetworkUnavailableException(cause = exception))
            } else {
                result
            }
        }
    }
}
