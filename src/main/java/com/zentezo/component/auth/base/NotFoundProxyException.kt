/*
 * Exception that carries a platform id; its message is built on each read by appending that id to
 * fixed text.
 */
package com.zentezo.component.auth.base

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

class NotFoundProxyException(private val platformId: Int) : Exception() {
    override val message: String
        get() {
            BlockTracer2.enter(1725)
            return run {
                BlockTracer2.exit(1725)
                "can not find proxy(找不到代理) + $platformId"
            }
        }

}
