/*
 * Declares the invitation contract: handling a received invitation, fetching the function app list
 * and the live mode for voice chat, finding users who can be invited, listing invitations the user
 * has sent, and inviting users either to a session or, as a host, to go live. The seven operations
 * use the same pair shape as the friend service: a callback form that returns a Future and a
 * suspend form that returns a nullable ITResponse. Both the request and the response types are
 * imported from the request package, so moving either type means updating these imports.
 */
package com.tortevan.protocol.social.service

import com.tortevan.protocol.social.request.RequestActionForInvitation
import com.tortevan.protocol.social.request.RequestChatFunctionList
import com.tortevan.protocol.social.request.RequestGetCanInviteUsers
import com.tortevan.protocol.social.request.RequestGetChatLiveMode
import com.tortevan.protocol.social.request.RequestInvitationList
import com.tortevan.protocol.social.request.RequestInviteUserToLive
import com.tortevan.protocol.social.request.RequestInviteUsers
import com.tortevan.protocol.social.request.ResponseActionForInvitation
import com.tortevan.protocol.social.request.ResponseChatFunctionList
import com.tortevan.protocol.social.request.ResponseGetCanInviteUsers
import com.tortevan.protocol.social.request.ResponseGetChatLiveMode
import com.tortevan.protocol.social.request.ResponseInvitationList
import com.tortevan.protocol.social.request.ResponseInviteUserToLive
import com.tortevan.protocol.social.request.ResponseInviteUsers
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * All fourteen methods are abstract and must be implemented together. Within a pair, the name and
 * request type match, and only the callback parameter separates the overloads. Callers of the
 * suspend form need a coroutine context and a null check on the result. The callback form returns
 * only a Future directly, and the response type reaches the caller through the callback's type
 * argument.
 */
interface InviteService {
    /**
     * 处理邀请
     *
     */
    fun actionForInvitation(request: RequestActionForInvitation, callback: MethodCallback<ITResponse<ResponseActionForInvitation>>): Future

    /**
     * 处理邀请
     *
     */
    suspend fun actionForInvitation(request: RequestActionForInvitation): ITResponse<ResponseActionForInvitation>?

    /**
     * 获取语音模式内功能 app 列表
     *
     */
    fun chatLiveAppList(request: RequestChatFunctionList, callback: MethodCallback<ITResponse<ResponseChatFunctionList>>): Future

    /**
     * 获取语音模式内功能 app 列表
     *
     */
    suspend fun chatLiveAppList(request: RequestChatFunctionList): ITResponse<ResponseChatFunctionList>?

    /**
     * 获取可邀请用户
     *
     */
    fun getCanInviteUsers(request: RequestGetCanInviteUsers, callback: MethodCallback<ITResponse<ResponseGetCanInviteUsers>>): Future

    /**
     * 获取可邀请用户
     *
     */
    suspend fun getCanInviteUsers(request: RequestGetCanInviteUsers): ITResponse<ResponseGetCanInviteUsers>?

    /**
     * 获取开播模式
     *
     */
    fun getChatLiveMode(request: RequestGetChatLiveMode, callback: MethodCallback<ITResponse<ResponseGetChatLiveMode>>): Future

    /**
     * 获取开播模式
     *
     */
    suspend fun getChatLiveMode(request: RequestGetChatLiveMode): ITResponse<ResponseGetChatLiveMode>?

    /**
     * 自己发出去的开黑邀请列表
     *
     */
    fun invitationList(request: RequestInvitationList, callback: MethodCallback<ITResponse<ResponseInvitationList>>): Future

    /**
     * 自己发出去的开黑邀请列表
     *
     */
    suspend fun invitationList(request: RequestInvitationList): ITResponse<ResponseInvitationList>?

    /**
     * 主播邀请用户开播
     *
     */
    fun inviteUserToLive(request: RequestInviteUserToLive, callback: MethodCallback<ITResponse<ResponseInviteUserToLive>>): Future

    /**
     * 主播邀请用户开播
     *
     */
    suspend fun inviteUserToLive(request: RequestInviteUserToLive): ITResponse<ResponseInviteUserToLive>?

    /**
     * 发起开黑邀请
     *
     */
    fun inviteUsers(request: RequestInviteUsers, callback: MethodCallback<ITResponse<ResponseInviteUsers>>): Future

    /**
     * 发起开黑邀请
     *
     */
    suspend fun inviteUsers(request: RequestInviteUsers): ITResponse<ResponseInviteUsers>?
}
