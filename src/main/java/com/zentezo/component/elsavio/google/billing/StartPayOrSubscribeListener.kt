/*
 * Receives the result of the product-detail query started by StartPayOrSubscribeAction and passes
 * it through the data source's result handling, continuing only on success. On success it takes
 * the first returned product and launches the billing flow with the action's activity, user, order
 * ID and params. An empty list is logged as a warning telling the developer to configure and
 * publish the SKU in Google Play Console, and reported through notifyFail with code 101.
 */
package com.zentezo.component.elsavio.google.billing

import com.android.billingclient.api.BillingResult
import com.zentezo.component.elsavio.google.listeners.InternalQueryProductDetailListener
import com.zentezo.component.elsavio.util.ElsaVioLog

class StartPayOrSubscribeListener internal constructor(
    private val action: StartPayOrSubscribeAction
) : InternalQueryProductDetailListener {
    override fun onResponse(billingResult: BillingResult, list: List<ProductInfo>) {
        action.dataSource.handleCallResult(
            billingResult = billingResult,
            0,
            sku = action.sku,
            orderId = action.tradeOrderId,
            purchase = null
        ) {
            onSuccess {
                val responseCode = billingResult.responseCode
                val debugMessage = billingResult.debugMessage

                // Only the first product is used, since the query asked for one SKU; any extra
                // entries are ignored.
                val product = list.firstOrNull()
                if (product == null) {
                    ElsaVioLog.warn(
                        "GooglePay_Billing",
                        "查询商品详情失败，请确保你在 Google Play Console 配置并上架了[${action.sku}]"
                    )
                    // The failure message includes the query's response code and debug message so
                    // the empty result can be traced.
                    action.dataSource.notifyFail(
                        101,
                        "查询 SKU 详情没有返回, $responseCode, $debugMessage",
                        0,
                        action.sku,
                        null,
                        action.tradeOrderId
                    )
                    // Leaves the success block early so no billing flow is launched for a missing
                    // product.
                    return@onSuccess
                }
                action.dataSource.launchWithProductDetails(
                    activity = action.activity,
                    productDetailsCompact = product,
                    tradeOrderId = action.tradeOrderId,
                    userId = action.userId,
                    params = action.params
                )
            }
        }
    }
}
