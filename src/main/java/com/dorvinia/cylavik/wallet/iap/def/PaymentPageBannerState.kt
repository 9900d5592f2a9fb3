/*
 * Names the two states of the payment page banner.
 */
package com.dorvinia.cylavik.wallet.iap.def

enum class PaymentPageBannerState {
    Show,
    Result
}
