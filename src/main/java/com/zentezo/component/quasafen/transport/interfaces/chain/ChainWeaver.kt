/*
 * ChainWeaver turns a Chain into a linked node. proceed transforms the task's current request,
 * stores it on the task, and lets the chain produce a response, by default by calling back
 * toNextChain on this weaver. It then transforms that response. The task's currentRequest is
 * mutable state shared by every link, and next must be set before a chain forwards to it.
 */
package com.zentezo.component.quasafen.transport.interfaces.chain

import com.zentezo.component.quasafen.transport.interfaces.Task
import com.zentezo.component.quasafen.transport.interfaces.UnrecoverableException
import com.zentezo.component.quasafen.transport.interfaces.protocol.Request
import com.zentezo.component.quasafen.transport.interfaces.protocol.Response
import quasafen.report.QuasafenLogger

/**
 * Wraps a [Chain] so that it can be linked to the following chain and handles
 * request/response transformation around it.
 */
class ChainWeaver(
    private val chain: Chain
) : InternalChain, NextChainHandler {

    override var next: InternalChain? = null

    override suspend fun proceed(task: Task): Result<Response> {
        QuasafenLogger.logDebug(
            TAG,
            "enter chain ${chain.javaClass.simpleName}: task ${task.requestId}-${task.currentRequest.url}"
        )
        // If transformRequest fails, proceed returns the failure at once, skipping
        // requestToResponse and transformResponse.
        val request = chain.transformRequest(task, task.currentRequest)
            .fold(
                onSuccess = {
                    return@fold it
                },
                onFailure = {
                    QuasafenLogger.logErrorDetail(
                        TAG,
                        "enter chain ${chain.javaClass.simpleName}: task ${task.requestId}-${task.currentRequest.url}, transform request error",
                        it
                    )
                    return Result.failure(it ?: UnrecoverableException("transformRequest failed"))
                }
            )
        // This is stored so that the default requestToResponse, which reads task.currentRequest,
        // forwards the transformed request.
        task.currentRequest = request
        // A failure from the chain passes through unchanged, without transformResponse.
        return chain.requestToResponse(task, this).also {
            QuasafenLogger.logDebug(
                TAG,
                "return chain ${chain.javaClass.simpleName}: task ${task.requestId}-${task.currentRequest.url}"
            )
        }.fold(
            onSuccess = {
                return chain.transformResponse(task, it)
            },
            onFailure = {
                return Result.failure(it)
            }
        )
    }

    override suspend fun toNextChain(task: Task, request: Request): Result<Response> {
        task.currentRequest = request
        // The local copy lets the mutable property be smart-cast to non-null.
        val next = next
        if (next == null) {
            // The last link must override requestToResponse, because forwarding from it throws
            // instead of returning a failure.
            throw UnrecoverableException("No next chain")
        } else {
            return next.proceed(task)
        }
    }

    companion object {
        private const val TAG = "SimpleChain"
    }
}
