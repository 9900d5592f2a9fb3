package com.dorvinia.cylavik.common.base.router.provider.host

import com.tortevan.protocol.live.bean.LiveSeatWrapper
import com.dorvinia.cylavik.common.base.def.member.MemberJoinSourceType
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.common.base.router.provider.IBaseService

/**
 * Flutter模块
 */
interface IFlutterModuleService: IBaseService {

    /**
     * 获取会员房间列表activity名称
     */
    fun getVIPListRoomActivityName(): String

    /**
     * 打开Flutter页面，根据action
     */
    fun openFlutterPageByAction(action: Action)

    /**
     * 虚拟礼物片页面
     *
     * @param liveId 房间id
     * @param source 来源
     * @param targetUserId 对方userid
     */
    fun startGiftPanelPage(liveId: String, source: String, targetUserId: String?)

    /**
     * VIP房间或者VIP游戏房
     * @param leastCost 钻石数
     * @param diamondLeastCost 加入房间所需钻石数
     * @param groupId VIP会员群id
     * @param gameSubType 设置游戏子类型
     */
    fun startVIPRoomPage(leastCost: Int, diamondLeastCost:Int , groupId: String? = null, gameSubType: Int = 0)

    /**
     * 会员房设置
     */
    fun startRoomHomeProfilePage(liveId: String,roomFollowCount: String,adminCountLimit: String, roomMemberCount: String)

    /**
     * 会员房通告设置
     * @param property 房间通告id
     */
    fun startRoomHomeAnnouncementSettingPage(liveId: String,property: String)

    /**
     * 开通会员
     * @param source 进入来源
     */
    fun startHomeMemberJoinPage(liveId: String,source: MemberJoinSourceType)

    /**
     * 打开主页面Flutter
     * @param data 客户端返回参数对象 RouteOptions mRequestParams
     */
    fun startMainFlutterPage(data: String)

    /**
     * 跳转到个人俱乐部页面
     */
    fun startHomeMemberClubPage(liveId: String)

    /**
     * VIP群组ID
     */
    fun getVipGroupID(callback:(isVip:Boolean) -> Unit)

    /**
     * VIP跳转群聊，先创建完，再跳转
     * 这里理论是异步回调。没有返回的情况下需要弹窗，提示稍后进群
     */
    fun setCreateVipGroupID(groupId: String)

    /**
     * 设置会员
     */
    fun setVipMember(hasSubscribe: Int)

    /**
     * 向socket推送事件
     */
    fun notifyPushEvent(type: String, data: String?)

    //关闭flutter插件
    fun notifyCloseFlutterPage()

    //打开领取奖励页面
    fun startClaimRewardPage(prizeList: String);

    // 通用领取成功弹窗被关闭
    fun commonRewardPopupClosed()
    /**
     * IM SDK将群关注与成员数，传递给IM模块用户显示弹窗
     */
    fun setLiveRoomFollowCount(followCount: Int, memberCount: Int)

    /**
     * IM SDK将槽位数据传递给IM模块用于离开房间时弹窗显示槽位
     */
    fun setLiveSeats(seats: LiveSeatWrapper)

}
