/*
 * Declares two asset calls, getUserAssets and queryUserAssets. Each comes in a callback form that
 * returns a Future and in a suspending form that returns the response directly.
 */
package com.tortevan.protocol.user.service

import com.tortevan.protocol.user.request.RequestGetUserAssets
import com.tortevan.protocol.user.request.RequestQueryUserAssets
import com.tortevan.protocol.user.response.ResponseGetUserAssets
import com.tortevan.protocol.user.response.ResponseQueryUserAssets
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

interface UserAssetsService {
    fun getUserAssets(request: RequestGetUserAssets, callback: MethodCallback<ITResponse<ResponseGetUserAssets>>): Future

    suspend fun getUserAssets(request: RequestGetUserAssets): ITResponse<ResponseGetUserAssets>

    /**
     * Has its own request and response types, separate from getUserAssets, so the two calls are
     * typed independently.
     */
    fun queryUserAssets(request: RequestQueryUserAssets, callback: MethodCallback<ITResponse<ResponseQueryUserAssets>>): Future

    suspend fun queryUserAssets(request: RequestQueryUserAssets): ITResponse<ResponseQueryUserAssets>
}
