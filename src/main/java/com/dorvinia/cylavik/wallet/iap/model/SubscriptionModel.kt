/*
 * Keeps the current subscription plan and an order id in a process-wide singleton, and wraps three
 * subscribe-service calls, each run in a coroutine. queryOrderStatus polls the user's subscription
 * info until the expected level appears, markVipLevelPaid reports a purchase without waiting for a
 * reply, and requestCollectVipAwards claims the level's awards and hands the response to the
 * caller.
 */
package com.dorvinia.cylavik.wallet.iap.model

import api.WalletServiceClients
import android.util.Log
import com.tortevan.protocol.business.request.RequestCollectVipAwards
import com.tortevan.protocol.business.request.RequestGetUserSubsribeInfo
import com.tortevan.protocol.business.request.RequestMarkVipLevelPaid
import com.tortevan.protocol.business.response.ResponseCollectVipAwards
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.vip.common.bean.SubscribePlanWrapper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 签约数据
object SubscriptionModel {
    private const val TAG = "SubscriptionModel"
    // 当前支持的订阅计划
    var plan: SubscribePlanWrapper? = null

    var orderId: String? = null

    /**
     * 访问服务端查询订单的状态
     */
    fun queryOrderStatus(scope: CoroutineScope, level: Int, call: (Boolean) -> Unit) {
        Log.d(TAG, "queryOrderStatus: Start")
        scope.launch {
            // Makes at most 7 requests; i only appears in the log. With a one-second delay after
            // each miss, failure is reported after about 7 seconds plus request time.
            for (i in 7 downTo 1) {
                val response =
                    WalletServiceClients.instance.vipSubscibeServiceClient.getUserSubsribeInfo(
                        RequestGetUserSubsribeInfo()
                    )
                // The prompt is shown on every attempt, before the success check, so failed polls
                // can still show one.
                response.data?.prompt?.let { showPrompt(it) }
                Log.d(TAG, "queryOrderStatus: looptime = $i response = ${response.toJsonString()}")
                // Null data counts as a miss, as does any nonzero code.
                if (response.code == 0 && response.data?.subscribeLevel == level) {
                    call(true)
                    // Leaving the coroutine here skips call(false), so the callback runs once.
                    return@launch
                }
                delay(TimeUnit.SECONDS.toMillis(1))
            }
            call(false)
        }
    }

    /**
     * 购买成功后调用一次该方法，后端可以根据这个回调进行签约记录的校验
     */
    fun markVipLevelPaid(orderId: String?, goodsId: String?, planId: String?, vipUserLevel: Int?) {
        // GlobalScope keeps the report going after the caller's scope is cancelled; its response
        // is ignored.
        GlobalScope.launch {
            WalletServiceClients.instance.vipSubscibeServiceClient.markVipLevelPaid(
                RequestMarkVipLevelPaid(
                    orderId,
                    goodsId,
                    planId,
                    vipUserLevel
                )
            )
        }
    }

    /**
     * 领取订阅等级的福利
     */
    fun requestCollectVipAwards(scope: CoroutineScope, action: (ITResponse<ResponseCollectVipAwards>) -> Unit) {
        scope.launch {
            val itResponse = WalletServiceClients.instance.vipSubscibeServiceClient.collectVipAwards(RequestCollectVipAwards())
            // The action gets the response whatever its code, before any prompt is shown.
            action(itResponse)
            // 无论是否有提示都交给 showPrompt 处理
            showPrompt(itResponse.data?.prompt)
        }
    }
}
