/*
 * Declares the room-data side of a live-room controller: it exposes the current LiveRoomInfo and
 * LiveRoomUserInfo as properties and offers requests for tags, online users, user roles, profiles,
 * live details, piece stats, lock info, ban checks, share info and membership. Every request
 * reports a nullable result through a callback, and every callback except the one for
 * queryMyPieceStats is itself nullable, so callers may pass no callback. The membership calls
 * purchaseMember, replyMemberInvite and inviteMember also pass an Int along with the response. The
 * heartbeat is started and stopped explicitly, and getTags is the only method here that takes its
 * own CoroutineScope parameter.
 */
package com.dorvinia.cylavik.live_center.controller.component

import com.tortevan.protocol.business.response.ResponseMyPieceStats
import com.tortevan.protocol.common.request.ResponsePubData
import com.tortevan.protocol.live.bean.BatchUserRole
import com.tortevan.protocol.live.request.ResponseIsUserBanned
import com.tortevan.protocol.live.response.ResponseBatchGetLiveRoomUserInfo
import com.tortevan.protocol.live.response.ResponseGetDetailLive
import com.tortevan.protocol.live.response.ResponseGetLiveLockInfo
import com.tortevan.protocol.live.response.ResponseGetLiveOnlineUser
import com.tortevan.protocol.live.response.ResponseGetLiveShareInfo
import com.tortevan.protocol.live.response.ResponseJoinMember
import com.tortevan.protocol.live.response.ResponseQueryTags
import com.tortevan.protocol.live.response.ResponseRemoveMember
import com.tortevan.protocol.live.response.ResponseReplyMemberInvite
import com.tortevan.protocol.live.response.ResponsetInviteMember
import com.tortevan.protocol.user.response.ResponseGetUserProfile
import com.dorvinia.cylavik.live_center.bean.info.LiveRoomInfo
import com.dorvinia.cylavik.live_center.bean.info.LiveRoomUserInfo
import com.dorvinia.cylavik.live_center.controller.constant.LiveBanUserType

import kotlinx.coroutines.CoroutineScope

/**
 * 直播间数据接口
 */
interface ILiveInfoController : ILiveController {

    /**
     * 获取直播间信息
     */
    val roomInfo: LiveRoomInfo


    /**
     * 获取用户信息接口
     */
    val roomUserInfo: LiveRoomUserInfo

    /**
     * 获取标签信息
     */
    fun getTags(scope: CoroutineScope, callback:((ResponseQueryTags?)-> Unit)? = null)

    /**
     * 取消心跳检测
     */
    fun stopHeartBeat()

    /**
     * 开始心跳检测
     */
    fun startHeartBeat()

    /**
     * 释放资源
     */
    fun release()

    /**
     * 加载直播头部通知信息
     */
    fun loadLiveHeadNotification(liveId: String)

    /**
     * 更新头部通知计数
     */
    fun updateHeadNotificationCount(followCount: Int, memberCount: Int, momentsCount: Int)

    /**
     * 获取在线用户列表
     */
    fun getOnlineUser(size: Int, offset: String, callback: ((ResponseGetLiveOnlineUser?) -> Unit)? = null)

    /**
     * 查询用户角色
     */
    fun checkUserRole(userId: Array<String>, callback: ((List<BatchUserRole>?) -> Unit)? = null)

    /**
     * Looks up a profile by user id. The callback has no default, so callers pass null to ignore
     * it, and the profile it receives may be null.
     */
    fun getUserInfo(userId: String, callback: ((ResponseGetUserProfile?) -> Unit)?)

    /**
     * 获取当前直播详情信息
     */
    fun getLiveDetailInfo(liveId: String? = null, updated: Int = 1, callback:((ResponseGetDetailLive?)-> Unit)? = null)

    /**
     * 获取自己的碎片数量
     */
    fun queryMyPieceStats(callback: (ResponseMyPieceStats?) -> Unit)

    /**
     * 获取直播间锁信息
     */
    fun getRoomLockInfo(callback:((ResponseGetLiveLockInfo?)-> Unit)?)

    /**
     * 是否封禁
     */
    fun checkIsUserBanned(userId: String, type: LiveBanUserType,  callback:((ResponseIsUserBanned?)-> Unit)? = null)

    /**
     * Publishes the given data string. The callback has no default, so callers pass null
     * explicitly to ignore it, and it receives a nullable ResponsePubData.
     */
    fun pubFacebookData(data: String, callback:((ResponsePubData?)-> Unit)?)


    /**
     * Requests share info for the given model value. The callback has no default and receives a
     * nullable ResponseGetLiveShareInfo.
     */
    fun getLiveShareInfo(model: Int, callback:((ResponseGetLiveShareInfo?)-> Unit)?)

    /**
     * Like removeMember, it takes an explicit liveId and a list of userIds, and it returns a
     * nullable ResponseBatchGetLiveRoomUserInfo through a callback that has no default.
     */
    fun batchGetUserMemberInfo(liveId: String, userIds: List<String>, callback:((ResponseBatchGetLiveRoomUserInfo?)-> Unit)?)

    /**
     * 移除会员
     */
    fun removeMember(liveId: String, userIds: List<String>, callback:((ResponseRemoveMember?)-> Unit)?)

    /**
     * 购买会员
     * @param liveId 房间ID
     * @param memberPrice 会员价格
     * @param callback 购买结果回调
     */
    fun purchaseMember(liveId: String, memberPrice: Int, callback: ((Int, ResponseJoinMember?) -> Unit)?)

    /**
     * 回复会员邀请
     * @param liveId 房间ID
     * @param inviteUserId 邀请人ID
     * @param replyValue 选择码
     * @param callback 结果回调
     */
    fun replyMemberInvite(liveId: String, replyValue: Int, inviteUserId: String, callback: ((Int, ResponseReplyMemberInvite?) -> Unit)?)

    /**
     * 邀请成为会员
     * @param liveId 房间ID
     * @param userId 目标用户ID
     * @param callback 结果回调
     */
    fun inviteMember(liveId: String, userId: String, callback: ((Int, ResponsetInviteMember?) -> Unit)?)
}
