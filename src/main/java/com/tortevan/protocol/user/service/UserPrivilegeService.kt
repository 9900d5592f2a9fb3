/*
 * Declares the privilege query in two forms: a callback form that returns a Future, and a suspend
 * form that returns the response directly.
 */
package com.tortevan.protocol.user.service

import com.tortevan.protocol.user.request.RequestQueryPrivileges
import com.tortevan.protocol.user.response.ResponseQueryPrivileges
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

interface UserPrivilegeService {
    fun queryUserPrivileges(request: RequestQueryPrivileges, callback: MethodCallback<ITResponse<ResponseQueryPrivileges>>): Future
    suspend fun queryUserPrivileges(request: RequestQueryPrivileges): ITResponse<ResponseQueryPrivileges>
}
