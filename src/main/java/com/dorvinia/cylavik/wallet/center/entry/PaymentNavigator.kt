/*
 * Implements IPaymentNavigator by building Intents for the payment and privilege activities. Each
 * navigation call also records the PaymentEntryExtra taken from its bundle. Subscribe and CROWN
 * currency types open AppPrivilegeActivity, and every other type opens AppPaymentActivity.
 * toSultanPage always opens the privilege activity with Subscribe. refreshAction delegates to an
 * owned PaymentActionHolder, which loads the cached action when this navigator is created.
 */
package com.dorvinia.cylavik.wallet.center.entry

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryExtra
import com.dorvinia.cylavik.wallet.center.contract.IPaymentNavigator
import com.dorvinia.cylavik.wallet.iap.activity.AppPaymentActivity
import com.dorvinia.cylavik.wallet.wealth_level.activity.AppPrivilegeActivity

class PaymentNavigator : IPaymentNavigator {
    override var entryExtra: PaymentEntryExtra = PaymentEntryExtra()
        private set

    /**
     * Created together with the navigator, so the cache read in its constructor runs at that
     * point.
     */
    private val actionHolder = PaymentActionHolder()

    /**
     * Narrows the interface's nullable return to a non-null Intent.
     */
    override fun toPaymentPage(context: Context, currencyType: CurrencyType, bundle: Bundle?): Intent {
        // Falls back to a fresh default when the bundle yields nothing, so extras from an earlier
        // call never carry over.
        entryExtra = PaymentEntryExtra.fromBundle(bundle) ?: PaymentEntryExtra()

        return if (currencyType == CurrencyType.Subscribe || currencyType == CurrencyType.CROWN) {
            AppPrivilegeActivity.intentFor(context, currencyType, bundle)
        } else {
            AppPaymentActivity.intentFor(context, currencyType, bundle)
        }
    }

    override fun toSultanPage(context: Context, bundle: Bundle?): Intent {
        entryExtra = PaymentEntryExtra.fromBundle(bundle) ?: PaymentEntryExtra()

        return AppPrivilegeActivity.intentFor(
            context,
            CurrencyType.Subscribe,
            bundle,
            1
        )
    }

    override fun refreshAction() {
        actionHolder.refresh()
    }

    companion object {
        const val TAG = "PCPayment:PaymentNavigator"
    }
}
