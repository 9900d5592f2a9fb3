/*
 * Declares the recharge and wallet calls of the lthrift protocol as an interface with no bodies,
 * so all behaviour lives in whatever implements it. Each operation appears twice under one name.
 * The callback form hands an ITResponse to a MethodCallback and returns the library's Future. The
 * suspend form yields the same ITResponse to a coroutine. Both forms take the same request type,
 * so a caller can switch styles without changing payloads.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.request.RequestApplyRechargeOrder
import com.tortevan.protocol.business.request.RequestGetMyWalletInfo
import com.tortevan.protocol.business.request.RequestGetRechargeActivityData
import com.tortevan.protocol.business.request.RequestGetRechargeDataList
import com.tortevan.protocol.business.request.RequestGetRechargeNotice
import com.tortevan.protocol.business.response.ResponseApplyRechargeOrder
import com.tortevan.protocol.business.response.ResponseGetMyWalletInfo
import com.tortevan.protocol.business.response.ResponseGetRechargeActivityData
import com.tortevan.protocol.business.response.ResponseGetRechargeDataList
import com.tortevan.protocol.business.response.ResponseGetRechargeNotice
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

@SuppressWarnings("PMD.UseVarargs")
interface RechargeService {
    /**
     * Future is written in full as the lthrift type, which keeps it apart from
     * java.util.concurrent.Future. The two overloads are told apart only by the extra callback
     * argument.
     */
    fun getRechargeDataList(request: RequestGetRechargeDataList, callback: MethodCallback<ITResponse<ResponseGetRechargeDataList>>): com.zentezo.quasafen.lthrift.service.Future
    /**
     * Because this overload is suspend, it can only be called from a coroutine or another suspend
     * function.
     */
    suspend fun getRechargeDataList(request: RequestGetRechargeDataList): ITResponse<ResponseGetRechargeDataList>
    fun getMyWalletInfo(request: RequestGetMyWalletInfo, callback: MethodCallback<ITResponse<ResponseGetMyWalletInfo>>): com.zentezo.quasafen.lthrift.service.Future
    suspend fun getMyWalletInfo(request: RequestGetMyWalletInfo): ITResponse<ResponseGetMyWalletInfo>
    fun applyRechargeOrder(request: RequestApplyRechargeOrder, callback: MethodCallback<ITResponse<ResponseApplyRechargeOrder>>): com.zentezo.quasafen.lthrift.service.Future
    suspend fun applyRechargeOrder(request: RequestApplyRechargeOrder): ITResponse<ResponseApplyRechargeOrder>
    fun getRechargeNotice(request: RequestGetRechargeNotice, callback: MethodCallback<ITResponse<ResponseGetRechargeNotice>>): com.zentezo.quasafen.lthrift.service.Future
    suspend fun getRechargeNotice(request: RequestGetRechargeNotice): ITResponse<ResponseGetRechargeNotice>
    fun getRechargeActivityData(request: RequestGetRechargeActivityData, callback: MethodCallback<ITResponse<ResponseGetRechargeActivityData>>): com.zentezo.quasafen.lthrift.service.Future
    suspend fun getRechargeActivityData(request: RequestGetRechargeActivityData): ITResponse<ResponseGetRechargeActivityData>
}
