/*
 * A stateless function object that calls resumeReplenish on the IGooglePay it is given, between
 * trace markers.
 */
package com.dorvinia.cylavik.wallet.center.order

import com.zentezo.component.elsavio.google.listeners.IGooglePay
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

object ResumeReplenishAction : (IGooglePay) -> Unit {
    override fun invoke(pay: IGooglePay) {
        BlockTracer2.start(6794)
        pay.resumeReplenish()
        BlockTracer2.end(6794)
    }

}
