/*
 * Handles the Play Billing consume callback for one purchase. It first drops the purchase from
 * billingDataSource.consumedPurchases, then passes the result to handleCallResult, which chooses
 * between the success and retry blocks. On success, the stored consumed order id is removed for
 * the user, the result is logged and a consume event is reported. On retry, consumePurchase is
 * called again with the same user, type, sku and purchase, plus the attempt value that the retry
 * path supplies.
 */
package com.zentezo.component.elsavio.google.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.zentezo.component.elsavio.google.utils.GoogleIapEvents
import com.zentezo.component.elsavio.google.utils.PurchaseSaveUtil
import com.zentezo.component.elsavio.util.ElsaVioLog

/**
 * 消费回调
 *
 * 功能：
 * 1. 接收消费回调结果
 * 2. 处理成功情况（从本地存储中移除已消费的订单）
 * 3. 处理失败情况（包括重试逻辑）
 *
 * @param purchase 购买信息
 * @param sku 商品ID
 * @param skuType 商品类型
 * @param attempt 重试计数
 * @param userId 用户ID
 */
internal class ConsumeResponseHandler(
    private val billingDataSource: BillingDataSource,
    private val purchase: Purchase,
    private val sku: String?,
    private val skuType: String?,
    private val attempt: Int,
    private val userId: Long?
) : ConsumeResponseListener {
    /**
     * The purchase leaves consumedPurchases before the result is checked, so it is removed whether
     * consumption succeeded, failed or will be retried.
     */
    override fun onConsumeResponse(
        billingResult: BillingResult,
        purchaseToken: String
    ) {
        // 消费已有结果，从消费中的订单集合里移除
        billingDataSource.consumedPurchases.remove(purchase)

        // 使用统一的结果处理器
        billingDataSource.handleCallResult(billingResult, 2, sku, purchase, skuType, attempt) {
            onSuccess {
                // 成功：从本地存储中移除已消费的订单ID
                if (userId != null) {
                    // Without a userId there is no stored record to clear, so only logging and
                    // event reporting happen.
                    PurchaseSaveUtil.removeConsumedPurchase(userId, purchase.orderId)
                }
                ElsaVioLog.info(
                    "GooglePay_Billing",
                    "consumePurchase result, purchase = ${purchase.originalJson}, code = ${billingResult.responseCode}, msg = ${billingResult.debugMessage}, userId= $userId"
                )

                // 上报消费事件
                // EVENT_SUPPORT_KYLIN_IAP_CONSUME_GOOGLE_RESULT
                GoogleIapEvents.reportEvent(
                    "EVENT_SUPPORT_KYLIN_IAP_CONSUME_GOOGLE_RESULT",
                    sku,
                    purchase.orderId,
                    billingResult.debugMessage,
                    skuType
                )
            }

            onRetry {
                billingDataSource.consumePurchase(userId, skuType, sku, purchase, it)
            }
        }
    }
}
