/*
 * Declares one live gift ranking call, once with a callback that returns a Future and once as a
 * suspend function.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.response.ResponseGetLiveGiftRanking
import com.tortevan.protocol.git.request.RequestGetLiveGiftRanking
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

interface GiftRankingService {
    fun getLiveGiftRanking(request: RequestGetLiveGiftRanking, callback: MethodCallback<ITResponse<ResponseGetLiveGiftRanking>>): Future

    /**
     * The suspend version promises a non-null ITResponse. The client below keeps that promise by
     * wrapping failures in an error response.
     */
    suspend fun getLiveGiftRanking(request: RequestGetLiveGiftRanking): ITResponse<ResponseGetLiveGiftRanking>
}
