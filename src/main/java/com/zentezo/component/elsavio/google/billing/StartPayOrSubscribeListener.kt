package com.zentezo.component.elsavio.google.billing

import com.android.billingclient.api.BillingResult
import com.zentezo.component.elsavio.google.listeners.InternalQueryProductDetailListener
import com.zentezo.component.elsavio.util.ElsaVioLog

class StartPayOrSubscribeListener internal constructor(
    private val action: StartPayOrSubscribeAction
) : InternalQueryProductDetailListener {
    override fun onResponse(billingResult: BillingResult, list: List<ProductInfo>) {
        action.dataSource.safeBillingResponseBlock(
            billingResult = billingResult,
            0,
            sku = action.sku,
            tradeOrderId = action.tradeOrderId,
            purchase = null
        ) {
            onSuccess2 {
                val responseCode = billingResult.responseCode
                val debugMessage = billingResult.debugMessage

                // Only the first product is used; any others in the list are ignored.
                val product = list.firstOrNull()
                // An empty list means no details came back for the sku: report code 101 and stop
                // without launching billing.
                if (product == null) {
                    ElsaVioLog.warn(
                        "GooglePay_Billing",
                        "查询商品详情失败，请确保你在 Google Play Console 配置并上架了[${action.sku}]"
                    )
                    action.dataSource.reportFailure(
                        errCode = 101,
                        errMsg = "查询 SKU 详情没有返回, $responseCode, $debugMessage",
                        0,
                        skuDetail = action.sku,
                        null,
                        tradeOrderId = action.tradeOrderId
                    )
                    return@onSuccess2
                }
                action.dataSource.launchWithProductDetails(
                    activity = action.activity,
                    productInfo = product,
                    tradeOrderId = action.tradeOrderId,
                    expectedObfuscatedAccountId = action.userId,
                    launchBillingParam = action.params
                )
            }
        }
    }
}
