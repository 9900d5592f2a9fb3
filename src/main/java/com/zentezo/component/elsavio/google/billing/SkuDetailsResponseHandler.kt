/*
 * Handles the response to a SkuDetails query. It logs the queried ids and reports the response
 * code and debug message to GoogleIapEvents, with productIdLabel sent as the order id. It then
 * passes each SkuDetails to the listener, wrapped as ProductInfo.
 */
package com.zentezo.component.elsavio.google.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.zentezo.component.elsavio.google.listeners.InternalQueryProductDetailListener
import com.zentezo.component.elsavio.google.utils.GoogleIapEvents
import com.zentezo.component.elsavio.util.ElsaVioLog

/**
 * 封装 querySku result 处理逻辑
 */
internal class SkuDetailsResponseHandler(
    private val productIds: List<String>,
    private val productIdLabel: String,
    private val listener: InternalQueryProductDetailListener
) : SkuDetailsResponseListener {

    override fun onSkuDetailsResponse(
        billingResult: BillingResult,
        productSkuDetails: MutableList<SkuDetails>?
    ) {
        ElsaVioLog.info("GooglePay_Billing", "querySku result, productId = $productIds")
        // No subscription offer string is reported on this SkuDetails path.
        GoogleIapEvents.reportSkuResult(
            productId = productIds.toString(),
            errMsg = billingResult.debugMessage,
            rcode = billingResult.responseCode,
            tradeOrderId = productIdLabel,
            subsOffer = null
        )
        // A null details list reaches the listener as an empty list, so the listener never
        // receives null.
        listener.onResponse(
            billingResult,
            productSkuDetails?.map { ProductInfo.WithSkuDetails(it) } ?: emptyList()
        )
    }
}
