/*
 * Groups an order's product info, order info, optional award info and a mutable token.
 */
package com.dorvinia.cylavik.wallet.center.bean

data class PaymentOrderData(
    var token: String,
    val productInfo: OrderProductInfo,
    val orderInfo: OrderInfo,
    val orderAwardInfo: OrderAwardInfo?
)
