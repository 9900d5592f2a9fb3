/*
 * Chain step that stamps the identity and bridge given at construction onto each task, tags the
 * task's metrics, and then defers to the base Chain handling. Both attributes are set before super
 * is called, so later steps can read them through the Task extension properties.
 */
package com.zentezo.component.quasafen.dispatch.strategy.identity

import com.zentezo.component.quasafen.base.QuasaFenIdentity
import com.zentezo.component.quasafen.base.PolicyTowerBridge
import com.zentezo.component.quasafen.transport.interfaces.Task
import com.zentezo.component.quasafen.transport.interfaces.chain.Chain
import com.zentezo.component.quasafen.transport.interfaces.chain.NextChainHandler
import com.zentezo.component.quasafen.transport.interfaces.protocol.Response

class QuasaFenContextChain(
    private val identity: QuasaFenIdentity?,
    private val bridge: PolicyTowerBridge?
) : Chain() {

    override suspend fun requestToResponse(
        task: Task,
        nextChainHandler: NextChainHandler
    ): Result<Response> {
        task.quasaFenIdentity = identity
        task.policyTowerBridge = bridge

        // 添加 TenantSetter 标识到 network metrics
        task.metrics.tags.add("TenantSetter")

        // Delegation comes last, so every downstream step sees the attributes and the tag already
        // in place.
        return super.requestToResponse(task, nextChainHandler)
    }

}
