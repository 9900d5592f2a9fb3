/*
 * Handles the server's reply to a subscription order application. It logs the order and parses
 * subscription launch parameters from the order's payParams. When both the parameters and the
 * order are present, it passes a SubscribeConfigure with the current user id to ElsaVio.configure.
 * When either is missing, it returns without calling resultCall.
 */
package com.dorvinia.cylavik.wallet.center.order

import androidx.activity.ComponentActivity

import com.tortevan.protocol.business.bean.SubscibeApplyOrderInfo
import com.zentezo.component.elsavio.google.data.LaunchBillingParam
import com.zentezo.component.elsavio.google.configure
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.wallet.center.contract.IPaymentFlow

import elsavio.ElsaVio

class SubscribeApplyCallback(
    private val flow: PaymentFlow,
    private val resultCall: IPaymentFlow.PurchaseResultCallback,
    private val activity: ComponentActivity,
    private val skuId: String
) : (SubscibeApplyOrderInfo?) -> Unit {
    override fun invoke(orderInfo: SubscibeApplyOrderInfo?) {
        BlockTracer2.start(6929)
        Logz.tag("PCPayment:GpOrderFlow").d("subscribe: applySubscribeOrder orderInfo = ${orderInfo?.toJsonString() ?: "empty"}")
        val userId = SessionStorage.getInstance().getUserId() // 用户登录 id
        // A null orderInfo or null payParams is parsed as an empty string.
        val subscribeParams = LaunchBillingParam.SubsParams.parseFromPayParams(
            orderInfo?.payParams ?: ""
        ) ?: run {
            BlockTracer2.end(6929)
            return
        } // 获取订阅参数, 为空则提前结束
        // This check is still needed: parsing can succeed even when orderInfo was null, and
        // SubscribeConfigure needs a non-null order.
        if (orderInfo != null) {
            ElsaVio.configure(
                SubscribeConfigure(
                    flow,
                    resultCall,
                    activity,
                    userId,
                    orderInfo,
                    skuId,
                    subscribeParams
                )
            )
        }
        BlockTracer2.end(6929)
    }
}
