package com.dorvinia.cylavik.transaction_center.controller.component

import com.tortevan.protocol.business.bean.SubscibeApplyOrderInfo
import com.tortevan.protocol.business.bean.SubscibeOrderInfo
import com.tortevan.protocol.business.response.ResponseCollectVipAwards
import com.tortevan.protocol.business.response.ResponseGetUserSubsribeInfo
import com.dorvinia.cylavik.transaction_center.controller.model.VipSubscribeLevel
import com.dorvinia.cylavik.vip.common.bean.SubscribePlanWrapper
import kotlinx.coroutines.CoroutineScope

/**
 * 平台订阅业务接口
 */
interface ISubscriptionController: ITransactionController {


    /**
     * 查询会员业务订阅档位状态
     * @param scope CoroutineScope
     * @param callback Function1<[@kotlin.ParameterName] SubscribePlanWrapper?, Unit>?
     */
    fun querySubscribePlan(scope: CoroutineScope, callback: ((SubscribePlanWrapper?) -> Unit)? = null)

    /**
     * 请求会员开通接口
     * @param goodsId String 商品ID
     * @param channel String 渠道标识
     * @param dataPoint String 数据埋点信息
     * @param extra String 扩展信息
     * @param planId String 档位ID
     * @param scope CoroutineScope
     * @param callback Function1<[@kotlin.ParameterName] SubscibeApplyOrderInfo?, Unit>?
     */
    fun applySubscribeOrder(
        goodsId: String,
        channel: String,
        dataPoint: String?,
        extra: String,
        planId: String,
        scope: CoroutineScope,
        callback: ((SubscibeApplyOrderInfo?) -> Unit)?
    )

    /**
     * 查询订单状态
     * @param orderId String
     * @param scope CoroutineScope
     * @param callback Function1<[@kotlin.ParameterName] SubscibeOrderInfo?, Unit>?
     */
    fun queryOrderInfo(orderId: String, scope: CoroutineScope, callback: ((SubscibeOrderInfo?) -> Unit)?)

    /**
     * 提交订阅
     * @param orderId String
     * @param payParams String
     * @return Unit
     */
    fun subscribe(orderId: String, payParams: String)


    /**
     * 获取用户当前有效的订阅档位
     * @param scope CoroutineScope
     * @param callback Function1<[@kotlin.ParameterName] VipSubscribeLevel?, Unit>?
     */
    fun getUserSubscribeInfo(scope: CoroutineScope, callback: ((VipSubscribeLevel?) -> Unit)? = null)

    /**
     * 获取内存中缓存的用户订阅档位
     * @return VipSubscribeLevel
     */
    fun 
    /**
     * Returns the level held in memory and makes no request. The level is NORMAL until
     * getUserSubscribeInfo or updateUserSubscribeLevel sets it. A failed getUserSubscribeInfo
     * keeps the previous level, so this value can be out of date but is never null. Call
     * getUserSubscribeInfo when a fresh level from the server is needed.
     */
    getUserSubscribeInfoByCache(): VipSubscribeLevel

    /**
     * 获取用户当前有效的订阅具体信息
     * @param scope CoroutineScope
     * @param callback Function1<[@kotlin.ParameterName] ResponseGetUserSubsribeInfo?, Unit>?
     */
    fun getUserSubscribeDetail(scope: CoroutineScope, callback: ((ResponseGetUserSubsribeInfo?) -> Unit)? = null)

    /**
     * 降级接口，拿到降级订单号以后续下去
     * @param goodsId String
     * @param productId String
     * @param channel String
     * @param dataPoint String
     * @param planId String
     * @param scope CoroutineScope
     * @param callback Function1<[@kotlin.ParameterName] SubscibeApplyOrderInfo?, Unit>?
     */
    fun replacementSubscribeOrder(
        goodsId: String,
        productId: String,
        channel: String,
        dataPoint: String?,
        planId: String,
        scope: CoroutineScope,
        callback: ((SubscibeApplyOrderInfo?) -> Unit)? = null
    )

    /**
     * 领取VIP会员权益
     * @param scope CoroutineScope
     * @param callback Function1<[@kotlin.ParameterName] ResponseCollectVipAwards?, Unit>?
     */
    fun collectVipAwards(scope: CoroutineScope, callback: ((ResponseCollectVipAwards?) -> Unit)? = null)

    /**
     * 更新用户在内存中的订阅状态
     * @param level VipSubscribeLevel
     * @return Unit
     */
    fun updateUserSubscribeLevel(level: VipSubscribeLevel)
}
