/*
 * Immutable product details; goodsId and currencyType are required, while the icon, price, name
 * and symbol may be null.
 */
package com.dorvinia.cylavik.wallet.center.bean

import com.dorvinia.cylavik.common.base.def.payment.CurrencyType

data class OrderProductInfo(
    val currencyType: CurrencyType,
    val productIcon: String?,
    val goodsId: String,
    val goodsPrice: String?,
    val goodsName: String?,
    val currencySymbol: String?,
)
