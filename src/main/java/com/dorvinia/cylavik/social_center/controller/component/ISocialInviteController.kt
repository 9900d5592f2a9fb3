/*
 * Declares the invite controller's operations: fetch invitations, accept or reject one, invite
 * users to a team game, and invite users into a live room. Most calls run in the caller's
 * CoroutineScope. The callbacks differ in nullability: requestInviteUser requires a callback that
 * receives a non-null Boolean, while the other callbacks are nullable.
 */
package com.dorvinia.cylavik.social_center.controller.component

import com.tortevan.protocol.social.bean.InvitationLiveInfo
import com.tortevan.protocol.social.request.ResponseInvitationList
import kotlinx.coroutines.CoroutineScope

interface ISocialInviteController: ISocialController{
    /**
     * 获取邀请列表
     */
    fun getInvitationList(
        scope: CoroutineScope,
        callback: ((ResponseInvitationList?) -> Unit)? = null
    )

    /**
     * 拒绝/接受好友/房间邀请
     */
    fun ignoreOrJoinInvitation(
        invitationId:String?,
        action:Int,
        scope: CoroutineScope,
        callback: ((Int?) -> Unit)?,
    )

    /**
     * Unlike the other operations, this one takes no scope or callback.
     */
    fun getAddFriendsEntrance()

    /**
     * 邀请好友
     */
    fun requestInviteUser(
        userIds: List<String>,
        teamId: String, gameId: String, gameConfigId : String,
        scope: CoroutineScope,
        roomType:Int,
        callback: (Boolean) -> Unit
    )

    /**
     * 邀请对方进入直播间
     */
    fun requestInviteUserToLive(
        userIds: List<String>,
        liveInfo: InvitationLiveInfo,
        msg: String,
        scope: CoroutineScope,
        callback: ((Boolean?) -> Unit)?
    )

    fun release()

}
