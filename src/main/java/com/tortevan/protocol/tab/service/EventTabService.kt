/*
 * Declares the client-side contract for the event tab's remote operations, such as prize, entry
 * and ranking lists, activity rewards, likes and sign-in. Each operation appears twice under one
 * name. One form is a suspend function that returns the ITResponse directly. The other is an
 * overload that passes the same ITResponse type to a MethodCallback and returns a Future. Both
 * forms take the same request type, so coroutine code uses the suspend form and other code uses
 * the callback form.
 */
package com.tortevan.protocol.tab.service

import com.tortevan.protocol.activities.request.RequestGetCommonPrizeList
import com.tortevan.protocol.activities.request.RequestGetEntryList
import com.tortevan.protocol.activities.request.RequestGetRankListUnread
import com.tortevan.protocol.activities.request.RequestGetRankingList
import com.tortevan.protocol.activities.request.RequestInteractiveReceive
import com.tortevan.protocol.activities.request.RequestInteractiveResult
import com.tortevan.protocol.activities.request.RequestLike
import com.tortevan.protocol.activities.request.RequestQuerySignInDataList
import com.tortevan.protocol.activities.request.RequestRankDescription
import com.tortevan.protocol.activities.request.RequestSignIn
import com.tortevan.protocol.activities.response.ResponseGetCommonPrizeList
import com.tortevan.protocol.activities.response.ResponseGetEntryList
import com.tortevan.protocol.activities.response.ResponseGetRankListUnread
import com.tortevan.protocol.activities.response.ResponseGetRankingList
import com.tortevan.protocol.activities.response.ResponseInteractiveReceive
import com.tortevan.protocol.activities.response.ResponseInteractiveResult
import com.tortevan.protocol.activities.response.ResponseLike
import com.tortevan.protocol.activities.response.ResponseQueryAllVipMedal
import com.tortevan.protocol.activities.response.ResponseQuerySignInDataList
import com.tortevan.protocol.activities.response.ResponseRankDescription
import com.tortevan.protocol.activities.response.ResponseSignIn
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * Declares functions only and no properties, so this type imposes no shared state or call order;
 * any such rule rests with the implementation.
 */
interface EventTabService {

    /**
     * 中奖信息列表
     */
    suspend fun getCommonPrizeList(request: RequestGetCommonPrizeList): ITResponse<ResponseGetCommonPrizeList>

    /**
     * Callback form of the call above. The response arrives through the MethodCallback, and the
     * call itself returns a Future rather than the response. Kotlin chooses between the pair by
     * parameter list, so changing the parameters of one form can change which overload existing
     * call sites resolve to.
     */
    fun getCommonPrizeList(request: RequestGetCommonPrizeList, callback: MethodCallback<ITResponse<ResponseGetCommonPrizeList>>): Future


    /**
     * 入口列表
     */
    suspend fun getEntryList(request: RequestGetEntryList): ITResponse<ResponseGetEntryList>

    /**
     * Callback form of the entry-list call. Both forms share RequestGetEntryList and
     * ResponseGetEntryList, so a caller can switch forms without mapping types.
     */
    fun getEntryList(request: RequestGetEntryList, callback: MethodCallback<ITResponse<ResponseGetEntryList>>): Future

    /**
     * 排行榜
     */
    suspend fun getRankList(request: RequestGetRankingList): ITResponse<ResponseGetRankingList>

    /**
     * The method is named RankList while its request and response types are named RankingList, so
     * search by the type name when tracing this call.
     */
    fun getRankList(request: RequestGetRankingList, callback: MethodCallback<ITResponse<ResponseGetRankingList>>): Future


    /**
     * 排行榜未读信息
     */
    suspend fun getRankListUnread(request: RequestGetRankListUnread): ITResponse<ResponseGetRankListUnread>

    /**
     * Takes its own RequestGetRankListUnread rather than the ranking-list request, so it is built
     * separately from a getRankList call.
     */
    fun getRankListUnread(request: RequestGetRankListUnread, callback: MethodCallback<ITResponse<ResponseGetRankListUnread>>): Future

    /**
     * 活动领奖
     */
    suspend fun interactiveReceive(request: RequestInteractiveReceive): ITResponse<ResponseInteractiveReceive>

    /**
     * Callback form of receive. Its request and response types are distinct from those of
     * interactiveResult, so the two calls are not interchangeable.
     */
    fun interactiveReceive(request: RequestInteractiveReceive, callback: MethodCallback<ITResponse<ResponseInteractiveReceive>>): Future


    /**
     * 活动开奖
     */
    suspend fun interactiveResult(request: RequestInteractiveResult): ITResponse<ResponseInteractiveResult>

    /**
     * Callback form of result, with its own RequestInteractiveResult and ResponseInteractiveResult
     * types.
     */
    fun interactiveResult(request: RequestInteractiveResult, callback: MethodCallback<ITResponse<ResponseInteractiveResult>>): Future

    /**
     * 点赞
     */
    suspend fun like(request: RequestLike): ITResponse<ResponseLike>

    /**
     * Callback form of like, taking the same RequestLike as the suspend form.
     */
    fun like(request: RequestLike, callback: MethodCallback<ITResponse<ResponseLike>>): Future

    /**
     * 查询所有VIP徽章
     */
    suspend fun queryAllVipMedal(): ITResponse<ResponseQueryAllVipMedal>

    /**
     * This is the only operation in the interface without a request object, so the callback is
     * this overload's only parameter.
     */
    fun queryAllVipMedal(callback: MethodCallback<ITResponse<ResponseQueryAllVipMedal>>): Future

    /**
     * 查询签到数据列表
     */
    suspend fun querySignInDataList(request: RequestQuerySignInDataList): ITResponse<ResponseQuerySignInDataList>

    /**
     * Callback form of the sign-in data query. It reads data, while signIn below takes a separate
     * RequestSignIn.
     */
    fun querySignInDataList(request: RequestQuerySignInDataList, callback: MethodCallback<ITResponse<ResponseQuerySignInDataList>>): Future

    /**
     * 查询排行榜的描述
     */
    suspend fun rankDescription(request: RequestRankDescription): ITResponse<ResponseRankDescription>

    /**
     * Callback form of the ranking description query, typed with RequestRankDescription rather
     * than the ranking-list request.
     */
    fun rankDescription(request: RequestRankDescription, callback: MethodCallback<ITResponse<ResponseRankDescription>>): Future

    /**
     * 签到
     */
    suspend fun signIn(request: RequestSignIn): ITResponse<ResponseSignIn>

    /**
     * Callback form of sign-in, returning ResponseSignIn through the MethodCallback.
     */
    fun signIn(request: RequestSignIn, callback: MethodCallback<ITResponse<ResponseSignIn>>): Future

}
