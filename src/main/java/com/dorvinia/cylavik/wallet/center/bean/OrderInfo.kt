/*
 * Immutable order parameters; only publicKey can be null, and planId defaults to empty.
 */
package com.dorvinia.cylavik.wallet.center.bean

data class OrderInfo(
    val channel: String,
    val goodsId: String,
    val publicKey: String?,
    val internalPurchaseCode: String,
    val planId: String = ""
)
