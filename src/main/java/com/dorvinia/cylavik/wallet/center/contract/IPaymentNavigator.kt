/*
 * Declares how callers get Intents for the payment and Sultan pages, read the latest entry extras,
 * and trigger an entry-action refresh.
 */
package com.dorvinia.cylavik.wallet.center.contract

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryExtra

interface IPaymentNavigator {

    /**
     * The Intent is nullable here, so callers must handle null.
     */
    fun toPaymentPage(context: Context, currencyType: CurrencyType, bundle: Bundle?): Intent?

    fun toSultanPage(context: Context, bundle: Bundle?): Intent?

    val entryExtra: PaymentEntryExtra

    fun refreshAction()
}
