/*
 * Stateless function object that calls pauseReplenish on the IGooglePay it is given; one shared
 * instance serves all callers.
 */
package com.dorvinia.cylavik.wallet.center.order

import com.zentezo.component.elsavio.google.listeners.IGooglePay

internal object PauseReplenishAction : (IGooglePay) -> Unit {
    override fun invoke(pay: IGooglePay) {
        pay.pauseReplenish()
    }
}
