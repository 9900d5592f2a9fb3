package com.dorvinia.cylavik.social_center.controller.component

import com.tortevan.protocol.social.response.ResponseActionForAddFriend
import com.tortevan.protocol.social.response.ResponseAddFriends
import com.tortevan.protocol.social.response.ResponseAddFriendsEntrance
import com.tortevan.protocol.social.response.ResponseAddFriendsList
import com.tortevan.protocol.social.response.ResponseDeleteFriends
import com.tortevan.protocol.social.response.ResponseGetFriends
import com.tortevan.protocol.social.response.ResponseRecentlyPlayList
import com.tortevan.protocol.social.response.ResponseUserFriendState
import com.tortevan.protocol.social.response.ResponseUserState
import com.dorvinia.cylavik.social_center.controller.def.FriendRequestsType
import com.dorvinia.cylavik.social_center.controller.def.GetFriendsType
import kotlinx.coroutines.CoroutineScope

/**
 * Every request runs in the caller's CoroutineScope, and every callback defaults to null. Mind the
 * id types: getUserState takes Long ids, while getUserFriendState, deleteFriends and addFriends
 * take String ids. Each callback passes a nullable response
 * (null when the call failed), so callers must handle null.
 */
interface ISocialFriendshipController: ISocialController{
    /**
     * 请求获取好友列表
     * @param performanceId String 演出类id
     * @param callback Function1<ResponseGetFriends, Unit>?
     */
    fun getFriends(
        performanceId: String?,
        type: GetFriendsType,
        scope: CoroutineScope,
        callback: ((ResponseGetFriends?) -> Unit)? = null
    )

    /**
     * 批量获取用户状态
     * @param userIds List<Long> 用户id列表
     * @param callback Function1<ResponseUserState, Unit>?
     */
    fun getUserState(
        userIds: List<Long>,
        scope: CoroutineScope,
        callback: ((ResponseUserState?) -> Unit)? = null
    )


    /**
     * 批量获取用户好友状态
     * @param userIds List<String> 用户id列表
     * @param callback Function1<ResponseUserFriendState, Unit>?
     */
    fun getUserFriendState(
        userIds: List<String>,
        scope: CoroutineScope,
        callback: ((ResponseUserFriendState?) -> Unit)? = null
    )

    /**
     * 获取是否有关注或粉丝
     */
    fun hasFollowOrFans(
        scope: CoroutineScope,
        callback: ((Boolean?) -> Unit)? = null
    )



    /**
     * 同意好友申请
     * @param callback Function1<ResponseActionForAddFriend, Unit>?
     */
    fun agreeFriendRequest(
        recordId: String,
        scope: CoroutineScope,
        callback: ((ResponseActionForAddFriend?) -> Unit)? = null
    )



    /**
     * 忽略好友申请
     * @param callback Function1<ResponseActionForAddFriend, Unit>?
     */
    fun ignoreFriendRequest(
       recordId: String,
        scope: CoroutineScope,
       callback: ((ResponseActionForAddFriend?) -> Unit)? = null
    )


    /**
     * 获取可以添加好友列表接口
     * @param callback Function1<ResponseAddFriendsList, Unit>?
     */
    fun getAddFriendsList(
        performanceId: String?,
        type: FriendRequestsType,
        scope: CoroutineScope,
        callback: ((ResponseAddFriendsList?) -> Unit)? = null
    )




    /**
     * 获取添加好友入口
     * @param callback Function1<ResponseAddFriendsEntrance, Unit>?
     */
    fun getAddFriendsEntranceData(
        scope: CoroutineScope,
        callback: ((ResponseAddFriendsEntrance?) -> Unit)? = null
    )


    /**
     * 获取最近一起玩接口
     * @param performanceId String?
     * @param callback Function1<ResponseRecentlyPlayList, Unit>?
     */
    fun getRecent(
        performanceId :String?,
        scope: CoroutineScope,
        callback: ((ResponseRecentlyPlayList?) -> Unit)? = null
    )




    /**
     * 删除好友
     * @param callback Function1<ResponseDeleteFriends, Unit>?
     */
    fun deleteFriends(
        targetUid: String,
        scope: CoroutineScope,
        callback: ((ResponseDeleteFriends?) -> Unit)? = null
    )


    /**
     * 添加好友
     * @param callback Function2<Int, ResponseAddFriends?, Unit>?
     */
    fun addFriends(
        targetUid: String,
        type: Int,
        scope: CoroutineScope,
        callback: ((Int?, ResponseAddFriends?) -> Unit)? = null
    )
    /**
     * Controller-level cleanup. PCSocialCenter.release clears only event listeners and never calls
     * this.
     */
    fun release()
}
