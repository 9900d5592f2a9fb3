package com.dorvinia.cylavik.common.base.router.provider.host

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.tortevan.protocol.business.bean.LiveRoomEffectStruct
import com.tortevan.protocol.live.bean.SimpleLive
import com.tortevan.protocol.live.response.ResponseGetDetailLive
import com.tortevan.protocol.live.response.ResponseGetLiveSeats
import com.tortevan.protocol.live.response.ResponseUpdateLiveInfo
import com.tortevan.protocol.user.response.ResponseGetUserProfile
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.models.bean.LiveExtendData
import com.dorvinia.cylavik.common.base.router.provider.IBaseService
import com.dorvinia.cylavik.common.js.ActivityJsFunction

import java.util.HashMap

/**
 * 直播间模块
 */
interface ILiveRoomService: IBaseService {

    /**
     * 初始化方法信息
     *
     * 迁移初始化方法列表使用
     */
    fun initFunction(functions: HashMap<String, Class<out ActivityJsFunction>>?)

    /**
     * 获取直播间Activity
     *
     * @return 获取Activity的class对象
     */
    fun getLiveActivityClass(): Class<out Activity>

    /**
     * 进入直播间
     *
     * @param context 当前上下文activity
     * @param liveId 房间id
     */
    fun startLiveActivity(context: Context, liveId : String, liveType : LiveType,liveExtendData: LiveExtendData? =null)

    /**
     * 进入自己的派对房间
     *
     * @param context 当前上下文activity
     */
    fun enterMyPartyRoom(context: Context, liveExtendData: LiveExtendData? = null)

    /**
     * 获取房间详细信息
     *
     * @param liveId 房间id
     * @param callback 获取到房间信息后回调
     */
    fun getLiveDetailInfo(liveId: String, updated: Int, callback: (ResponseGetDetailLive?) ->Unit)

    /**
     * 获取麦位列表
     *
     * @param liveId 房间id
     * @param callback 回调
     */
    fun getLiveSeats(liveId: String, callback: ((ResponseGetLiveSeats?) -> Unit)? = null)

    /**
     * 获取当前正在开播的房间信息
     */
    fun getCurrentLive(): SimpleLive?

    /**
     * 显示直播间相关的弹窗
     */
    fun showDialog(context: Context)

    /**
     * 展示充值弹窗
     *
     */
    fun showRechargeDialog(liveId: String, currentType: String)

    /**
     * 设置播放器数据源
     * @param live 传递数据用于播放器数据显示
     */
    fun setLivePlayerData(live: SimpleLive)

    /**
     * 播放器半屏缩小页面是否显示
     */
    fun isMinimize(): Boolean

    /**
     * 关闭快捷播放器半屏缩小页面
     */
    fun leaveMinimizeRoom()

    /**
     * 房间最小化
     */
    fun minimizedScope()

    /**
     * 获取跳转分享画廊的intent
     * @param context activity上下文
     */
    fun getToLiveRoomShareActivity(context: Context, teamId: String, gameId: String,
                                   gameConfigId: String, gameSubType: Int): Intent

    /**
     * 跳转分享画廊
     * @param context activity上下文
     */
    fun goToLiveRoomShareActivity(context: Context, requestCode: Int, teamId: String,
                                  gameId: String, gameConfigId: String, gameSubType: Int)

    /**
     * 通过不同的activity跳转分享画廊
     * @param context activity上下文
     */
    fun goToLiveRoomShareActivityForGame(context: Context, requestCode: Int, teamId: String,
                                        gameId: String, gameConfigId: String, gameSubType: Int)

    /**
     * 隐藏浮点球
     */
    fun hideLivePlayerFloatBall()

    /**
     * 显示浮点球
     */
    fun showLivePlayerFloatBall()

    /**
     * 添加赛事悬浮球
     * @param activity 当前跳转的Activity, 用于检测是否从对应页面跳转赛事房间时判断Activity生命周期
     */
    fun addLivePlayerFloatBallView(activity: Activity?)

    /**
     * 移除悬浮球
     */
    fun removeLivePlayerFloatBall()

    /**
     * 是否能播放音效
     */
    fun canPlaySound(): Boolean

    /**
     * 是否可以播放音乐
     */
    fun canPlayMusic(): Boolean

    /**
     * 提交2v2数据至RDS
     * @param configId 当前邀请配置id
     * @param gameId 当前gameId
     * @param userIdsList 当前邀请对象表（userId列表）
     * @param reqTeamId 当前邀请来源团队id
     * @param scene 当前邀请场景 推送邀请 0，浮动列表邀请 1，房间内邀请 2，组队大厅邀请 3, 搜索伙伴 4
     */
    fun report2V2Invite(
        configId: String?,
        gameId: String?,
        userIdsList: List<String>?,
        reqTeamId: String?,
        scene: Int
    )

    /**
     * 提交2v2邀请对象返回结果至RDS
     * @param configId 当前邀请配置id
     * @param gameId 当前gameId
     * @param userIdsList 当前邀请对象表（userId列表）
     * @param reqTeamId 当前邀请来源团队id
     * @param respTeamId 当前邀请最终操作团队id
     * @param success 当前邀请成功与否
     * @param code 失败时的响应码
     * @param scene 当前邀请场景 推送邀请 0，浮动列表邀请 1，房间内邀请 2，组队大厅邀请 3, 搜索伙伴 4
     */
    fun report2V2InviteResult(
        configId: String?,
        gameId: String?,
        userIdsList: List<String>?,
        reqTeamId: String?,
        respTeamId: String?,
        success: Boolean? = null,
        code: Int? = null,
        scene: Int)

    /**
     * 提交2v2邀请结果（接受或拒绝）有浮窗数据结果至RDS
     * @param onMic 是否在麦上
     * @param isIn2V2TeamMatch 是否在2v2组队匹配中
     * @param data 当前邀请结果字符串信息
     */
    fun report2V2InviteFloatListResult(
        onMic: Boolean,
        isIn2V2TeamMatch: Boolean,
        data: String?)

    /**
     * 提交2v2邀请结果（处理邀请框结果）无浮窗数据结果至RDS
     * @param operation 当前邀请操作信息（取消:0，加入放行:1，3秒倒计时取消:3）
     * @param invitationId 当前邀请事件id
     */
    fun reportHandle2V2Invite(
        operation: Int,
        invitationId: String?)

    /**
     * 提交2v2邀请操作（处理邀请框）结果至RDS
     * @param operation 当前邀请操作信息（取消:0，加入放行:1，3秒倒计时取消:3）
     * @param invitationId 当前邀请事件id
     * @param code 失败时返回码
     */
    fun reportHandle2V2InviteResult(
        operation: Int,
        invitationId: String?,
        code: Int?)

    /**
     * 提交2v2自动加入组队成功与否至RDS
     * @param teamId 当前团队id
     * @param data 2v2组队结果字符串信息
     * @param success 当前邀请成功与否
     * @param code 失败时的响应码
     */
    fun report2V2TeamUpResult(
        teamId: String?,
        data: String?,
        success: Boolean? = null,
        code: Int? = null)

    /**
     * 提交2v2匹配结果至RDS
     * @param teamId 当前团队id
     * @param data 2v2匹配结果字符串信息
     * @param success 当前邀请成功与否
     * @param code 失败时的响应码
     */
    fun report2V2MatchResult(
        teamId: String?,
        data: String?,
        success: Boolean? = null,
        code: Int? = null)

    /**
     * 提交2v2接受邀请push信息至RDS
     * @param data push字符串信息
     */
    fun reportReceive2V2InvitePush(
        data: String?)

    /**
     * 提交2v2跳转组队大厅信息至RDS
     * @param data 跳转字符串信息
     */
    fun reportGoTeamUpPage(
        data: String?)

    /**
     * 提交退出组队相关dialog打点
     * @param teamId 当前团队id
     * @param scene 当前业务场景
     * @param success 是否成功退出
     * @param code 退出失败时响应码
     */
    fun reportQuit2V2FlowResult(
        teamId: String?,
        scene: Int,
        success: Boolean? = null,
        code: Int? = null)

    /**
     * 提供房间送礼，充值，打赏等Effect动画显示能力
     *
     * @param liveRoomEffectStruct 礼物动画数据对象
     */
    fun insertWelvaLio(liveRoomEffectStruct: LiveRoomEffectStruct?)

    /**
     * 打开礼物面板
     *
     * @param targetUserId 目标用户id
     */
    fun showGiftPanel(targetUserId: String)

    /**
     * 赠送礼物
     *
     * @param liveId 房间id
     * @param targetId 被赠送人id
     * @param productId 商品id
     * @param source 来源
     * @param countString 数量
     * @param currentType 货币类型
     */
    fun sendGift(liveId: String, targetId: String, productId: String, source: String,
                 countString: String, currentType: String, callback: ((duration: Int?, liveRoomEffectStruct : LiveRoomEffectStruct?)->Unit))

    /**
     * 赠送礼物（通过GIftAction）
     *
     * @param liveId
     * @param effectJson 送礼对象数据
     */
    fun sendGift(liveId: String, effectJson: String)


    /**
     * 获取用户的余额、会员等级等资产
     *
     * @param types 资产类型
     * @param useIds 资产所有者
     */
    fun loadUserAssets(
        types: Array<out String>?,
        useIds: LongArray,
        callback: (responseJson: String) -> Unit
    )

    /**
     * Returns the same ResponseGetUserProfile type as IAccountModuleService.getUserProfileNoCache,
     * but no CoroutineScope is passed in. The caller therefore cannot cancel the request through
     * its own scope, and the callback may still fire after the caller is gone. The callback is
     * nullable, so passing null makes a request whose result nobody reads. The userId here is a
     * String, while loadUserAssets takes owner ids as a LongArray, so ids must be converted when
     * moving between the two.
     */
    fun getUserInfo(userId:String, callback : ((ResponseGetUserProfile?) -> Unit)?)

    /**
     * 刷新个人装扮
     */
    fun updateUserPendants()

    /**
     * 上报Agora配置至RDS
     * @param liveId 当前房间ID
     * @param channelMode 频道模式
     * @param profile 音频profile
     * @param scenario 音频场景
     * @param isChannelModeService 频道模式是否来自服务端
     * @param isConfigService 配置是否来自服务端
     */
    fun reportAgoraConfigToRDS(
        liveId: String,
        channelMode: Int,
        profile: Int,
        scenario: Int,
        isChannelModeService: Boolean,
        isConfigService: Boolean
    )

    /**
     * 更新房间人气
     *
     */
    fun updateFollowCount(followCount: Int, memberCount: Int)

    /**
     * 修改房间背景图
     *
     * @param liveId 房间id
     * @param image 房间背景图图片数据
     * @param callback 修改成功后回调
     */
    fun updateLiveImage(
        liveId: String,
        image: ByteArray? = null,
        callback: ((ResponseUpdateLiveInfo?) -> Unit)? = null
    )
}
