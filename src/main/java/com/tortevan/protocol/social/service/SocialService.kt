/*
 * Declares two social operations, fetching the recent companion play list and reporting a social
 * interaction result to the backend, each in the same callback and suspend pair shape.
 */
package com.tortevan.protocol.social.service

import com.tortevan.protocol.social.request.RequestRecentlyPlayList
import com.tortevan.protocol.social.request.RequestSendSocialInteractResult
import com.tortevan.protocol.social.response.ResponseRecentlyPlayList
import com.tortevan.protocol.social.response.ResponseSendSocialInteractResult
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * Each pair differs only by the callback parameter. The suspend forms return a nullable
 * ITResponse, so callers need a coroutine and a null check, and implementers must supply all four
 * methods.
 */
interface SocialService {
    /**
     * 获取最近陪玩
     *
     */
    fun getRecentlyPlayLists(request: RequestRecentlyPlayList, callback: MethodCallback<ITResponse<ResponseRecentlyPlayList>>): Future

    /**
     * 获取最近陪玩
     *
     */
    suspend fun getRecentlyPlayLists(request: RequestRecentlyPlayList): ITResponse<ResponseRecentlyPlayList>?

    /**
     * 向后台发送社交互动结果
     *
     */
    fun sendSocialInteractResult(request: RequestSendSocialInteractResult, callback: MethodCallback<ITResponse<ResponseSendSocialInteractResult>>): Future

    /**
     * 向后台发送社交互动结果
     *
     */
    suspend fun sendSocialInteractResult(request: RequestSendSocialInteractResult): ITResponse<ResponseSendSocialInteractResult>?
}
