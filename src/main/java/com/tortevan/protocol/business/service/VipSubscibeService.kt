/*
 * Declares the VIP subscription calls of the lthrift protocol: plan lookup, order creation and
 * lookup, a replacement order, the user's subscription state, marking a VIP level paid, and
 * collecting VIP awards. As in the other service interfaces, each call is a same-named pair. One
 * takes a MethodCallback and returns the library's Future, and the other is a suspend function
 * returning the ITResponse. The interface fixes no call order between these operations.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.request.RequestApplySubscribeOrder
import com.tortevan.protocol.business.request.RequestCollectVipAwards
import com.tortevan.protocol.business.request.RequestGetUserSubsribeInfo
import com.tortevan.protocol.business.request.RequestMarkVipLevelPaid
import com.tortevan.protocol.business.request.RequestQueryOrderInfo
import com.tortevan.protocol.business.request.RequestQuerySubscribePlan
import com.tortevan.protocol.business.request.RequestReplacementSubscribeOrder
import com.tortevan.protocol.business.response.ResponseApplySubscribeOrder
import com.tortevan.protocol.business.response.ResponseCollectVipAwards
import com.tortevan.protocol.business.response.ResponseGetUserSubsribeInfo
import com.tortevan.protocol.business.response.ResponseMarkVipLevelPaid
import com.tortevan.protocol.business.response.ResponseQueryOrderInfo
import com.tortevan.protocol.business.response.ResponseQuerySubscribePlan
import com.tortevan.protocol.business.response.ResponseReplacementSubscribeOrder
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

@SuppressWarnings("PMD.UseVarargs")
interface VipSubscibeService {
    fun querySubscribePlan(request: RequestQuerySubscribePlan, callback: MethodCallback<ITResponse<ResponseQuerySubscribePlan>>): com.zentezo.quasafen.lthrift.service.Future
    suspend fun querySubscribePlan(request: RequestQuerySubscribePlan): ITResponse<ResponseQuerySubscribePlan>
    fun applySubscribeOrder(request: RequestApplySubscribeOrder, callback: MethodCallback<ITResponse<ResponseApplySubscribeOrder>>): com.zentezo.quasafen.lthrift.service.Future
    suspend fun applySubscribeOrder(request: RequestApplySubscribeOrder): ITResponse<ResponseApplySubscribeOrder>
    fun queryOrderInfo(request: RequestQueryOrderInfo, callback: MethodCallback<ITResponse<ResponseQueryOrderInfo>>): com.zentezo.quasafen.lthrift.service.Future
    suspend fun queryOrderInfo(request: RequestQueryOrderInfo): ITResponse<ResponseQueryOrderInfo>
    /**
     * This call has its own request and response types, separate from applySubscribeOrder, so the
     * two cannot be passed in place of one another.
     */
    fun replacementSubscribeOrder(request: RequestReplacementSubscribeOrder, callback: MethodCallback<ITResponse<ResponseReplacementSubscribeOrder>>): com.zentezo.quasafen.lthrift.service.Future
    suspend fun replacementSubscribeOrder(request: RequestReplacementSubscribeOrder): ITResponse<ResponseReplacementSubscribeOrder>
    fun getUserSubsribeInfo(request: RequestGetUserSubsribeInfo, callback: MethodCallback<ITResponse<ResponseGetUserSubsribeInfo>>): com.zentezo.quasafen.lthrift.service.Future
    suspend fun getUserSubsribeInfo(request: RequestGetUserSubsribeInfo): ITResponse<ResponseGetUserSubsribeInfo>
    /**
     * As in every method here, the callback receives the wrapped ITResponse rather than the bare
     * response, so it gets the same wrapper the suspend form returns.
     */
    fun markVipLevelPaid(request: RequestMarkVipLevelPaid, callback: MethodCallback<ITResponse<ResponseMarkVipLevelPaid>>): com.zentezo.quasafen.lthrift.service.Future
    suspend fun markVipLevelPaid(request: RequestMarkVipLevelPaid): ITResponse<ResponseMarkVipLevelPaid>
    fun collectVipAwards(request: RequestCollectVipAwards, callback: MethodCallback<ITResponse<ResponseCollectVipAwards>>): com.zentezo.quasafen.lthrift.service.Future
    suspend fun collectVipAwards(request: RequestCollectVipAwards): ITResponse<ResponseCollectVipAwards>
}
