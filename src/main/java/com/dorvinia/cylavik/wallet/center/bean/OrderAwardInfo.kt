/*
 * Immutable value pairing a currency code and quantity with a goods name and icon.
 */
package com.dorvinia.cylavik.wallet.center.bean

data class OrderAwardInfo(
    val currencyCode: String,
    val currencyQuantity: Int,
    val goodsName: String,
    val icon: String
)
