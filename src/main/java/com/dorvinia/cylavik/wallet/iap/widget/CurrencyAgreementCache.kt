/*
 * Keeps an in-memory, app-wide map of agreement flags by currency type; a later write replaces an
 * earlier one, and a type never set reads as false.
 */
package com.dorvinia.cylavik.wallet.iap.widget

import com.dorvinia.cylavik.common.base.def.payment.CurrencyType

/**
 * Remembers per currency type whether the user has agreed
 */
object CurrencyAgreementCache {

    private val agreements = HashMap<CurrencyType, Boolean>()

    fun setAgreed(currencyType: CurrencyType, isAgree: Boolean) {
        agreements[currencyType] = isAgree
    }

    fun isAgreed(currencyType: CurrencyType): Boolean {
        return agreements[currencyType] ?: false
    }
}
