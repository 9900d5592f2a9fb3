/*
 * Declares the lock operations of the live service (update, purchase and info lookup), each as a
 * callback form returning a Future and a suspend form returning ITResponse with the matching
 * payload.
 */
package com.tortevan.protocol.live.service

import com.tortevan.protocol.live.request.RequestGetLiveLockInfo
import com.tortevan.protocol.live.request.RequestPurchaseLiveLock
import com.tortevan.protocol.live.request.RequestUpdateLiveLock
import com.tortevan.protocol.live.response.ResponseGetLiveLockInfo
import com.tortevan.protocol.live.response.ResponsePurchaseLiveLock
import com.tortevan.protocol.live.response.ResponseUpdateLiveLock
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

interface LiveLockService {

    /**
     * Every callback form here delivers its ITResponse through MethodCallback, while the returned
     * Future lets the caller cancel the pending call.
     */
    fun updateLiveLock(
        request: RequestUpdateLiveLock,
        callback: MethodCallback<ITResponse<ResponseUpdateLiveLock>>
    ): Future


    /**
     * Suspend counterpart of the call above, callable only from a coroutine.
     */
    suspend fun updateLiveLock(request: RequestUpdateLiveLock): ITResponse<ResponseUpdateLiveLock>


    fun purchaseLiveLock(
        request: RequestPurchaseLiveLock,
        callback: MethodCallback<ITResponse<ResponsePurchaseLiveLock>>
    ): Future


    suspend fun purchaseLiveLock(request: RequestPurchaseLiveLock): ITResponse<ResponsePurchaseLiveLock>


    fun getLiveLockInfo(
        request: RequestGetLiveLockInfo,
        callback: MethodCallback<ITResponse<ResponseGetLiveLockInfo>>
    ): Future


    suspend fun getLiveLockInfo(request: RequestGetLiveLockInfo): ITResponse<ResponseGetLiveLockInfo>


}
