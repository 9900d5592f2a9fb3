/*
 * Builds and starts a Google Play purchase flow for one product, then hands the result back to
 * BillingDataSource. Invoking the action runs launch, which first resolves the product id and
 * collects subscription details from the launch parameters. It then reports a start event and
 * builds BillingFlowParams from either ProductDetails or legacy SkuDetails. Subscription products
 * that have offers need SubsParams and a non-empty offer token; if either is missing, a failure is
 * reported and no flow starts. The billing result goes to handleResult together with a retry
 * action that wraps this same instance.
 */
package com.zentezo.component.elsavio.google.billing

import android.app.Activity
import billing.BasePlanOfferSelector
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.zentezo.component.elsavio.google.data.LaunchBillingParam
import com.zentezo.component.elsavio.google.utils.GoogleIapEvents
import com.zentezo.component.elsavio.google.utils.getProductIdsText
import com.zentezo.component.elsavio.util.ElsaVioLog

/**
 * launchBillingFlow 链路。
 */
internal class LaunchBillingFlowAction(
    private val source: BillingDataSource,
    private val skuDetails: ProductInfo,
    private val userId: Long,
    private val tradeOrderId: String,
    private val billingParam: LaunchBillingParam,
    private val activity: Activity,
) : () -> Unit {
    /**
     * Implementing () -> Unit lets the action be passed around as a plain function. Each call
     * rebuilds every parameter from scratch, so the action can be invoked again.
     */
    override fun invoke() {
        launch()
    }

    /**
     * launchBillingFlow
     */
    private fun launch() {
        // Takes the id from whichever wrapper ProductInfo holds. The same id is used for the start
        // event and for result handling.
        val productId = when (skuDetails) {
            is ProductInfo.WithProductDetails -> skuDetails.productDetails.productId
            is ProductInfo.WithSkuDetails -> skuDetails.skuDetails.sku
        }
        ElsaVioLog.info(
            "GooglePay_Billing",
            "launchBillingFlow, skuDetailsList = $skuDetails, userId = $userId, " +
                "tradeOrderId = $tradeOrderId",
        )
        // These four values stay null for in-app purchases, and reportStart receives them as null.
        var oldProductIds: String? = null
        var oldProrationMode: Int? = null
        var basePlanId: String? = null
        var offerId: String? = null
        // The product type comes from the kind of launch parameter, not from the product: SUBS for
        // SubsParams, INAPP for everything else.
        val skuType = if (billingParam is LaunchBillingParam.SubsParams) {
            oldProrationMode = billingParam.prorationMode
            val selector = billingParam.selector
            if (selector is BasePlanOfferSelector) {
                basePlanId = selector.basePlanId
                offerId = selector.offerId
            }
            // Only a non-empty token triggers the lookup. If no cached purchase has a matching
            // token, oldProductIds stays null.
            if (!billingParam.purchaseToken.isNullOrEmpty()) {
                oldProductIds = BillingDataSource.getCachedPurchases(source).firstOrNull {
                    it.purchaseToken == billingParam.purchaseToken
                }?.getProductIdsText()
            }
            BillingClient.ProductType.SUBS
        } else {
            BillingClient.ProductType.INAPP
        }
        GoogleIapEvents.reportStart(
            userId = userId,
            productId = productId,
            originTransactionId = "",
            tradeOrderId = tradeOrderId,
            oldProductIds = oldProductIds,
            oldProrationMode = oldProrationMode,
            basePlanId = basePlanId,
            skuType = skuType,
            offerId = offerId,
        )
        // One builder collects product, account, profile and upgrade settings before the single
        // launchBillingFlow call.
        val flowParamsBuilder = BillingFlowParams.newBuilder()
        if (skuDetails is ProductInfo.WithProductDetails) {
            val productDetails = skuDetails.productDetails
            val productDetailsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            val offerDetails =
                skuDetails.productDetails.subscriptionOfferDetails
            productDetailsBuilder.setProductDetails(productDetails)
            // Non-empty subscriptionOfferDetails marks a subscription product. Products without
            // offers skip offer selection and set only their product details.
            if (!offerDetails.isNullOrEmpty()) {
                // Returning here, before launchBillingFlow, means no purchase UI is shown.
                if (billingParam !is LaunchBillingParam.SubsParams) {
                    BillingDataSource.reportFailure(
                        source,
                        109,
                        "subs product(${productDetails.productId}) must use " +
                            "LaunchBillingParam.SubsParams",
                        1,
                        productDetails.productId,
                        null,
                        tradeOrderId,
                    )
                    return
                }
                // The selector decides which offer of the product is bought. A null or empty token
                // ends the attempt with a failure report.
                val offerToken = billingParam.selector.selectOfferToken(productDetails)
                offerDetails?.forEach {
                    ElsaVioLog.info(
                        "GooglePay_Billing",
                        "available offer[planId: ${it.basePlanId}, offerId: ${it.offerId}], " +
                            "offerToken ${it.offerToken}",
                    )
                }
                ElsaVioLog.info("GooglePay_Billing", "selected offerToken $offerToken")
                if (offerToken.isNullOrEmpty()) {
                    val builder = StringBuilder()
                    val selector = billingParam.selector
                    builder.append("failed to select offer token " +
                        "(${productDetails.productId})")
                    // Only a BasePlanOfferSelector adds its base plan id and offer id to the
                    // failure message.
                    if (selector is BasePlanOfferSelector) {
                        builder.append("with basePlanId: ${selector.basePlanId}")
                        builder.append(" offerId: ${selector.offerId}")
                    }
                    BillingDataSource.reportFailure(
                        source,
                        108,
                        builder.toString(),
                        1,
                        productDetails.productId,
                        null,
                        tradeOrderId,
                    )
                    return
                } else {
                    productDetailsBuilder.setOfferToken(offerToken)
                }
            }
            flowParamsBuilder.setProductDetailsParamsList(listOf(productDetailsBuilder.build()))
        }
        // This is the legacy path. Because ProductInfo is one of the two wrappers, exactly one of
        // the two branches sets the product.
        if (skuDetails is ProductInfo.WithSkuDetails) {
            flowParamsBuilder.setSkuDetails(skuDetails.skuDetails)
        }
        BillingDataSource.getBillingClient(source).run {
            // 设置用户id
            flowParamsBuilder.setObfuscatedAccountId(userId.toString())
            // 大数商支付透传 id
            if (source.isGooglePayBindTradeOrderId()) {
                // The trade order id travels as the profile id only when the data source enables
                // binding it.
                flowParamsBuilder.setObfuscatedProfileId(tradeOrderId)
            }
            // 如果旧的证书不为空，设置下
            if (billingParam is LaunchBillingParam.SubsParams) {
                val token: String? = billingParam.purchaseToken
                // A null or empty token skips the update params here, as in the old product
                // lookup above.
                if (!token.isNullOrEmpty()) {
                    // Update parameters are added only when an existing subscription token is
                    // being replaced. The proration mode is optional and set only when present.
                    val subscriptionUpdateBuilder = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    billingParam.prorationMode?.let {
                        subscriptionUpdateBuilder.setReplaceProrationMode(it)
                        ElsaVioLog.debug("GooglePay_Billing", "setReplaceProrationMode $it")
                    }
                    // 设置需要替换的订单证书
                    subscriptionUpdateBuilder.setOldPurchaseToken(token)
                    ElsaVioLog.debug("GooglePay_Billing", "setOldPurchaseToken $token")
                    flowParamsBuilder.setSubscriptionUpdateParams(subscriptionUpdateBuilder.build())
                }
            }
            // 调用发起支付流程
            val billingResult = launchBillingFlow(activity, flowParamsBuilder.build())
            // The product id and trade order id identify the attempt. onFail wraps this action, so
            // the same launch can be invoked again.
            BillingDataSource.handleResult(
                source = source,
                result = billingResult,
                client = 1,
                sku = productId,
                orderId = tradeOrderId,
                onFail = LaunchBillingFlowRetryAction(this@LaunchBillingFlowAction),
            )
        }
    }
}
