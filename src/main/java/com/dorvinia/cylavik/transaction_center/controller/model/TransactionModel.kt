/*
 * Wraps the VIP subscription server calls (create order, replacement order, order query, plan
 * query, user subscription info, reward collection) as fire-and-forget functions that launch in a
 * scope the caller supplies and report through callbacks. Each call sends its request through the
 * shared client and passes data on code 0 or null otherwise. After the callback it reads a
 * "prompt" property from the response data by reflection and hands it to showPrompt.
 * querySubscribePlan also asks Google Play billing for product details, turned into a suspend call
 * through ProductDetailsCallback, to fill in store prices, and uses the server's prices when none
 * come back.
 */
package com.dorvinia.cylavik.transaction_center.controller.model

import com.dorvinia.cylavik.transaction_center.controller.model.VipSubscribeLevel.Companion.toVipSubscribeLevel
import elsavio.ElsaVio
import com.tortevan.protocol.business.bean.SubscibeApplyOrderInfo
import com.tortevan.protocol.business.bean.SubscibeOrderInfo
import com.tortevan.protocol.business.request.RequestApplySubscribeOrder
import com.tortevan.protocol.business.request.RequestCollectVipAwards
import com.tortevan.protocol.business.request.RequestGetUserSubsribeInfo
import com.tortevan.protocol.business.request.RequestQueryOrderInfo
import com.tortevan.protocol.business.request.RequestQuerySubscribePlan
import com.tortevan.protocol.business.request.RequestReplacementSubscribeOrder
import com.tortevan.protocol.business.response.ResponseApplySubscribeOrder
import com.tortevan.protocol.business.response.ResponseCollectVipAwards
import com.tortevan.protocol.business.response.ResponseGetUserSubsribeInfo
import com.tortevan.protocol.business.response.ResponseQueryOrderInfo
import com.tortevan.protocol.business.response.ResponseQuerySubscribePlan
import com.tortevan.protocol.business.response.ResponseReplacementSubscribeOrder
import com.tortevan.protocol.business.service.VipSubscibeServiceClient
import com.tortevan.protocol.business.service.WealthLevelServiceClient
import com.tortevan.protocol.common.Prompt
import com.zentezo.component.elsavio.google.billing.ProductInfo
import com.zentezo.component.elsavio.google.billing.findOffer
import com.zentezo.component.elsavio.google.billing.getProductId
import com.zentezo.component.elsavio.google.getGooglePay
import com.zentezo.component.elsavio.google.listeners.QueryProductDetailListener
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.isGooglePlayServicesAvailable
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.vip.common.bean.SubscribeGoodsWrapper
import com.dorvinia.cylavik.vip.common.bean.SubscribePlanWrapper
import com.dorvinia.cylavik.sdk.platformtools.AppContext

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

/**
 * A singleton, so every caller shares the clients below.
 */
object TransactionModel {

    private const val TAG = "PCTransactionCenter:Model"

    /**
     * One client instance reused by all the subscription requests in this object.
     */
    private val vipSubscribeClient = applyDefaultConfig(VipSubscibeServiceClient())

    private val wealthLevelClient = applyDefaultConfig(WealthLevelServiceClient())

    /**
     * 查询可售商品详细信息
     */
    private suspend fun queryProductDetails(productIds: List<String>): List<ProductInfo>? = suspendCancellableCoroutine { cont ->
        ElsaVio.getGooglePay().queryProductDetails(productIds, true, ProductDetailsCallback(cont))
    }

    /**
     * Bridges the listener-style billing query to the waiting coroutine by resuming the
     * continuation from whichever listener method is called.
     */
    class ProductDetailsCallback constructor(
        private val cont: CancellableContinuation<List<ProductInfo>?>
    ) : QueryProductDetailListener {

        /**
         * The response code and message are dropped, so the caller cannot tell a failed query from
         * an empty result.
         */
        override fun failed(responseCode: Int, debugMessage: String) { // 查询商品详情失败
            cont.resume(null)
        }

        override fun success(list: List<ProductInfo>?) { // 查询商品详情成功
            // An empty list is turned into null so that querySubscribePlan takes its server-price
            // fallback in both cases.
            if (list.isNullOrEmpty()) {
                cont.resume(null)
            } else {
                cont.resume(list)
            }
        }
    }

    /**
     * 发起订阅创单请求
     */
    fun applySubscribeOrder(
        goodsId: String?,
        channel: String?,
        dataPoint: String?,
        extra: String?,
        planId: String?,
        scope: CoroutineScope,
        callback: ((SubscibeApplyOrderInfo?) -> Unit)? = null) {
        Logz.tag(TAG).d("applySubscribeOrder() called with: goodsId = $goodsId, " +
                "channel = $channel, dataPoint = $dataPoint, extra = $extra, planId = $planId," +
                " scope = $scope, callback = $callback")
        // Returns at once; the callback fires later on the scope's context, and not at all if the
        // scope is cancelled first.
        scope.launch {
            val request = RequestApplySubscribeOrder(
                goodsId = goodsId,
                channel = channel,
                dataPoint = dataPoint,
                extra = extra,
                planId = planId
            )

            val response = vipSubscribeClient.applySubscribeOrder(request)
            Logz.tag(TAG).d("applySubscribeOrder() called with: ${response.code}")
            // Code 0 alone counts as success, yet data may still be null, so the callback can
            // receive null on success too.
            if (response.code == 0) {
                callback?.invoke(response.data?.applyOrderInfo)
            } else {
                callback?.invoke(null)
            }
            // 提示逻辑
            var prompt: Prompt? = null
            // Looks the "prompt" property up by name; if the response class has none, prompt stays
            // null. It is read regardless of the code, so a server message on failure is still
            // shown.
            ResponseApplySubscribeOrder::class.memberProperties.forEach { property ->
                if (property.name == "prompt") {
                    val promptProperty = property as KMutableProperty1<ResponseApplySubscribeOrder, Prompt?>
                    response.data?.let { prompt = promptProperty.get(it) }
                }
            }
            // Runs after the callback, so UI updated in the callback is in place before the prompt
            // appears.
            showPrompt(prompt)
        }
    }

    fun collectVipAwards(
        scope: CoroutineScope,
        callback: ((ResponseCollectVipAwards?) -> Unit)? = null) {
        Logz.tag(TAG).d("collectVipAwards isCalled.")
        scope.launch {
            val response = vipSubscribeClient.collectVipAwards(RequestCollectVipAwards())
            if (response.code == 0) {
                // Hands over the whole response data, not a single field of it.
                callback?.invoke(response.data)
            } else {
                callback?.invoke(null)
            }
            // 提示逻辑
            var prompt: Prompt? = null
            ResponseCollectVipAwards::class.memberProperties.forEach { property ->
                if (property.name == "prompt") {
                    val promptProperty = property as KMutableProperty1<ResponseCollectVipAwards, Prompt?>
                    response.data?.let { prompt = promptProperty.get(it) }
                }
            }
            showPrompt(prompt)
        }
    }

    /**
     * For product-details items the price comes from the offer that findOffer matches with planId,
     * taking its first pricing phase's formatted price, or an empty string if any step is null;
     * SKU items return skuDetails.price and ignore planId.
     */
    fun ProductInfo.getPriceText(planId: String): String {
        return when (this) {
            is ProductInfo.WithProductDetails -> productDetails.findOffer(planId, null)?.pricingPhases?.pricingPhaseList?.first()?.formattedPrice.orEmpty()
            is ProductInfo.WithSkuDetails -> skuDetails.price
        }
    }

    /**
     * Unlike getUserSubscribeLevel, the server code is passed through unchanged, and code 0 with
     * null data is reported as (null, 0).
     */
    fun getUserSubscribeDetail(
        scope: CoroutineScope,
        callback: ((ResponseGetUserSubsribeInfo?, Int) -> Unit)? = null) {
        Logz.tag(TAG).d("getUserSubscribeDetail")
        scope.launch {
            val response = vipSubscribeClient.getUserSubsribeInfo(RequestGetUserSubsribeInfo())

            val data = response.data
            if (response.code == 0 && data != null) {
                callback?.invoke(data, response.code)
            } else {
                callback?.invoke(null, response.code)
            }

            // 处理提示
            var prompt: Prompt? = null
            ResponseGetUserSubsribeInfo::class.memberProperties.forEach { property ->
                if (property.name == "prompt") {
                    val promptProperty = property as KMutableProperty1<ResponseGetUserSubsribeInfo, Prompt?>
                    response.data?.let { prompt = promptProperty.get(it) }
                }
            }
            showPrompt(prompt)
        }
    }

    /**
     * Reports only the converted level; a success with no subscribeLevel gives (null, 0), while a
     * failure gives null with the server's code.
     */
    fun getUserSubscribeLevel(
        scope: CoroutineScope,
        callback: ((VipSubscribeLevel?, Int) -> Unit)? = null) {
        Logz.tag(TAG).d("getUserSubsribeInfo isCalled.")
        scope.launch {
            val response = vipSubscribeClient.getUserSubsribeInfo(RequestGetUserSubsribeInfo())
            if (response.code == 0) {
                callback?.invoke(response.data?.subscribeLevel?.let {
                    it.toVipSubscribeLevel()
                }, 0)
            } else {
                callback?.invoke(null, response.code)
            }

            // 处理提示
            var prompt: Prompt? = null
            ResponseGetUserSubsribeInfo::class.memberProperties.forEach { property ->
                if (property.name == "prompt") {
                    val promptProperty = property as KMutableProperty1<ResponseGetUserSubsribeInfo, Prompt?>
                    response.data?.let { prompt = promptProperty.get(it) }
                }
            }
            showPrompt(prompt)
        }
    }

    fun queryOrderInfo(
        orderId: String?,
        scope: CoroutineScope,
        callback: ((SubscibeOrderInfo?) -> Unit)? = null) {
        Logz.tag(TAG).d("queryOrderInfo isCalled. orderId: $orderId")
        scope.launch {
            val request = RequestQueryOrderInfo(orderId = orderId)
            val response = vipSubscribeClient.queryOrderInfo(request)
            if (response.code == 0) {
                // A null orderInfo on success reaches the callback as null, the same as a failure.
                callback?.invoke(response.data?.orderInfo)
            } else {
                callback?.invoke(null)
            }
            var prompt: Prompt? = null
            ResponseQueryOrderInfo::class.memberProperties.forEach { property ->
                if (property.name == "prompt") {
                    val promptProperty = property as KMutableProperty1<ResponseQueryOrderInfo, Prompt?>
                    response.data?.let { prompt = promptProperty.get(it) }
                }
            }
            showPrompt(prompt)
        }
    }

    /**
     * Builds a SubscribePlanWrapper from the server plan, then fills its goods list with Play
     * store prices when available, falling back to the server's own prices.
     */
    fun querySubscribePlan(scope: CoroutineScope, callback: ((SubscribePlanWrapper?) -> Unit)? = null) {
        Logz.tag(TAG).d("querySubscribePlan isCalled.")
        scope.launch {
            val response = vipSubscribeClient.querySubscribePlan(RequestQuerySubscribePlan())
            if (response.code == 0) {
                val data = response.data
                val subscribePlan = data?.subscribePlan
                subscribePlan?.let { remotePlanData ->
                    val productIds = ArrayList<String>()
                    val planDataWrapper = SubscribePlanWrapper(
                        planId = remotePlanData.planId,
                        planName = remotePlanData.planName,
                        payMethod = remotePlanData.payMethod?.filterNotNull(),
                        subHelpAction = remotePlanData.subHelpAction,
                        permissionDetailAction = remotePlanData.permissionDetailAction
                    )
                    // 获取价格
                    remotePlanData.goods?.forEach { goods ->
                        goods?.productId?.let { productIds.add(it) }
                    }
                    // Filled inside the nested coroutine below and attached to planDataWrapper
                    // only once it is complete.
                    val subscribePlanWrapperList = ArrayList<SubscribeGoodsWrapper>()
                    // Nested launch: the outer coroutine goes straight on to showPrompt, so in
                    // this path the prompt can appear before the callback fires.
                    scope.launch {
                        // Without Play services the billing query is skipped and productInfos is
                        // null, which selects the fallback below.
                        val productInfos = if (isGooglePlayServicesAvailable()) queryProductDetails(productIds) else null
                        // Pairs each store product with the goods that share its productId, so the
                        // list follows the store's result order. Goods the store did not return
                        // are dropped: with goods A and B and only A returned, the list holds just
                        // A.
                        productInfos?.forEach { productInfo ->
                            response.data?.subscribePlan?.goods?.filterNotNull()?.forEach { billingGoods ->
                                if (productInfo.getProductId() == billingGoods.productId) {
                                    subscribePlanWrapperList.add(SubscribeGoodsWrapper(
                                        billingGoods,
                                        productInfo.getPriceText(billingGoods.extendMark.orEmpty()),
                                        remotePlanData.planId.orEmpty(),
                                        remotePlanData.payMethod?.filterNotNull(),
                                        response.data?.subscribePlan?.permissionDetailAction,
                                    ))
                                }
                            }
                        }
                        // 获取不到 GP 价格的情况下，直接将商品下发的价格填入
                        if (productInfos == null) {
                            // Fallback is skipped when the plan has no planId, which leaves the
                            // goods list empty.
                            response.data?.subscribePlan?.goods?.filterNotNull()?.forEach { billingGoods ->
                                if (remotePlanData.planId != null) subscribePlanWrapperList.add(
                                    SubscribeGoodsWrapper(
                                        billingGoods,
                                        if (billingGoods.goodsPrice != null && billingGoods.currency == "USD") "$${billingGoods.goodsPrice}" else billingGoods.goodsPrice ?: "$9.9",
                                        remotePlanData.planId.orEmpty(),
                                        remotePlanData.payMethod?.filterNotNull(),
                                        response.data?.subscribePlan?.permissionDetailAction,
                                    )
                                )
                            }
                        }
                        // Assigned after both branches so the callback always sees a fully built
                        // list, possibly empty.
                        planDataWrapper.goods = subscribePlanWrapperList

                        callback?.invoke(planDataWrapper)
                    }
                } ?: run {
                    // Code 0 without a subscribePlan is reported the same way as a failed request.
                    callback?.invoke(null)
                }
            } else {
                callback?.invoke(null)
            }
            // 提示逻辑
            var prompt: Prompt? = null
            ResponseQuerySubscribePlan::class.memberProperties.forEach { property ->
                if (property.name == "prompt") {
                    val promptProperty = property as KMutableProperty1<ResponseQuerySubscribePlan, Prompt?>
                    response.data?.let { prompt = promptProperty.get(it) }
                }
            }
            showPrompt(prompt)
        }
    }

    /**
     * Unlike applySubscribeOrder, all ids and the callback are required, and the productId travels
     * in the request's extra field.
     */
    fun replacementSubscribeOrder(
        goodsId: String,
        productId: String,
        channel: String,
        dataPoint: String?,
        planId: String,
        scope: CoroutineScope,
        callback: ((SubscibeApplyOrderInfo?) -> Unit)) {
        Logz.tag(TAG).d("replacementSubscribeOrder isCalled.")
        scope.launch {
            val request = RequestReplacementSubscribeOrder(
                goodsId = goodsId,
                channel = channel,
                dataPoint = dataPoint,
                extra = productId,
                planId = planId
            )

            val response = vipSubscribeClient.replacementSubscribeOrder(request)
            if (response.code == 0) {
                callback.invoke(response.data?.orderInfo)
            } else {
                callback.invoke(null)
            }
            // 提示逻辑
            var prompt: Prompt? = null
            ResponseReplacementSubscribeOrder::class.memberProperties.forEach { property ->
                if (property.name == "prompt") {
                    val promptProperty = property as KMutableProperty1<ResponseReplacementSubscribeOrder, Prompt?>
                    response.data?.let { prompt = promptProperty.get(it) }
                }
            }
            showPrompt(prompt)
        }
    }
}
