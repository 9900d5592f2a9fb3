/*
 * Declares the explore-area remote operations: fetching tags, recommended lives, relation lives,
 * the explore list and keyword search results. Each operation appears twice under one name, told
 * apart by its parameters. One form takes a MethodCallback and returns a Future. The other is a
 * suspend function that yields the ITResponse directly. Both forms of a pair take the same request
 * struct and carry the same response struct, so a caller can pick either style without changing
 * the data it sends or reads.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.explore.request.RequestGetRecommendLives
import com.tortevan.protocol.explore.request.RequestGetTags
import com.tortevan.protocol.explore.request.RequestMyExploreLive
import com.tortevan.protocol.explore.request.RequestMyRelationLive
import com.tortevan.protocol.explore.request.RequestSearchByKeyword
import com.tortevan.protocol.explore.response.ResponseGetRecommendLives
import com.tortevan.protocol.explore.response.ResponseGetTags
import com.tortevan.protocol.explore.response.ResponseMyExploreLive
import com.tortevan.protocol.explore.response.ResponseMyRelationLive
import com.tortevan.protocol.explore.response.ResponseSearchByKeyword
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * Only signatures are declared here, with the callback form listed before the suspend form in
 * every pair. Kotlin picks the overload from the argument list, so passing a callback selects the
 * Future-returning form. Omitting the callback selects the suspend form, which can only be called
 * from a coroutine or another suspend function.
 */
interface ExploreService {

    /**
     * 获取标签
     */
    fun getTags(request: RequestGetTags, callback: MethodCallback<ITResponse<ResponseGetTags>>): Future

    /**
     * 获取标签(协程)
     */
    suspend fun getTags(request: RequestGetTags): ITResponse<ResponseGetTags>


    /**
     * 推荐直播
     */
    fun getRecommendLives(request: RequestGetRecommendLives, callback: MethodCallback<ITResponse<ResponseGetRecommendLives>>): Future

    /**
     * 推荐直播(协程)
     */
    suspend fun getRecommendLives(request: RequestGetRecommendLives): ITResponse<ResponseGetRecommendLives>

    /**
     * 关系直播间
     */
    fun myRelationLive(request: RequestMyRelationLive, callback: MethodCallback<ITResponse<ResponseMyRelationLive>>): Future

    /**
     * 关系直播间(协程)
     */
    suspend fun myRelationLive(request: RequestMyRelationLive): ITResponse<ResponseMyRelationLive>

    /**
     * 搜它
     */
    fun myExploreLive(request: RequestMyExploreLive, callback: MethodCallback<ITResponse<ResponseMyExploreLive>>): Future

    /**
     * 搜它(协程)
     */
    suspend fun myExploreLive(request: RequestMyExploreLive): ITResponse<ResponseMyExploreLive>

    /**
     * 搜索
     */
    fun searchByKeyword(request: RequestSearchByKeyword, callback: MethodCallback<ITResponse<ResponseSearchByKeyword>>): Future

    /**
     * 搜索(协程)
     */
    suspend fun searchByKeyword(request: RequestSearchByKeyword): ITResponse<ResponseSearchByKeyword>

}
