/*
 * Implements the subscription interface by handing each request to TransactionModel and passing
 * its result, null included, to the optional callback unchanged. The only state is the cached
 * subscription level, which starts at NORMAL. getUserSubscribeInfo refreshes that cache from the
 * server result, and updateUserSubscribeLevel stores it and notifies the event that
 * PCTransactionCenter reports as last. getUserSubscribeInfo and getUserSubscribeDetail also send a
 * request report and a success or failure report, keyed by the session user ID.
 */
package com.dorvinia.cylavik.transaction_center.controller.impl

import app.transaction.PCTransactionCenter
import com.tortevan.protocol.business.bean.SubscibeApplyOrderInfo
import com.tortevan.protocol.business.bean.SubscibeOrderInfo
import com.tortevan.protocol.business.response.ResponseCollectVipAwards
import com.tortevan.protocol.business.response.ResponseGetUserSubsribeInfo
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.transaction_center.controller.component.ISubscriptionController
import com.dorvinia.cylavik.transaction_center.controller.events.PCTransactionSubscriptionEvent
import com.dorvinia.cylavik.transaction_center.controller.model.TransactionModel
import com.dorvinia.cylavik.transaction_center.controller.model.VipSubscribeLevel
import com.dorvinia.cylavik.vip.common.bean.SubscribePlanWrapper
import kotlinx.coroutines.CoroutineScope

/**
 * 平台订阅接口
 *
 */
class SubscriptionController: ISubscriptionController {


    companion object {
        const val TAG = "PCTransactionCenter:" + "Subscription"
    }

    // 当前内存中缓存的会员订阅等级
    private var subscribeLevel:VipSubscribeLevel =  VipSubscribeLevel.NORMAL

    /**
     * Pure pass-through: a null result reaches the callback as null, and with no callback the
     * result is dropped.
     */
    override fun querySubscribePlan(scope: CoroutineScope, callback: ((SubscribePlanWrapper?) -> Unit)?) {
        TransactionModel.querySubscribePlan(scope) {
            callback?.invoke(it)
        }
    }

    override fun applySubscribeOrder(
        goodsId: String,
        channel: String,
        dataPoint: String?,
        extra: String,
        planId: String,
        scope: CoroutineScope,
        callback: ((SubscibeApplyOrderInfo?) -> Unit)?
    ) {
        // Only goodsId is named, so the remaining arguments rely on TransactionModel taking them
        // in this same order.
        TransactionModel.applySubscribeOrder(
            goodsId = goodsId,
            channel,
            dataPoint,
            extra,
            planId,
            scope
        ) {
            callback?.invoke(it)
        }
    }

    override fun queryOrderInfo(orderId: String, scope: CoroutineScope, callback: ((SubscibeOrderInfo?) -> Unit)?) {
        TransactionModel.queryOrderInfo(orderId, scope) {
            callback?.invoke(it)
        }
    }

    override fun subscribe(orderId: String, payParams: String) {
        // 当前无操作
    }

    /**
     * Unlike the other queries, this one also updates the cached level before the callback runs.
     */
    override fun getUserSubscribeInfo(scope: CoroutineScope, callback: ((VipSubscribeLevel?) -> Unit)?) {
        com.dorvinia.cylavik.transaction_center.report.reportGetVipSubscribeLevel(SessionStorage.getInstance().getUserId().toString())
        // A null result re-stores the current cache. For example, with the cache at NORMAL it
        // calls updateUserSubscribeLevel(NORMAL), so listeners are notified even when the lookup
        // fails.
        TransactionModel.getUserSubscribeLevel(scope) { info, errorCode ->
            updateUserSubscribeLevel(info ?: this.subscribeLevel)
            // The callback runs after the cache update, so it can read the new level through
            // getUserSubscribeInfoByCache.
            callback?.invoke(info)
            // Success here means info is non-null and errorCode is ignored, whereas
            // getUserSubscribeDetail decides by errorCode.
            if (info != null) {
                com.dorvinia.cylavik.transaction_center.report.reportResultSuccessGetVipSubscribeLevel(
                    SessionStorage.getInstance().getUserId().toString(),
                    "${info.level}"
                )
            } else {
                com.dorvinia.cylavik.transaction_center.report.reportResultFailedGetVipSubscribeLevel(SessionStorage.getInstance().getUserId().toString(),"$errorCode")
            }
        }
    }

    /**
     * Makes no request: it returns NORMAL until getUserSubscribeInfo or updateUserSubscribeLevel
     * has run.
     */
    override fun getUserSubscribeInfoByCache(): VipSubscribeLevel {
        return subscribeLevel
    } 

    override fun getUserSubscribeDetail(
        scope: CoroutineScope,
        callback: ((ResponseGetUserSubsribeInfo?) -> Unit)?,
    ) {
        com.dorvinia.cylavik.transaction_center.report.reportGetVipSubscribeLevel(SessionStorage.getInstance().getUserId().toString())
        // This result never touches the cached level, even though it carries a subscribeLevel.
        TransactionModel.getUserSubscribeDetail(scope) { info, errorCode ->
            callback?.invoke(info)
            // Only errorCode 0 counts as success. If info is null at the same time, the success
            // report gets a null level.
            if (errorCode == 0) {
                com.dorvinia.cylavik.transaction_center.report.reportResultSuccessGetVipSubscribeLevel(
                    SessionStorage.getInstance().getUserId().toString(),
                    info?.subscribeLevel?.toString()
                )
            } else {
                com.dorvinia.cylavik.transaction_center.report.reportResultFailedGetVipSubscribeLevel(SessionStorage.getInstance().getUserId().toString(),"$errorCode")
            }
        }
    }

    override fun replacementSubscribeOrder(
        goodsId: String,
        productId: String,
        channel: String,
        dataPoint: String?,
        planId: String,
        scope: CoroutineScope,
        callback: ((SubscibeApplyOrderInfo?) -> Unit)?
    ) {
        // No extra string is sent here, unlike applySubscribeOrder, and productId travels
        // alongside goodsId.
        TransactionModel.replacementSubscribeOrder(
            goodsId = goodsId,
            productId = productId,
            channel =  channel,
            dataPoint = dataPoint ,
            planId = planId ,
            scope = scope
        ) {
            callback?.invoke(it)
        }
    }

    override fun collectVipAwards(
        scope: CoroutineScope,
        callback: ((ResponseCollectVipAwards?) -> Unit)?
    ) {
        TransactionModel.collectVipAwards(scope) {
            callback?.invoke(it)
        }
    }

    override fun updateUserSubscribeLevel(level: VipSubscribeLevel) {
        // The level is stored before notifying, so a listener that reads the cache sees the new
        // value. The safe cast on a null last event yields null, so no listener is called.
        this.subscribeLevel = level
        // 通过事件回调通知调用端当前订阅等级发生了变化
        val subscribeEvent = PCTransactionCenter.getLastEvent() as PCTransactionSubscriptionEvent?
        subscribeEvent?.onUpdatedSubscribeLevel(level)
    }
}
