/*
 * Declares eight remote calls for activities data. Each call is offered twice under one name: a
 * callback form that takes a MethodCallback and returns a Future, and a suspend form that returns
 * the ITResponse to the calling coroutine. A Request type goes in, and its matching Response type
 * comes back wrapped in ITResponse. No shared state or call order is declared.
 */
package com.tortevan.protocol.tab.service

import com.tortevan.protocol.activities.request.RequestActivitiesRankEntry
import com.tortevan.protocol.activities.request.RequestActivitiesTabList
import com.tortevan.protocol.activities.request.RequestActivitiesTabRedotShow
import com.tortevan.protocol.activities.request.RequestDailyActivitiesAlert
import com.tortevan.protocol.activities.request.RequestGetUserPendants
import com.tortevan.protocol.activities.request.RequestGetVipRedotShow
import com.tortevan.protocol.activities.request.RequestGetWeekRankUserInfo
import com.tortevan.protocol.activities.request.RequestMallShoppingCarRedotShow
import com.tortevan.protocol.activities.response.ResponseActivitiesRankEntry
import com.tortevan.protocol.activities.response.ResponseActivitiesTabList
import com.tortevan.protocol.activities.response.ResponseActivitiesTabRedotShow
import com.tortevan.protocol.activities.response.ResponseDailyActivitiesAlert
import com.tortevan.protocol.activities.response.ResponseGetUserPendants
import com.tortevan.protocol.activities.response.ResponseGetVipRedotShow
import com.tortevan.protocol.activities.response.ResponseGetWeekRankUserInfo
import com.tortevan.protocol.activities.response.ResponseMallShoppingCarRedotShow
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * An implementation must provide both overloads of every call. Kotlin tells them apart only by the
 * extra callback parameter, so dropping either form breaks the callers of that form.
 */
interface ActivitiesService {
    /**
     * The response reaches the caller only through the callback, as ITResponse of
     * ResponseActivitiesRankEntry; the returned Future is not the result.
     */
    fun getActivitiesRankEntry(
        request: RequestActivitiesRankEntry,
        callback: MethodCallback<ITResponse<ResponseActivitiesRankEntry>>
    ): Future
    
    /**
     * Calls method getActivitiesRankEntry with coroutines
     */
    suspend fun getActivitiesRankEntry(
        request: RequestActivitiesRankEntry
    ): ITResponse<ResponseActivitiesRankEntry>
    /**
     * The types here must match those of the suspend overload below, so changing the request or
     * response type means editing both declarations.
     */
    fun getActivitiesTabList(
        request: RequestActivitiesTabList,
        callback: MethodCallback<ITResponse<ResponseActivitiesTabList>>
    ): Future
    
    /**
     * Calls method getActivitiesTabList with coroutines
     */
    suspend fun getActivitiesTabList(
        request: RequestActivitiesTabList
    ): ITResponse<ResponseActivitiesTabList>
    /**
     * Code outside a coroutine must use this callback form, since a suspend function can only be
     * called from a coroutine or another suspend function.
     */
    fun getActivitiesTabRedotShow(
        request: RequestActivitiesTabRedotShow,
        callback: MethodCallback<ITResponse<ResponseActivitiesTabRedotShow>>
    ): Future
    
    /**
     * Calls method getActivitiesTabRedotShow with coroutines
     */
    suspend fun getActivitiesTabRedotShow(
        request: RequestActivitiesTabRedotShow
    ): ITResponse<ResponseActivitiesTabRedotShow>
    /**
     * Every request type here matches its response type by swapping the Request prefix for
     * Response, and that naming is how the two sides are paired.
     */
    fun getDailyActivitiesAlert(
        request: RequestDailyActivitiesAlert,
        callback: MethodCallback<ITResponse<ResponseDailyActivitiesAlert>>
    ): Future
    
    /**
     * Calls method getDailyActivitiesAlert with coroutines
     */
    suspend fun getDailyActivitiesAlert(
        request: RequestDailyActivitiesAlert
    ): ITResponse<ResponseDailyActivitiesAlert>
    /**
     * The callback's type is ITResponse of the response rather than the bare response, so handlers
     * unwrap it the same way as the suspend form's return value.
     */
    fun getMallShoppingCarRedotShow(
        request: RequestMallShoppingCarRedotShow,
        callback: MethodCallback<ITResponse<ResponseMallShoppingCarRedotShow>>
    ): Future
    
    /**
     * Calls method getMallShoppingCarRedotShow with coroutines
     */
    suspend fun getMallShoppingCarRedotShow(
        request: RequestMallShoppingCarRedotShow
    ): ITResponse<ResponseMallShoppingCarRedotShow>
    /**
     * The request object is the only input besides the callback; no other value is passed
     * separately.
     */
    fun getUserPendants(
        request: RequestGetUserPendants,
        callback: MethodCallback<ITResponse<ResponseGetUserPendants>>
    ): Future
    
    /**
     * Calls method getUserPendants with coroutines
     */
    suspend fun getUserPendants(
        request: RequestGetUserPendants
    ): ITResponse<ResponseGetUserPendants>
    /**
     * This call follows the same rule as the rest: one request in, and one ITResponse-wrapped
     * response delivered either to the callback or as the suspend return.
     */
    fun getVipRedotShow(
        request: RequestGetVipRedotShow,
        callback: MethodCallback<ITResponse<ResponseGetVipRedotShow>>
    ): Future
    
    /**
     * Calls method getVipRedotShow with coroutines
     */
    suspend fun getVipRedotShow(
        request: RequestGetVipRedotShow
    ): ITResponse<ResponseGetVipRedotShow>
    /**
     * This is the last of the eight pairs, and ResponseGetWeekRankUserInfo arrives wrapped in
     * ITResponse in either form.
     */
    fun getWeekRankUserInfo(
        request: RequestGetWeekRankUserInfo,
        callback: MethodCallback<ITResponse<ResponseGetWeekRankUserInfo>>
    ): Future
    
    /**
     * Calls method getWeekRankUserInfo with coroutines
     */
    suspend fun getWeekRankUserInfo(
        request: RequestGetWeekRankUserInfo
    ): ITResponse<ResponseGetWeekRankUserInfo>
}
