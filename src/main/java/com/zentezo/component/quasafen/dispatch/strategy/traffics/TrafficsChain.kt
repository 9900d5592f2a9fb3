package com.zentezo.component.quasafen.dispatch.strategy.traffics

import com.zentezo.component.quasafen.transport.interfaces.Task
import com.zentezo.component.quasafen.transport.interfaces.chain.Chain
import com.zentezo.component.quasafen.transport.interfaces.protocol.Request
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpRequest

/**
 * Names the traffic a request belongs to: an HTTP request goes out with its flow source header
 * set to identifier, so the traffic monitor counts it under that name.
 */
class TrafficsChain(private val identifier: String) : Chain() {

    override fun transformRequest(task: Task, request: Request): Result<Request> {
        if (request !is HttpRequest) return super.transformRequest(task, request)
        return Result.success(
            request.toBuilder().setHeaders(request.headers + (FLOW_SOURCE_KEY to identifier)).build()
        )
    }

    companion object {
        private const val FLOW_SOURCE_KEY = "x-flow-source"
    }
}
