/*
 * Wraps live-room gift sending and backpack calls behind one singleton object. Each public method
 * launches a coroutine on the caller's scope, builds a request and hands the outcome back through
 * an optional callback. The backpack methods take their service client from LiveServiceHolder and
 * get the response as the call's return value. They then look up the response's prompt by
 * reflection and show it only after the callback has run. The gift methods first send an analytics
 * report, then pass SendGiftCountCallback or SendGiftNullableProductCallback to the gift client,
 * so their result arrives later through that object.
 */
package com.dorvinia.cylavik.live_center.controller.model

import com.tortevan.protocol.business.bean.LiveRoomEffectStruct
import com.tortevan.protocol.business.request.RequestSendGift
import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.user.request.RequestBatchRemoveGoodsNewlyObtainedTag
import com.tortevan.protocol.user.request.RequestGetUserBackpackGroupRedDotInfo
import com.tortevan.protocol.user.request.RequestUseBackpackGoods
import com.tortevan.protocol.user.response.ResponseBatchRemoveGoodsNewlyObtainedTag
import com.tortevan.protocol.user.response.ResponseGetUserBackpackGroupRedDotInfo
import com.tortevan.protocol.user.response.ResponseUseBackpackGoods
import com.dorvinia.cylavik.ext.showPrompt
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.welvalio.reportSendGift

/**
 * 直播礼物数据模块
 */
object LiveGiftDataModel {

    private const val TAG = "LiveGiftDataModel"
    private const val REQUEST_CODE_BASE = 0x1252
    private const val ONE_VALUE = 1
    private const val PARCEL_PERFORMANCE_KEY = "PARCEL_KEY_PERFORMAINCE_ID"
    private const val REQUEST_CODE_SECOND = 24854

    /**
     * 查询背包小红点
     */
    fun getBackpackRedDotInfo(
        liveId: Long,
        scope: CoroutineScope,
        callback: Function1<ResponseGetUserBackpackGroupRedDotInfo?, Unit>?
    ) {
        // The callback gets the response data only when the code is 0, and null for any other
        // code. A code-0 response with null data also yields null, so the argument alone does not
        // tell failure from an empty success.
        scope.launch {
            val client = LiveServiceHolder.instance.userBackpackServiceClient
            val request = RequestGetUserBackpackGroupRedDotInfo(liveId)
            val result = client.getUserBackpackGroupRedDotInfo(request)
            if (result.code == 0) {
                callback?.invoke(result.data)
            } else {
                callback?.invoke(null)
            }
            (ResponseGetUserBackpackGroupRedDotInfo::class.memberProperties.find {
                // The prompt property is found by name at runtime through Kotlin reflection. If
                // there is no such property, or the data is null, showPrompt receives null. This
                // step runs after the callback, so the caller sees the data before any prompt
                // appears.
                it.name == "prompt"
            } as KMutableProperty1<ResponseGetUserBackpackGroupRedDotInfo, Prompt?>?)
                ?.let { property -> result.data?.let { property.get(it) } }.showPrompt()
        }
    }

    /**
     * 移除背包new标签
     */
    fun removeBackpackNewTag(
        stockIds: List<Long>,
        scope: CoroutineScope
    ) {
        // There is no callback here, so the only visible effect of the response is its prompt. The
        // stockIds list is sent as given, including when it is empty.
        scope.launch {
            val client = LiveServiceHolder.instance.userBackpackServiceClient
            val request = RequestBatchRemoveGoodsNewlyObtainedTag(stockIds)
            val response = client.batchRemoveGoodsNewlyObtainedTag(request)
            (ResponseBatchRemoveGoodsNewlyObtainedTag::class.memberProperties.find {
                it.name == "prompt"
            } as KMutableProperty1<ResponseBatchRemoveGoodsNewlyObtainedTag, Prompt?>?)
                ?.let { property -> response.data?.let { property.get(it) } }.showPrompt()
        }
    }

    /**
     * 发送礼物
     *
     * @param targetId 礼物接收者用户id
     * @param liveId 直播间id
     * @param productId 礼物ID
     * @param source 来源
     * @param countString 礼物个数
     * @param callback 礼物发送结果回调，code为-2代表网络请求失败
     */
    fun sendGift(
        targetId: Long,
        liveId: Long,
        productId: Long,
        source: Int,
        countString: String,
        scope: CoroutineScope,
        callback: Function2<Int, LiveRoomEffectStruct?, Unit>?
    ) {
        scope.launch {
            //埋点上报
            reportSendGift(productId.toString(), countString, liveId.toString(), targetId.toString())
            // The launch only starts the request. The result comes back later through
            // SendGiftCountCallback, which maps exceptions to code -2. The analytics report above
            // has already been sent even if the request then fails.
            LiveServiceHolder.instance.giftServiceClient.sendGift(
                RequestSendGift(targetId, liveId, productId, source, countString),
                SendGiftCountCallback(callback, productId, liveId, targetId)
            )
        }
    }

    /**
     * 发送礼物
     *
     * @param targetId 礼物接收者用户id
     * @param liveId 直播间id
     * @param productId 礼物ID
     * @param source 来源
     * @param callback 礼物发送结果回调，code为-2代表网络请求失败
     */
    fun sendGift(
        targetId: Long,
        liveId: Long,
        productId: Long?,//礼物ID，可以为空
        source: Int,
        scope: CoroutineScope,
        callback: Function2<Int, LiveRoomEffectStruct?, Unit>?
    ) {
        // Unlike the overload above, this request carries a null count and the analytics report
        // always records a count of "1".
        scope.launch {
            //埋点上报
            reportSendGift(productId.toString(), ONE_VALUE.toString(), liveId.toString(), targetId.toString())
            LiveServiceHolder.instance.giftServiceClient.sendGift(
                RequestSendGift(targetId, liveId, productId, source, null),
                SendGiftNullableProductCallback(callback, productId, liveId, targetId)
            )
        }
    }

    /**
     * 发送背包礼物
     *
     * @param stockId 表示货架中的商品stockId
     * @param goodsType 货架商品的类型
     * @param countString 使用的礼物数量
     * @param callback 礼物发送结果回调 code为-2代表网络请求失败
     */
    fun useBackpackGoods(
        liveId: Long,
        stockId: Long,
        goodsType: Int,
        targetUserId: Long,
        source: Int,
        countString: String,
        scope: CoroutineScope,
        callback: Function2<Int, LiveRoomEffectStruct?, Unit>?
    ) {
        scope.launch {
            val client = LiveServiceHolder.instance.userBackpackServiceClient
            val request = RequestUseBackpackGoods(liveId, stockId, goodsType, targetUserId, source, countString)
            val result = client.useBackpackGoods(request)
            // Only code 0 passes the effect on. Any other server code is passed through unchanged
            // with a null effect: for example, code 3 becomes callback(3, null). This path never
            // produces -2 itself.
            if (result.code == 0) {
                callback?.invoke(result.code, result.data?.effect)
            } else {
                callback?.invoke(result.code, null)
            }
            (ResponseUseBackpackGoods::class.memberProperties.find {
                // The prompt is taken from whatever data came back, even when the code was
                // non-zero, and is shown after the callback.
                it.name == "prompt"
            } as KMutableProperty1<ResponseUseBackpackGoods, Prompt?>?)
                ?.let { property -> result.data?.let { property.get(it) } }.showPrompt()
        }
    }
}
