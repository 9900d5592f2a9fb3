package com.zentezo.component.quasafen.transport.interfaces

import com.zentezo.component.quasafen.transport.interfaces.chain.Chain
import com.zentezo.component.quasafen.transport.interfaces.protocol.Response

/**
 * Runs a task through its chains and cancels it.
 */
interface CallHandler {
    suspend fun processCall(task: Task, buildInTailChains: List<Chain>): Result<Response>

    suspend fun cancel(task: Task)
}
