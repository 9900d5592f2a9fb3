/*
 * Declares the offline-user operation twice: a callback form that returns a Future for the pending
 * call, and a suspending form that yields the response once it arrives.
 */
package com.tortevan.protocol.user.service

import com.tortevan.protocol.user.request.RequestOfflineUser
import com.tortevan.protocol.user.response.ResponseOfflineUser
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

interface UserAccountOperateService {
    fun offlineUser(request: RequestOfflineUser, callback: MethodCallback<ITResponse<ResponseOfflineUser>>): Future

    suspend fun offlineUser(request: RequestOfflineUser): ITResponse<ResponseOfflineUser>
}
