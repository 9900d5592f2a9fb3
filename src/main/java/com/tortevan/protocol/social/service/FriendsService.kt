/*
 * Declares the contract for friend operations: answering and sending friend requests, the
 * add-friend entrance, the request list, deleting friends, follow and fan counts, relationship
 * state, the friend list and invitations. Each of the nine operations comes as a pair of methods
 * with the same name and request type. One takes a MethodCallback typed on ITResponse of the
 * matching response and returns a Future. The other is a suspend function that returns that
 * ITResponse or null. Request types come from the request package and response types from the
 * response package, so changing either type means updating both members of its pair.
 */
package com.tortevan.protocol.social.service

import com.tortevan.protocol.social.request.RequestActionForAddFriend
import com.tortevan.protocol.social.request.RequestAddFriends
import com.tortevan.protocol.social.request.RequestAddFriendsEntrance
import com.tortevan.protocol.social.request.RequestAddFriendsList
import com.tortevan.protocol.social.request.RequestDeleteFriends
import com.tortevan.protocol.social.request.RequestFollowFansNum
import com.tortevan.protocol.social.request.RequestGetFriends
import com.tortevan.protocol.social.request.RequestGetInviteFriends
import com.tortevan.protocol.social.request.RequestUserFriendState
import com.tortevan.protocol.social.response.ResponseActionForAddFriend
import com.tortevan.protocol.social.response.ResponseAddFriends
import com.tortevan.protocol.social.response.ResponseAddFriendsEntrance
import com.tortevan.protocol.social.response.ResponseAddFriendsList
import com.tortevan.protocol.social.response.ResponseDeleteFriends
import com.tortevan.protocol.social.response.ResponseFollowFansNum
import com.tortevan.protocol.social.response.ResponseGetFriends
import com.tortevan.protocol.social.response.ResponseGetInviteFriends
import com.tortevan.protocol.social.response.ResponseUserFriendState
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * Every member is abstract, so an implementer must supply all eighteen methods, and adding one
 * here breaks each implementer until it is written. The two overloads in a pair are told apart
 * only by the extra callback parameter. The suspend modifier alone would not let two functions
 * share a name and parameter list. The suspend form can be called only from a coroutine or another
 * suspend function. Its result is nullable, so callers must handle null before reading the
 * response. The callback form's ITResponse type argument is non-null.
 */
interface FriendsService {
    /**
     * 同意或不同意好友
     *
     */
    fun actionForAddFriends(request: RequestActionForAddFriend, callback: MethodCallback<ITResponse<ResponseActionForAddFriend>>): Future

    /**
     * 同意或不同意好友
     *
     */
    suspend fun actionForAddFriends(request: RequestActionForAddFriend): ITResponse<ResponseActionForAddFriend>?

    /**
     * 加好友
     *
     */
    fun addFriends(request: RequestAddFriends, callback: MethodCallback<ITResponse<ResponseAddFriends>>): Future

    /**
     * 加好友
     *
     */
    suspend fun addFriends(request: RequestAddFriends): ITResponse<ResponseAddFriends>?

    /**
     * 加好友入口
     *
     */
    fun addFriendsEntrance(request: RequestAddFriendsEntrance, callback: MethodCallback<ITResponse<ResponseAddFriendsEntrance>>): Future

    /**
     * 加好友入口
     *
     */
    suspend fun addFriendsEntrance(request: RequestAddFriendsEntrance): ITResponse<ResponseAddFriendsEntrance>?

    /**
     * 好友申请列表
     *
     */
    fun addFriendsList(request: RequestAddFriendsList, callback: MethodCallback<ITResponse<ResponseAddFriendsList>>): Future

    /**
     * 好友申请列表
     *
     */
    suspend fun addFriendsList(request: RequestAddFriendsList): ITResponse<ResponseAddFriendsList>?

    /**
     * 删除好友
     *
     */
    fun deleteFriends(request: RequestDeleteFriends, callback: MethodCallback<ITResponse<ResponseDeleteFriends>>): Future

    /**
     * 删除好友
     *
     */
    suspend fun deleteFriends(request: RequestDeleteFriends): ITResponse<ResponseDeleteFriends>?

    /**
     * 获取关注和粉丝数
     *
     */
    fun getFollowAndFansNum(request: RequestFollowFansNum, callback: MethodCallback<ITResponse<ResponseFollowFansNum>>): Future

    /**
     * 获取关注和粉丝数
     *
     */
    suspend fun getFollowAndFansNum(request: RequestFollowFansNum): ITResponse<ResponseFollowFansNum>?

    /**
     * 获取用户好友关系
     *
     */
    fun getUserFriendState(request: RequestUserFriendState, callback: MethodCallback<ITResponse<ResponseUserFriendState>>): Future

    /**
     * 获取用户好友关系
     *
     */
    suspend fun getUserFriendState(request: RequestUserFriendState): ITResponse<ResponseUserFriendState>?

    /**
     * 好友列表
     *
     */
    fun listFriends(request: RequestGetFriends, callback: MethodCallback<ITResponse<ResponseGetFriends>>): Future

    /**
     * 好友列表
     *
     */
    suspend fun listFriends(request: RequestGetFriends): ITResponse<ResponseGetFriends>?

    /**
     * 好友邀请
     *
     */
    fun listInviteFriends(request: RequestGetInviteFriends, callback: MethodCallback<ITResponse<ResponseGetInviteFriends>>): Future

    /**
     * 好友邀请
     *
     */
    suspend fun listInviteFriends(request: RequestGetInviteFriends): ITResponse<ResponseGetInviteFriends>?
}
