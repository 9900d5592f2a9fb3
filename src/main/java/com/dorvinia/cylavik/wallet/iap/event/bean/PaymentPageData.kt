/*
 * Holds the currency type that a page-switch event carries to its subscribers.
 */
package com.dorvinia.cylavik.wallet.iap.event.bean

import com.dorvinia.cylavik.common.base.def.payment.CurrencyType

data class PaymentPageData(
    val switchCurrency: CurrencyType
)
