/*
 * Declares the remote calls for binding third-party platforms, re-verifying a phone number and
 * reading bind rewards. Each operation is declared twice under one name. One form takes a
 * MethodCallback that receives the ITResponse and returns a Future. The other is a suspend
 * function that returns that ITResponse. Both forms share request and response types, so editing
 * one means editing its twin.
 */
package com.tortevan.protocol.user.service

import com.tortevan.protocol.user.request.RequestBindPlatform
import com.tortevan.protocol.user.request.RequestGetBindRewardList
import com.tortevan.protocol.user.request.RequestGetPlatformInfo
import com.tortevan.protocol.user.request.RequestUnBindPlatform
import com.tortevan.protocol.user.request.RequestVerifyNewPhone
import com.tortevan.protocol.user.request.RequestVerifyOldPhoneCode
import com.tortevan.protocol.user.response.ResponseBindPlatform
import com.tortevan.protocol.user.response.ResponseGetBindRewardList
import com.tortevan.protocol.user.response.ResponseGetPlatformInfo
import com.tortevan.protocol.user.response.ResponseUnBindPlatform
import com.tortevan.protocol.user.response.ResponseVerifyNewPhone
import com.tortevan.protocol.user.response.ResponseVerifyOldPhoneCode
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * The interface imposes no order between calls, so any required sequence, such as
 * verifyOldPhoneCode before verifyNewPhone, is left to callers.
 */
interface BindAccountService {
    // 第三方平台解绑
    fun unBindPlatform(
        request: RequestUnBindPlatform,
        callback: MethodCallback<ITResponse<ResponseUnBindPlatform>>
    ): Future

    /**
     * In this suspend form the result is the return value rather than a callback argument, and no
     * Future handle is given.
     */
    suspend fun unBindPlatform(request: RequestUnBindPlatform): ITResponse<ResponseUnBindPlatform>

    // 第三方平台绑定
    fun bindAccount(
        request: RequestBindPlatform,
        callback: MethodCallback<ITResponse<ResponseBindPlatform>>
    ): Future

    suspend fun bindAccount(request: RequestBindPlatform): ITResponse<ResponseBindPlatform>

    // 获取第三方平台用户信息
    fun getPlatformInfo(
        request: RequestGetPlatformInfo,
        callback: MethodCallback<ITResponse<ResponseGetPlatformInfo>>
    ): Future

    /**
     * Callable only from a coroutine or another suspend function; other code uses the callback
     * form above.
     */
    suspend fun getPlatformInfo(request: RequestGetPlatformInfo): ITResponse<ResponseGetPlatformInfo>
    // 修改手机验证当前手机
    fun verifyOldPhoneCode(
        request: RequestVerifyOldPhoneCode,
        callback: MethodCallback<ITResponse<ResponseVerifyOldPhoneCode>>
    ): Future

    suspend fun verifyOldPhoneCode(request: RequestVerifyOldPhoneCode): ITResponse<ResponseVerifyOldPhoneCode>

    // 修改手机验证新的手机
    fun verifyNewPhone(
        request: RequestVerifyNewPhone,
        callback: MethodCallback<ITResponse<ResponseVerifyNewPhone>>
    ): Future

    suspend fun verifyNewPhone(request: RequestVerifyNewPhone): ITResponse<ResponseVerifyNewPhone>

    // 获取平台第三方绑定奖励信息
    fun getBindRewardList(
        request: RequestGetBindRewardList,
        callback: MethodCallback<ITResponse<ResponseGetBindRewardList>>
    ): Future

    suspend fun getBindRewardList(request: RequestGetBindRewardList): ITResponse<ResponseGetBindRewardList>
}
