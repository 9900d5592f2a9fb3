/*
 * Carries the title and body text that PaymentNotifyDialog shows.
 */
package com.dorvinia.cylavik.wallet.iap.activity.bean

data class PaymentNotifyData(
    val title: String,
    val content: String
)
