package com.zentezo.component.elsavio.google.billing

import com.android.billingclient.api.BillingFlowParams
import com.zentezo.component.elsavio.google.data.LaunchBillingParam

/**
 * The flow params for one product: its details (with the offer that a subscription's selector
 * picks) or its SKU details, the user as the obfuscated account id, the trade order id as the
 * profile id when [bindTradeOrderId] is on, and for a subscription with an old purchase token
 * the update params that replace it.
 */
internal fun LaunchBillingParam.toBillingFlowParams(
    product: ProductInfo,
    userId: Long,
    tradeOrderId: String,
    bindTradeOrderId: Boolean
): BillingFlowParams {
    val builder = BillingFlowParams.newBuilder()
    when (product) {
        is ProductInfo.WithProductDetails -> {
            val details = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(product.productDetails)
            if (this is LaunchBillingParam.SubsParams) {
                getSelector().selectOfferToken(product.productDetails)?.let { details.setOfferToken(it) }
            }
            builder.setProductDetailsParamsList(listOf(details.build()))
        }
        is ProductInfo.WithSkuDetails -> builder.setSkuDetails(product.skuDetails)
    }
    builder.setObfuscatedAccountId(userId.toString())
    if (bindTradeOrderId) {
        builder.setObfuscatedProfileId(tradeOrderId)
    }
    if (this is LaunchBillingParam.SubsParams) {
        getPurchaseToken()?.let { token ->
            val update = BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldPurchaseToken(token)
            prorationMode?.let { update.setReplaceProrationMode(it) }
            builder.setSubscriptionUpdateParams(update.build())
        }
    }
    return builder.build()
}
