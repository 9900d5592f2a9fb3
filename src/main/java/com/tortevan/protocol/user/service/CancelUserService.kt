/*
 * Declares the remote calls for cancelling a user account, covering phone-code verification,
 * confirming or withdrawing the application, and fetching the explanation text and reason list.
 * Each operation has a callback form that returns a Future and a suspend form that returns the
 * ITResponse. Both forms take a parameter named params.
 */
package com.tortevan.protocol.user.service

import com.tortevan.protocol.user.request.RequestCancelApply
import com.tortevan.protocol.user.request.RequestCancelUser
import com.tortevan.protocol.user.request.RequestGetIllustrate
import com.tortevan.protocol.user.request.RequestGetReasonList
import com.tortevan.protocol.user.request.RequestVerifyPhoneCode
import com.tortevan.protocol.user.response.ResponseCancelApply
import com.tortevan.protocol.user.response.ResponseCancelUser
import com.tortevan.protocol.user.response.ResponseGetIllustrate
import com.tortevan.protocol.user.response.ResponseGetReasonList
import com.tortevan.protocol.user.response.ResponseVerifyPhoneCode
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * Only signatures are declared, so nothing here enforces an order between verifyPhoneCode,
 * cancelUser and cancelApply.
 */
interface CancelUserService {
    // 申请注销
    fun verifyPhoneCode(
        params: RequestVerifyPhoneCode,
        callback: MethodCallback<ITResponse<ResponseVerifyPhoneCode>>
    ): Future

    suspend fun verifyPhoneCode(params: RequestVerifyPhoneCode): ITResponse<ResponseVerifyPhoneCode>

    // 注销确认
    fun cancelUser(
        params: RequestCancelUser,
        callback: MethodCallback<ITResponse<ResponseCancelUser>>
    ): Future

    suspend fun cancelUser(params: RequestCancelUser): ITResponse<ResponseCancelUser>

    // 撤销注销申请
    fun cancelApply(
        params: RequestCancelApply,
        callback: MethodCallback<ITResponse<ResponseCancelApply>>
    ): Future

    /**
     * In the suspend form the ITResponse is returned directly instead of being handed to a
     * MethodCallback, and there is no Future.
     */
    suspend fun cancelApply(params: RequestCancelApply): ITResponse<ResponseCancelApply>

    // 获取注销说明介绍
    fun getIllustrate(
        params: RequestGetIllustrate,
        callback: MethodCallback<ITResponse<ResponseGetIllustrate>>
    ): Future

    suspend fun getIllustrate(params: RequestGetIllustrate): ITResponse<ResponseGetIllustrate>

    // 获取注销原因列表
    fun getReasonList(
        params: RequestGetReasonList,
        callback: MethodCallback<ITResponse<ResponseGetReasonList>>
    ): Future

    /**
     * Both getReasonList forms use RequestGetReasonList and ResponseGetReasonList, so a change to
     * either type affects both.
     */
    suspend fun getReasonList(params: RequestGetReasonList): ITResponse<ResponseGetReasonList>
}
