/*
 * Declares the remote calls for guest access and device setup, covering guest tokens, visitor
 * accounts, and device bind info and configs. Every operation has a callback form that returns a
 * Future and a suspend form that returns the ITResponse. The two forms share request and response
 * types.
 */
package com.tortevan.protocol.user.service

import com.tortevan.protocol.user.request.RequestCreateOrLoginVisitorAccount
import com.tortevan.protocol.user.request.RequestDeviceBindInfo
import com.tortevan.protocol.user.request.RequestGetDeviceConfigs
import com.tortevan.protocol.user.request.RequestGuestToken
import com.tortevan.protocol.user.response.ResponseCreateOrLoginVisitorAccount
import com.tortevan.protocol.user.response.ResponseDeviceBindInfo
import com.tortevan.protocol.user.response.ResponseGetDeviceConfigs
import com.tortevan.protocol.user.response.ResponseGuestToken
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

interface PassportService {
    // 游客登录
    fun guestToken(
        request: RequestGuestToken,
        callback: MethodCallback<ITResponse<ResponseGuestToken>>
    ): Future

    /**
     * This suspend form is callable only from a coroutine or another suspend function. Its result
     * is the return value rather than a callback argument.
     */
    suspend fun guestToken(request: RequestGuestToken): ITResponse<ResponseGuestToken>

    // 设备绑定激活信息
    fun deviceBindInfo(
        request: RequestDeviceBindInfo,
        callback: MethodCallback<ITResponse<ResponseDeviceBindInfo>>
    ): Future

    suspend fun deviceBindInfo(request: RequestDeviceBindInfo): ITResponse<ResponseDeviceBindInfo>

    // 创建或登录游客账号
    fun createOrLoginVisitorAccount(
        request: RequestCreateOrLoginVisitorAccount,
        callback: MethodCallback<ITResponse<ResponseCreateOrLoginVisitorAccount>>
    ): Future

    suspend fun createOrLoginVisitorAccount(request: RequestCreateOrLoginVisitorAccount): ITResponse<ResponseCreateOrLoginVisitorAccount>

    // 获取设备配置项
    fun getDeviceConfigs(
        request: RequestGetDeviceConfigs,
        callback: MethodCallback<ITResponse<ResponseGetDeviceConfigs>>
    ): Future

    /**
     * Both getDeviceConfigs forms share their types, so editing RequestGetDeviceConfigs or
     * ResponseGetDeviceConfigs changes each.
     */
    suspend fun getDeviceConfigs(request: RequestGetDeviceConfigs): ITResponse<ResponseGetDeviceConfigs>
}
