package com.zentezo.component.quasafen.transport.interfaces.chain

import com.zentezo.component.quasafen.transport.interfaces.Task
import com.zentezo.component.quasafen.transport.interfaces.protocol.Request
import com.zentezo.component.quasafen.transport.interfaces.protocol.Response

/**
 * Hands a request on to the next link of the chain.
 */
interface NextChainHandler {
    suspend fun toNextChain(task: Task, request: Request): Result<Response>
}
