package com.zentezo.component.quasafen.transport.interfaces.chain

import com.zentezo.component.quasafen.transport.interfaces.Task
import com.zentezo.component.quasafen.transport.interfaces.protocol.Request
import com.zentezo.component.quasafen.transport.interfaces.protocol.Response

/**
 * One link of the transport chain. By default it passes the request and response through unchanged
 * and forwards the request to the next link.
 */
abstract class Chain {

    /**
     * A failure here stops the chain: neither requestToResponse nor any later link runs.
     */
    open fun transformRequest(task: Task, request: Request): Result<Request> {
        return Result.success(request)
    }

    open fun transformResponse(task: Task, response: Response): Result<Response> {
        return Result.success(response)
    }

    open suspend fun requestToResponse(
        task: Task,
        nextChainHandler: NextChainHandler
    ): Result<Response> {
        // Forwards currentRequest, which already holds this link's transformed request.
        return nextChainHandler.toNextChain(task = task, request = task.currentRequest)
    }
}
