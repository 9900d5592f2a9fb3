/*
 * Order action plus two recharge protocol strings, each defaulting to empty.
 */
package com.dorvinia.cylavik.commonbusiness.models.bean

data class PaymentConfigBean(
    val orderAction: String?,
    val rechargeProtocol: String = "",
    val rechargeGoldcoinProtocol: String = "",
)
