/*
 * Asks the server to create a recharge order for the given goods, channel, plan and target, and
 * logs the response as JSON. It passes the order info to the callback on code 0, or null
 * otherwise.
 */
package com.dorvinia.cylavik.wallet.center.order

import api.ApiClient
import com.tortevan.protocol.business.bean.RechargeApplyOrderInfo
import com.tortevan.protocol.business.request.RequestApplyRechargeOrder
import com.zentezo.component.elsavio.constants.PayChannel
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz

/**
 * @param goodsId 商品id
 * @param channel 渠道
 * @param callback 拿到orderId
 */
internal suspend fun preOrderRequest(
    goodsId: String,
    channel: PayChannel,
    planId: String,
    targetId: String,
    callback: (RechargeApplyOrderInfo?) -> Unit
) {
    val request = RequestApplyRechargeOrder(
        goodsId,
        channel.channel,
        "",
        "",
        planId,
        targetId,
    )
    // This suspends until the API call returns; nothing here catches an exception from it, so the
    // callback would then not run.
    val itResponse =
        ApiClient.api.applyRechargeOrder(request)

    Logz.tag("PCPayment:GpOrderFlow")
        .d("preOrder: applyRechargeOrder response = ${itResponse.toJsonString()}")

    if (
        itResponse.code == 0
    ) {
        // Any prompt in the response is posted before the callback runs.
        itResponse.data?.prompt?.let { prompt ->
            PromptUtil.getInstance().postPrompt(prompt)
        }
        // Even with code 0, this passes null when data or rechargeOrderInfo is absent, so callers
        // must handle null on both branches.
        callback(itResponse.data?.rechargeOrderInfo)
    } else {
        callback(null)
    }
}
