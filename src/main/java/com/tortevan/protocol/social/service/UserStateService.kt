/*
 * Declares the user-state query twice: with a MethodCallback and a returned Future, or as a
 * suspending call returning the ITResponse.
 */
package com.tortevan.protocol.social.service

import com.tortevan.protocol.social.request.RequestUserState
import com.tortevan.protocol.social.response.ResponseUserState
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

//用户状态服务
interface UserStateService {

    //查询用户状态
    fun userState(request:RequestUserState,callback: MethodCallback<ITResponse<ResponseUserState>>): Future

    /**
     * In UserStateServiceClient, this form reports failures through the response code instead of
     * throwing.
     */
    suspend fun userState(request:RequestUserState):ITResponse<ResponseUserState>
}
