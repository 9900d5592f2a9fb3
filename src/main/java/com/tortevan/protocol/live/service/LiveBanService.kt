/*
 * Declares three remote calls: ban a user, lift a ban, and ask whether a user is banned. Each is
 * offered as a callback overload, which takes a MethodCallback and returns a Future, and as a
 * suspend overload, which returns the ITResponse. The response types are imported from the request
 * package.
 */
package com.tortevan.protocol.live.service

import com.tortevan.protocol.live.request.RequestBanUser
import com.tortevan.protocol.live.request.RequestIsUserBanned
import com.tortevan.protocol.live.request.RequestUnBanUser
import com.tortevan.protocol.live.request.ResponseBanUser
import com.tortevan.protocol.live.request.ResponseIsUserBanned
import com.tortevan.protocol.live.request.ResponseUnBanUser
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

interface LiveBanService {

    fun banUser(request: RequestBanUser, callback: MethodCallback<ITResponse<ResponseBanUser>>): Future
    suspend fun banUser(request: RequestBanUser): ITResponse<ResponseBanUser>

    fun unBanUser(request: RequestUnBanUser, callback: MethodCallback<ITResponse<ResponseUnBanUser>>): Future
    suspend fun unBanUser(request: RequestUnBanUser): ITResponse<ResponseUnBanUser>

    /**
     * The suspend form returns the ban status wrapped in ITResponse<ResponseIsUserBanned>.
     */
    fun isUserBanned(request: RequestIsUserBanned, callback: MethodCallback<ITResponse<ResponseIsUserBanned>>): Future
    suspend fun isUserBanned(request: RequestIsUserBanned): ITResponse<ResponseIsUserBanned>

}
