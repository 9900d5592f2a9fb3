package com.dorvinia.cylavik.live_center.controller.component

import com.tortevan.protocol.live.bean.TopicTag
import com.tortevan.protocol.live.response.ResponseUpdateLiveInfo
import com.dorvinia.cylavik.common.base.def.live.LiveUserRoleType
import com.dorvinia.cylavik.live_center.bean.user.AdminPermission
import com.dorvinia.cylavik.live_center.controller.constant.LiveBanUserType

/**
 * 房间管理接口管理器：这部分主要管控房间内部管理业务的请求，主要为房间内管理员房主级别的请求处理，包含房间信息修改，关注房间，踢人，封控人等操作
 */
interface ILiveManagerController : ILiveController {
    /**
     * Mutable flag that every implementation must back with its own state. Nothing in this
     * interface reads or reacts to it, so any effect of changing it comes from the implementing
     * controller.
     */
    var isMinimize: Boolean

    /**
     * 更新房间类型
     */
    fun changeLiveFunModeType(funModeType: Int, gameID: String, gameConfigId: String)


    /**
     * 房间公告:更新房间信息
     * @param name String?=null 更新房间名称
     * @param tag List<TopicTag>?=null 更新房间标签
     * @param introduction String?=null 更新直播简介
     * @param image ByteArray?=null 更新房间封面
     * @param welcomeText String?=null 更新房间欢迎语
     * @param memberShipFee Int?=null 更新上麦费用
     * @param micNum Int?=null 更新房间麦位数量
     * @param micPermission Int?=null 更新房间麦位权
     * @param memberInvitePermission Int?=null 更新邀请成员上麦权
     * @param callback Function1<ResponseUpdateLiveInfo, Unit>? 更新房间信息结果回调
     */
    fun updateLiveInfo(
        name: String? = null,
        tag: List<TopicTag>? = null,
        introduction: String? = null,
        image: ByteArray? = null,
        welcomeText: String? = null,
        micNum: Int? = null,
        memberShipFee: Int? = null,
        micPermission: Int? = null,
        memberInvitePermission: Int? = null,
        callback: ((ResponseUpdateLiveInfo?) -> Unit)? = null
    )

    /**
     * 更新房间封面
     */
    fun updateLiveImage(liveId:String,image: ByteArray?=null, callback: ((ResponseUpdateLiveInfo?) -> Unit)?=null)

    /**
     * 关注房间，取关房间
     */
    fun followLive(liveId:String,userId: String, isFollow: Boolean, callback: ((isFollow: Boolean) -> Unit)? = null)

    /**
     * 管理踢人名单
     */
    fun manageUserKickList(targetUserId: Long, operation: Int)

    /**
     * 踢人
     * @param userId 用户id
     */
    fun kickUser(userId: String, timeInSec: Int, callback: ((isSuccess: Boolean) -> Unit)? = null)

    /**
     * 封禁用户
     * @param userId 用户id
     * @param type 禁用的类型
     * @param callback 返回封禁的结果
     */
    fun banUser(
        userId: String, type: LiveBanUserType, callback: ((isSuccess: Boolean, endTime: Int) -> Unit)? = null
    )
    /**
     * 房间锁
     */
    fun roomLock(operation: Int, password: String)

    /**
     * 设置上麦模式
     */
    fun setOnMicMode(operation: Int)

    /**
     * Counterpart of banUser, taking the same LiveBanUserType. Unlike banUser, its callback
     * reports only success and carries no end time, because nothing is scheduled after a ban is
     * lifted.
     */
    fun unbanUser(userId: String, type: LiveBanUserType, callback: ((isSuccess: Boolean) -> Unit)? = null)

    /**
     * 更新用户角色接口
     * @param userId 用户id
     * @param role 用户角色
     * @param callback 返回用户角色更新
     */
    fun updateUserRole(userId: String, role: LiveUserRoleType, callback: ((role: Boolean) -> Unit)? = null)

    /**
     * 更新管理员权限
     */
    fun updateAdminPermission(permission: AdminPermission, callback: ((isSuccess: Boolean) -> Unit)? = null)

    /**
     * The music and seat controllers each declare their own release. A caller holding several
     * controllers must release every one of them separately, since releasing this one says nothing
     * about the others.
     */
    fun release()

}
