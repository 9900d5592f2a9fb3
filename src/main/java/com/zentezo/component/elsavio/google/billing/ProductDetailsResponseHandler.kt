package com.zentezo.component.elsavio.google.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.zentezo.component.elsavio.google.listeners.InternalQueryProductDetailListener
import com.zentezo.component.elsavio.google.utils.GoogleIapEvents
import com.zentezo.component.elsavio.util.ElsaVioLog

/**
 * 封装 querySku result 处理逻辑
 */
internal class ProductDetailsResponseHandler(
    private val productIds: List<String>,
    private val productIdLabel: String,
    private val listener: InternalQueryProductDetailListener
) : ProductDetailsResponseListener {

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: MutableList<ProductDetails>
    ) {
        ElsaVioLog.info("GooglePay_Billing", "querySku result, productId = $productIds")
        // One comma-joined entry per product; each entry joins that product's elements as "a_b"
        // with ", ". A product whose subscriptionOfferDetails is null gives "null", so two products give e.g. "x1_y1,
        // x2_y2,null".
        val rawProducts: String = productDetailsList
            .map { p -> p.subscriptionOfferDetails?.joinToString { o -> "${o.basePlanId}_${o.offerId}" } }.joinToString(",")
        GoogleIapEvents.reportSkuResult(
            productId = productIds.toString(),
            errMsg = billingResult.debugMessage,
            rcode = billingResult.responseCode,
            tradeOrderId = productIdLabel,
            subsOffer = rawProducts
        )
        // Wrapping keeps the list order and gives the listener the same type as the SkuDetails
        // path.
        listener.onResponse(
            billingResult,
            productDetailsList.map { ProductInfo.WithProductDetails(it) })
    }
}
