/*
 * Function object that removes the SimpleGooglePayCallbackImpl it holds from the IGooglePay it
 * receives.
 */
package com.dorvinia.cylavik.wallet.center.order

import com.zentezo.component.elsavio.google.listeners.IGooglePay

internal class RemoveSimpleListenerOnConvertFail(
    private val impl: PaymentFlow.SimpleGooglePayCallbackImpl,
) : (IGooglePay) -> Unit {
    override fun invoke(pay: IGooglePay) {
        pay.removeListener(impl)
    }
}
