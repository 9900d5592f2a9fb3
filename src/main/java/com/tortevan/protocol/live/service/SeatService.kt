/*
 * Declares the seat (mic) operations of a live room, from reading seats and host seat moves
 * through invitations, mic emoji and guest management. Every operation comes as a pair that shares
 * one request type and one ITResponse-wrapped response type. The callback form hands the result to
 * a MethodCallback and returns a Future. The suspend form returns the response directly.
 */
package com.tortevan.protocol.live.service

import com.tortevan.protocol.live.request.RequestBeInvitedUpMicOpResult
import com.tortevan.protocol.live.request.RequestGetLiveSeats
import com.tortevan.protocol.live.request.RequestGetMicEmoji
import com.tortevan.protocol.live.request.RequestGuestOperation
import com.tortevan.protocol.live.request.RequestInviteUserUpMic
import com.tortevan.protocol.live.request.RequestLiveWaitingUsers
import com.tortevan.protocol.live.request.RequestManageGuest
import com.tortevan.protocol.live.request.RequestManageSeat
import com.tortevan.protocol.live.request.RequestPickMicEmoji
import com.tortevan.protocol.live.request.RequestProcessingApplyOnSeat
import com.tortevan.protocol.live.response.ResponseBeInvitedUpMicOpResult
import com.tortevan.protocol.live.response.ResponseGetLiveSeats
import com.tortevan.protocol.live.response.ResponseGetMicEmoji
import com.tortevan.protocol.live.response.ResponseGuestOperation
import com.tortevan.protocol.live.response.ResponseInviteUserUpMic
import com.tortevan.protocol.live.response.ResponseLiveWaitingUsers
import com.tortevan.protocol.live.response.ResponseManageGuest
import com.tortevan.protocol.live.response.ResponseManageSeat
import com.tortevan.protocol.live.response.ResponsePickMicEmoji
import com.tortevan.protocol.live.response.ResponseProcessingApplyOnSeat
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * Has no state and no default bodies, so an implementer must supply both forms of all ten
 * operations.
 */
interface SeatService{

    /**
     * 查看麦位信息
     */
    fun getLiveSeats(request: RequestGetLiveSeats, callback: MethodCallback<ITResponse<ResponseGetLiveSeats>>): Future

    /**
     * Coroutine form of getLiveSeats: it takes the same request but returns the ITResponse instead
     * of passing it to a MethodCallback, so it can only be called from a coroutine or another
     * suspend function.
     */
    suspend fun getLiveSeats(request: RequestGetLiveSeats): ITResponse<ResponseGetLiveSeats>

    /**
     * 房主抱人上下麦
     */
    fun manageSeat(request: RequestManageSeat, callback: MethodCallback<ITResponse<ResponseManageSeat>>): Future

    /**
     * Suspend twin of the host seat-move call, with the same request and response types.
     */
    suspend fun manageSeat(request: RequestManageSeat): ITResponse<ResponseManageSeat>

    /**
     * 嘉宾更改麦位状态
     */
    fun guestOperation(request: RequestGuestOperation, callback: MethodCallback<ITResponse<ResponseGuestOperation>>): Future

    /**
     * Suspend twin of the guest seat-state change.
     */
    suspend fun guestOperation(request: RequestGuestOperation): ITResponse<ResponseGuestOperation>

    /**
     * 房主单独处理上麦申请
     */
    fun processingApplyOnSeat(request: RequestProcessingApplyOnSeat, callback: MethodCallback<ITResponse<ResponseProcessingApplyOnSeat>>): Future

    /**
     * Suspend twin of the host's handling of one seat application.
     */
    suspend fun processingApplyOnSeat(request: RequestProcessingApplyOnSeat): ITResponse<ResponseProcessingApplyOnSeat>

    /**
     * 被邀请上麦相应结果
     */
    fun beInvitedUpMicOpResult(request: RequestBeInvitedUpMicOpResult, callback: MethodCallback<ITResponse<ResponseBeInvitedUpMicOpResult>>): Future

    /**
     * Suspend twin for sending back the invited user's answer.
     */
    suspend fun beInvitedUpMicOpResult(request: RequestBeInvitedUpMicOpResult): ITResponse<ResponseBeInvitedUpMicOpResult>

    /**
     * 邀请上麦
     */
    fun inviteUserUpMic(request: RequestInviteUserUpMic, callback: MethodCallback<ITResponse<ResponseInviteUserUpMic>>): Future

    /**
     * Suspend twin of the invite-to-seat call.
     */
    suspend fun inviteUserUpMic(request: RequestInviteUserUpMic): ITResponse<ResponseInviteUserUpMic>

    /**
     * 获取麦上魔法表情
     */
    fun getMicEmoji(request: RequestGetMicEmoji, callback: MethodCallback<ITResponse<ResponseGetMicEmoji>>): Future

    /**
     * Suspend twin of the mic emoji lookup.
     */
    suspend fun getMicEmoji(request: RequestGetMicEmoji): ITResponse<ResponseGetMicEmoji>

    /**
     * 房主选择魔术表情
     */
    fun pickMicEmoji(request: RequestPickMicEmoji, callback: MethodCallback<ITResponse<ResponsePickMicEmoji>>): Future

    /**
     * Suspend twin of the host's emoji pick.
     */
    suspend fun pickMicEmoji(request: RequestPickMicEmoji): ITResponse<ResponsePickMicEmoji>

    /**
     * 房主获取待上麦列表
     */
    fun getLiveWaitingUsers(request: RequestLiveWaitingUsers, callback: MethodCallback<ITResponse<ResponseLiveWaitingUsers>>): Future

    /**
     * Suspend twin of the waiting-list query.
     */
    suspend fun getLiveWaitingUsers(request: RequestLiveWaitingUsers): ITResponse<ResponseLiveWaitingUsers>

    /**
     * 房主管理嘉宾
     */
    fun manageGuest(request: RequestManageGuest, callback: MethodCallback<ITResponse<ResponseManageGuest>>): Future

    /**
     * Suspend twin of the host's guest management call.
     */
    suspend fun manageGuest(request: RequestManageGuest): ITResponse<ResponseManageGuest>
}
