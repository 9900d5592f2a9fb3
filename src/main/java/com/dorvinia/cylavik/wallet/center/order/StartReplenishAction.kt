/*
 * A stateless function object that asks the given IGooglePay to replenish for the user id in
 * SessionStorage. The id is read on each invocation.
 */
package com.dorvinia.cylavik.wallet.center.order

import com.zentezo.component.elsavio.google.listeners.IGooglePay
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage

object StartReplenishAction : (IGooglePay) -> Unit {
    override fun invoke(pay: IGooglePay) {
        BlockTracer2.start(6813)
        pay.replenish(SessionStorage.getInstance().getUserId())
        BlockTracer2.end(6813)
    }
}
