package com.zentezo.component.elsavio.bean

/**
 * The "elsavio" cloud config that the billing data source reads; a field the config leaves out
 * stays null and changes nothing.
 */
data class ElsaVioConfig(
    val isGooglePayBindTradeOrderId: Boolean? = null
)
