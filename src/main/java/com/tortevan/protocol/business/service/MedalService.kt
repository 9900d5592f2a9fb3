/*
 * Declares three medal calls, each in two versions: one takes a callback and returns a Future, the
 * other is a suspend function that takes only the request. All callback versions are declared
 * before the suspend versions.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.request.RequestGetMedalList
import com.tortevan.protocol.business.request.RequestGetMedalUserInfo
import com.tortevan.protocol.business.request.RequestMarkMedalRead
import com.tortevan.protocol.business.request.ResponseGetMedalList
import com.tortevan.protocol.business.request.ResponseGetMedalUserInfo
import com.tortevan.protocol.business.request.ResponseMarkMedalRead
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * Every suspend version returns ITResponse with both the wrapper and its payload nullable. The
 * callback versions declare a non-null payload type, so the two styles need different null
 * handling.
 */
interface MedalService {

    /**
     * 获取勋章列表
     */
    fun getMedalList(request: RequestGetMedalList, callback: MethodCallback<ITResponse<ResponseGetMedalList>>): Future

    /**
     * 获取用户勋章信息
     */
    fun getMedalUserInfo(request: RequestGetMedalUserInfo, callback: MethodCallback<ITResponse<ResponseGetMedalUserInfo>>): Future

    /**
     * 标记勋章为已读
     */
    fun markMedalRead(request: RequestMarkMedalRead, callback: MethodCallback<ITResponse<ResponseMarkMedalRead>>): Future

    /**
     * 获取勋章列表
     */
    suspend fun getMedalList(request: RequestGetMedalList): ITResponse<ResponseGetMedalList?>?

    /**
     * 获取用户勋章信息
     */
    suspend fun getMedalUserInfo(request: RequestGetMedalUserInfo): ITResponse<ResponseGetMedalUserInfo?>?

    /**
     * 标记勋章为已读
     */
    suspend fun markMedalRead(request: RequestMarkMedalRead): ITResponse<ResponseMarkMedalRead?>?
}
