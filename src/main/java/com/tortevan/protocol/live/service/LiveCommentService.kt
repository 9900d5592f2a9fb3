/*
 * Declares the comment operations of the live service, each in two forms: a callback form that
 * reports through MethodCallback and returns a Future, and a suspend form that returns the
 * ITResponse directly. Both forms of an operation take the same request type and yield the same
 * response payload type.
 */
package com.tortevan.protocol.live.service

import com.tortevan.protocol.live.request.RequestDeleteLiveComment
import com.tortevan.protocol.live.request.RequestGetLiveLatestComments
import com.tortevan.protocol.live.request.RequestGetQuickReplyComments
import com.tortevan.protocol.live.request.RequestSendLiveComment
import com.tortevan.protocol.live.response.ResponseDeleteLiveComment
import com.tortevan.protocol.live.response.ResponseGetLiveLatestComments
import com.tortevan.protocol.live.response.ResponseGetQuickReplyComments
import com.tortevan.protocol.live.response.ResponseSendLiveComment
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

interface LiveCommentService {

    /**
     * The returned Future is the handle for the pending call; the ban client in this package
     * cancels such a Future when its awaiting coroutine is cancelled.
     */
    fun getQuickReplyComments(
        request: RequestGetQuickReplyComments,
        callback: MethodCallback<ITResponse<ResponseGetQuickReplyComments>>
    ): Future


    /**
     * Being a suspend function, this can be called only from a coroutine or another suspend
     * function.
     */
    suspend fun getQuickReplyComments(request: RequestGetQuickReplyComments): ITResponse<ResponseGetQuickReplyComments>


    fun sendLiveComment(
        request: RequestSendLiveComment,
        callback: MethodCallback<ITResponse<ResponseSendLiveComment>>
    ): Future


    suspend fun sendLiveComment(request: RequestSendLiveComment): ITResponse<ResponseSendLiveComment>


    /**
     * Both forms of this operation take a single RequestDeleteLiveComment and yield
     * ResponseDeleteLiveComment.
     */
    fun deleteLiveComments(
        request: RequestDeleteLiveComment,
        callback: MethodCallback<ITResponse<ResponseDeleteLiveComment>>
    ): Future


    suspend fun deleteLiveComments(request: RequestDeleteLiveComment): ITResponse<ResponseDeleteLiveComment>


    /**
     * The callback form delivers the whole ITResponse wrapper to MethodCallback, not only the
     * payload.
     */
    fun getLiveLatestComments(
        request: RequestGetLiveLatestComments,
        callback: MethodCallback<ITResponse<ResponseGetLiveLatestComments>>
    ): Future


    suspend fun getLiveLatestComments(request: RequestGetLiveLatestComments): ITResponse<ResponseGetLiveLatestComments>


}
