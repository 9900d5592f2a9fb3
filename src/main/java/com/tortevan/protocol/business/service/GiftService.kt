package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.request.RequestBatchGetEffects
import com.tortevan.protocol.business.request.RequestGetBoxGiftById
import com.tortevan.protocol.business.request.RequestGetEffectById
import com.tortevan.protocol.business.request.RequestGetEffectList
import com.tortevan.protocol.business.request.RequestGetReceivedGifts
import com.tortevan.protocol.business.request.RequestLiveGiftCountList
import com.tortevan.protocol.business.request.RequestLiveGiftGroup
import com.tortevan.protocol.business.request.RequestLiveGiftPolling
import com.tortevan.protocol.business.request.RequestSendGift
import com.tortevan.protocol.business.request.ResponseBatchGetEffects
import com.tortevan.protocol.business.request.ResponseGetBoxGiftById
import com.tortevan.protocol.business.request.ResponseGetEffectById
import com.tortevan.protocol.business.request.ResponseGetEffectList
import com.tortevan.protocol.business.request.ResponseGetReceivedGifts
import com.tortevan.protocol.business.request.ResponseLiveGiftCountList
import com.tortevan.protocol.business.request.ResponseLiveGiftGroup
import com.tortevan.protocol.business.request.ResponseLiveGiftPolling
import com.tortevan.protocol.business.request.ResponseSendGift
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * 礼物相关接口
 */
interface GiftService {
    /** 发送礼物 */
    fun sendGift(
        request: RequestSendGift,
        callback: MethodCallback<ITResponse<ResponseSendGift>>
    ): Future

    /** 发送礼物（协程版本） */
    suspend fun sendGift(request: RequestSendGift): ITResponse<ResponseSendGift?>?

    /** 获取礼物特效列表 */
    fun getEffectList(
        request: RequestGetEffectList,
        callback: MethodCallback<ITResponse<ResponseGetEffectList>>
    ): Future

    /** 获取礼物特效列表（协程版本） */
    suspend fun getEffectList(
        request: RequestGetEffectList
    ): ITResponse<ResponseGetEffectList?>?

    /** 根据 ID 获取特效（协程版本） */
    suspend fun getEffectById(
        request: RequestGetEffectById
    ): ITResponse<ResponseGetEffectById?>?

    /** 根据 ID 获取特效（回调版本） */
    fun getEffectById(
        request: RequestGetEffectById,
        callback: MethodCallback<ITResponse<ResponseGetEffectById>>
    ): Future

    /** 获取收到的礼物（协程版本） */
    suspend fun getReceivedGifts(request: RequestGetReceivedGifts): ITResponse<ResponseGetReceivedGifts>

    /** 获取收到的礼物（回调版本） */
    fun getReceivedGifts(
        request: RequestGetReceivedGifts,
        callback: MethodCallback<ITResponse<ResponseGetReceivedGifts>>
    ): Future

    /** 根据 ID 获取宝箱礼物（协程版本） */
    suspend fun getBoxGiftById(request: RequestGetBoxGiftById): ITResponse<ResponseGetBoxGiftById>

    /** 根据 ID 获取宝箱礼物（回调版本） */
    fun getBoxGiftById(
        request: RequestGetBoxGiftById,
        callback: MethodCallback<ITResponse<ResponseGetBoxGiftById>>
    ): Future

    /** 轮询直播间礼物（协程版本） */
    suspend fun liveGiftPolling(request: RequestLiveGiftPolling): ITResponse<ResponseLiveGiftPolling>

    /** 轮询直播间礼物（回调版本） */
    fun liveGiftPolling(
        request: RequestLiveGiftPolling,
        callback: MethodCallback<ITResponse<ResponseLiveGiftPolling>>
    ): Future

    /** 获取直播间礼物分组（协程版本） */
    suspend fun liveGiftGroup(request: RequestLiveGiftGroup): ITResponse<ResponseLiveGiftGroup>

    /** 获取直播间礼物分组（回调版本） */
    fun liveGiftGroup(
        request: RequestLiveGiftGroup,
        callback: MethodCallback<ITResponse<ResponseLiveGiftGroup>>
    ): Future

    /** 获取直播间礼物数量列表（协程版本） */
    suspend fun liveGiftCountList(request: RequestLiveGiftCountList): ITResponse<ResponseLiveGiftCountList>

    /** 获取直播间礼物数量列表（回调版本） */
    fun liveGiftCountList(
        request: RequestLiveGiftCountList,
        callback: MethodCallback<ITResponse<ResponseLiveGiftCountList>>
    ): Future

    /** 批量获取特效（协程版本） */
    suspend fun batchGetEffects(request: RequestBatchGetEffects): ITResponse<ResponseBatchGetEffects>

    /** 批量获取特效（回调版本） */
    fun batchGetEffects(
        request: RequestBatchGetEffects,
        callback: MethodCallback<ITResponse<ResponseBatchGetEffects>>
    ): Future
}
