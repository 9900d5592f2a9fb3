/*
 * Declares four remote operations, each both as a callback method returning a Future and as a
 * suspend method returning the ITResponse directly, with Request and Response types matched by
 * name.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.request.RequestBuyPresentBoxList
import com.tortevan.protocol.business.request.RequestCheckOrderStatus
import com.tortevan.protocol.business.request.RequestGetPresentBoxList
import com.tortevan.protocol.business.request.RequestResetDicePresentBox
import com.tortevan.protocol.business.response.ResponseBuyPresentBoxList
import com.tortevan.protocol.business.response.ResponseCheckOrderStatus
import com.tortevan.protocol.business.response.ResponseGetPresentBoxList
import com.tortevan.protocol.business.response.ResponseResetDicePresentBox
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * An implementation must provide both forms of every operation, eight methods in all.
 */
interface PresentBoxService {
    fun buyPresentBoxList(
        request: RequestBuyPresentBoxList,
        callback: MethodCallback<ITResponse<ResponseBuyPresentBoxList>>
    ): Future

    fun checkOrderStatus(
        request: RequestCheckOrderStatus,
        callback: MethodCallback<ITResponse<ResponseCheckOrderStatus>>
    ): Future

    fun getPresentBoxList(
        request: RequestGetPresentBoxList,
        callback: MethodCallback<ITResponse<ResponseGetPresentBoxList>>
    ): Future

    fun resetDicePresentBox(
        request: RequestResetDicePresentBox,
        callback: MethodCallback<ITResponse<ResponseResetDicePresentBox>>
    ): Future

    /**
     * These suspend overloads share their names with the callback methods above, and only the
     * missing callback parameter and the suspend modifier tell them apart.
     */
    suspend fun buyPresentBoxList(
        request: RequestBuyPresentBoxList
    ): ITResponse<ResponseBuyPresentBoxList>

    suspend fun checkOrderStatus(
        request: RequestCheckOrderStatus
    ): ITResponse<ResponseCheckOrderStatus>

    suspend fun getPresentBoxList(
        request: RequestGetPresentBoxList
    ): ITResponse<ResponseGetPresentBoxList>

    suspend fun resetDicePresentBox(
        request: RequestResetDicePresentBox
    ): ITResponse<ResponseResetDicePresentBox>
}
