/*
 * Declares the live-feature remote calls. Each call comes in two forms: a callback form that
 * returns a Future, and a suspending form that returns the ITResponse directly.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.live.request.RequestGetLiveBadgeNotifications
import com.tortevan.protocol.live.request.RequestGetLiveMoments
import com.tortevan.protocol.live.response.ResponseGetLiveBadgeNotifications
import com.tortevan.protocol.live.response.ResponseGetLiveMoments
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * @description 直播功能有关
 */
interface LiveInfoService {
    
    /**
     * In the callback variant, the returned Future is the handle for cancelling the pending call.
     */
    fun getLiveMoments(request: RequestGetLiveMoments, callback: MethodCallback<ITResponse<ResponseGetLiveMoments>>): Future
    
    /**
     * The suspending variant yields the same ITResponse type that the callback would receive.
     */
    suspend fun getLiveMoments(request: RequestGetLiveMoments): ITResponse<ResponseGetLiveMoments>
    
    /**
     * Badge notifications follow the same callback-plus-suspend pair as getLiveMoments.
     */
    fun getLiveBadgeNotifications(request: RequestGetLiveBadgeNotifications, callback: MethodCallback<ITResponse<ResponseGetLiveBadgeNotifications>>): Future
    
    suspend fun getLiveBadgeNotifications(request: RequestGetLiveBadgeNotifications): ITResponse<ResponseGetLiveBadgeNotifications>
    
}
