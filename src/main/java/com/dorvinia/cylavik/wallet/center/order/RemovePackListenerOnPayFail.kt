/*
 * Holds one SimplePackGooglePayCallbackImpl and removes that listener from whichever IGooglePay it
 * is invoked with.
 */
package com.dorvinia.cylavik.wallet.center.order

import com.zentezo.component.elsavio.google.listeners.IGooglePay

internal class RemovePackListenerOnPayFail(
    private val impl: PaymentFlow.SimplePackGooglePayCallbackImpl,
) : (IGooglePay) -> Unit {
    override fun invoke(pay: IGooglePay) {
        pay.removeListener(impl)
    }
}
