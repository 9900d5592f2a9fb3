/*
 * Confirms a subscription purchase with the server through subscribeRepository, sending the
 * configured pay app id, the purchase's raw JSON, the trade order id, the store order id and the
 * product ids text. It then turns the repository callback into listener notifications keyed by
 * longTradeOrderId.
 */
package com.zentezo.component.elsavio.google.billing

import com.android.billingclient.api.Purchase
import com.zentezo.component.elsavio.bean.SubscribeConfirmResponse
import com.zentezo.component.elsavio.google.request.SubscribeRepository
import com.zentezo.component.elsavio.google.utils.getProductIdsText
import elsavio.ElsaVio

/**
 * 确认订阅购买交易结果
 *
 * 功能：
 * 1. 向服务器确认订阅购买交易
 * 2. 处理确认结果
 * 3. 通知监听器（成功/失败）
 *
 * @param purchase 购买信息
 * @param tradeOrderId 订阅交易订单号
 * @param longTradeOrderId 订阅交易订单ID（Long类型，供通知使用）
 */
internal suspend fun BillingDataSource.confirmSubsPurchase(
    purchase: Purchase,
    tradeOrderId: String,
    longTradeOrderId: Long,
) {
    subscribeRepository.confirmSubscribe(
        ElsaVio.ElsaVioConfig.payAppId,
        purchase.originalJson,
        tradeOrderId,
        purchase.orderId,
        purchase.getProductIdsText(),
        3,
        object : SubscribeRepository.ConfirmSubscribeCallback {
            // A thrown failure has no server code, so listeners get -1, the throwable's message
            // and a null response.
            override fun onFailed(throwable: Throwable) {
                // 通知监听器：订阅确认失败
                notifyListeners {
                    it.onSubscribeConfirmFail(longTradeOrderId, -1, throwable.message, null)
                }
            }

            override fun onResponse(response: SubscribeConfirmResponse) {
                // 通知监听器：订阅确认成功或失败
                notifyListeners {
                    // Only rCode 0 counts as confirmed. For example, rCode 1 goes to the fail
                    // branch with the server's code, its message and the full response.
                    if (response.rCode == 0) {
                        it.onSubscribeConfirmed(longTradeOrderId, response)
                    } else {
                        it.onSubscribeConfirmFail(
                            longTradeOrderId,
                            response.rCode,
                            response.msg,
                            response
                        )
                    }
                }
            }
        }
    )
}
