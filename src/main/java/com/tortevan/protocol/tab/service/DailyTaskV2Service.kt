/*
 * Declares three daily task calls, each under one name in two forms: a callback form that returns
 * a Future, and a suspend form that returns the ITResponse directly. Each Request type goes in,
 * and its matching Response type comes back wrapped in ITResponse.
 */
package com.tortevan.protocol.tab.service

import com.tortevan.protocol.activities.request.RequestDoubleReward
import com.tortevan.protocol.activities.request.RequestQueryUserTaskInfoV2
import com.tortevan.protocol.activities.request.RequestReceiveRewardV2
import com.tortevan.protocol.activities.response.ResponseDoubleReward
import com.tortevan.protocol.activities.response.ResponseQueryUserTaskInfoV2
import com.tortevan.protocol.activities.response.ResponseReceiveRewardV2
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * Implementers must supply all six methods, and no call order is declared among them.
 */
interface DailyTaskV2Service {
    /**
     * ResponseDoubleReward arrives only through the callback, never as the return value.
     */
    fun doubleReward(
        request: RequestDoubleReward,
        callback: MethodCallback<ITResponse<ResponseDoubleReward>>
    ): Future
    
    /**
     * Calls method doubleReward with coroutines
     */
    suspend fun doubleReward(
        request: RequestDoubleReward
    ): ITResponse<ResponseDoubleReward>
    /**
     * The suspend overload below needs a coroutine, while this form works from ordinary code.
     */
    fun queryUserTaskInfoV2(
        request: RequestQueryUserTaskInfoV2,
        callback: MethodCallback<ITResponse<ResponseQueryUserTaskInfoV2>>
    ): Future
    
    /**
     * Calls method queryUserTaskInfoV2 with coroutines
     */
    suspend fun queryUserTaskInfoV2(
        request: RequestQueryUserTaskInfoV2
    ): ITResponse<ResponseQueryUserTaskInfoV2>
    /**
     * If RequestReceiveRewardV2 or its response type changes, both overloads must change together.
     */
    fun receiveRewardV2(
        request: RequestReceiveRewardV2,
        callback: MethodCallback<ITResponse<ResponseReceiveRewardV2>>
    ): Future
    
    /**
     * Calls method receiveRewardV2 with coroutines
     */
    suspend fun receiveRewardV2(
        request: RequestReceiveRewardV2
    ): ITResponse<ResponseReceiveRewardV2>
}
