package com.dorvinia.cylavik.liveroom.common.report

import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.def.member.MemberJoinSourceType
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.cobub.ReportInfoBuilderProvider

object LiveReportHelper {

/**
 * 分享更多
 */
fun reportShareMore() {
    // Each share action is identified by its exclusiveId, so every button needs its own distinct ID.
    CobubEventTracker.trackAppClick(
        elementName = "分享",
        title = "更多",
        exclusiveId = "AC2023082501",
    )
}

/**
 * 复制链接分享
 */
fun reportCopyLinkShare() {
    CobubEventTracker.trackAppClick(
        elementName = "复制链接",
        title = "分享",
        exclusiveId = "AC2023082503"
    )
}

/**
 * facebook分享
 */
fun reportFacebookShare() {
    CobubEventTracker.trackAppClick(
        elementName = "Facebook",
        title = "分享",
        exclusiveId = "AC2023082502"
    )
}

/**
 * 比分悬浮窗开关
 * @param isOpen true：打开 false：关闭
 * @param liveId 直播间id
 */
fun reportSoccerOpenResult(isOpen: Boolean, liveId: String) {
    // Open is sent as "0" and closed as "1", the reverse of the Boolean's usual order.
    CobubEventTracker.trackResultBackRealTime(
        resultType = "SoccerOpenResult",
        pageBusinessId = liveId,
        businessType = if (isOpen) "0" else "1",
    )
}

/**
 * 点击活动入口
 */
fun reportActivityEntrance(liveId: String) {
    CobubEventTracker.trackAppClick(
        elementName = "活动入口",
        title = "房间页",
        pageBusinessId = liveId
    )
}

/**
 * 添加好友
 * @param bussinessType 1：直播间挂件 2:  快速开播 3 : 主播名片 4 搜索结果页
 * @param userid 对方的用户id
 * @param isSuccess 结果成功或者失败
 * @param msg 失败原因
 */
fun reportSendAddFriend(bussinessType: String, userid: String, isSuccess: Boolean, msg: String) {
    // bussinessType goes into businessType, the reason into elementBusinessContent. The other
    // user's id goes into toUserId.
    CobubEventTracker.trackResultBackRealTime(
        resultType = "SendAddFriend",
        isSuccess = isSuccess,
        businessType = bussinessType,
        toUserId = userid,
        elementBusinessContent = msg,
    )
}

/**
 * 编辑公告埋点
 */
fun reportEditAnnouncement(liveId: String, type: Int) {
    // type is sent as text in elementBusinessType.
    CobubEventTracker.trackAppClick(
        elementName = "编辑公告",
        title = "房间页",
        pageBusinessId = liveId,
        elementBusinessType = type.toString()
    )
}

/**
 * 更改密码埋点
 */
fun reportChangePassword() {
    CobubEventTracker.trackAppClick(
        elementName = "更改密码",
        title = "锁定房间",
        exclusiveId = "AC2023081002"
    )
}

/**
 * 升级直播间埋点
 */
fun reportRoomUpgrade(liveId: String) {
    CobubEventTracker.trackAppClick(
        elementName = "房间升级",
        title = "房间页",
        pageBusinessId = liveId
    )
}

/**
 * 静音埋点
 */
fun reportMute(liveId: String) {
    CobubEventTracker.trackAppClick(
        elementName = "静音",
        title = "房间页",
        pageBusinessId = liveId
    )
}

/**
 * 关注房间埋点
 * @param type type 主动触发或者用户触发 0：用户触发 1：主动触发
 * @param liveId 直播间id
 */
fun reportFollowRoom(liveId: String, type: Int) {
    // type is sent as text in elementBusinessType: "0" for a user action, "1" for an automatic one.
    CobubEventTracker.trackAppClick(
        elementName = "关注房间",
        title = "房间页",
        pageBusinessId = liveId,
        elementBusinessType = type.toString(),
        exclusiveId = "AC2023032923"
    )
}

/**
 * 发布评论 埋点
 * @param commentType  0：普通文字评论 1：打中奖特效
 * @param liveId 直播间id
 * @param liveType 直播间类型
 * @param isOnSeat true 在座位上的人 false 不在座位上的人
 */
fun reportCommentSent(liveType: Int, liveId: String, commentType: Int, isOnSeat: Boolean) {
    // On seat is sent as "0" and off seat as "1". Live type and comment type are sent as their
    // numbers in text.
    CobubEventTracker.trackResultBackRealTime(
        resultType = "CommentSent",
        pageBusinessType = liveType.toString(),
        pageBusinessId = liveId,
        elementBusinessContent = if (isOnSeat) "0" else "1",
        businessType = commentType.toString(),
    )
}

/**
 * 在线列表点击头像
 */
fun reportOnlineListAvatar(liveId: String) {
    CobubEventTracker.trackAppClick(
        elementName = "在线列表头像",
        title = "房间页",
        pageBusinessId = liveId
    )
}

/**
 * 加入房间会员 埋点
 * @param liveId 直播间id
 * @param type type: 0：观众加入，1：台上用户加入
 */
fun reportJoinRoomMember(liveId: String, type: Int) {
    // type is sent as text in elementBusinessType: "0" for an audience member, "1" for a user on stage.
    CobubEventTracker.trackAppClick(
        elementName = "加入房间会员",
        title = "房间页",
        pageBusinessId = liveId,
        elementBusinessType = type.toString(),
        exclusiveId = "AC2023032922"
    )
}

/**
 * 加入会员
 * @param liveId 直播间id
 * @param isSuccess 是否成功
 * @param source 来源
 */
fun reportJoinMember(liveId: String, isSuccess: Boolean, source: MemberJoinSourceType) {
    // This when has no else branch, so adding a new MemberJoinSourceType stops compiling until it
    // gets a code here.
    val sourceCode = when (source) {
        // The codes do not follow enum order, and "1" is never sent from this mapping.
        MemberJoinSourceType.NAV_HEAD -> "0"
        MemberJoinSourceType.JOIN_TIP_VIEW -> "3"
        MemberJoinSourceType.TAKE_MIC -> "2"
    }
    CobubEventTracker.trackResultBackRealTime(
        resultType = "JoinMember",
        pageBusinessId = liveId,
        isSuccess = isSuccess,
        source = sourceCode,
        exclusiveId = "RB2023032901",
    )
}

/**
 * 最小化埋点
 */
fun reportMinimize(liveId: String) {
    CobubEventTracker.trackAppClick(
        elementName = "最小化",
        title = "房间页",
        pageBusinessId = liveId,
    )
}

/**
 * 不上报任何内容
 * @param liveId 直播间id
 */
fun reportEmpty(liveId: String) {
}

/**
 * 选则歌曲并本房间点唱 点唱成功
 * @param liveId
 * @param count 添加数量
 */
fun reportMusicAdd(liveId: String, count: Int) {
    // The count is sent in elementBusinessContent as text, for example 3 becomes "3". The call has no
    // success flag.
    CobubEventTracker.trackResultBackRealTime(
        resultType = "MusicAdd",
        pageBusinessId = liveId,
        elementBusinessContent = count.toString(),
    )
}

/**
 * 防止被禁言
 * @param liveId 直播间id
 * @param muteUserId 被禁言用户id
 * @param isSuccess 是否成功
 */
fun reportPreventBeingBanned(liveId: String?, muteUserId: String?, isSuccess: Boolean) {
    // Both ids may be null and are passed on as they are, unlike the pendant reports, which send
    // "" for null.
    CobubEventTracker.trackResultBackRealTime(
        resultType = "PreventBeingBanned",
        isSuccess = isSuccess,
        pageBusinessId = liveId,
        toUserId = muteUserId,
        exclusiveId = "RB2023082301",
    )
}

/**
 * 自定义埋点
 */
fun reportCustomEvent(name: String, title: String, liveId: String) {
    // name is passed by position as the first argument, and the title and live id by name.
    CobubEventTracker.trackAppClick(name, title = title, pageBusinessId = liveId)
}

/**
 * 点击挂件入口
 * @param liveId 直播间id
 * @param pendantId 挂件id
 * @param businessContent 业务内容
 */
fun reportPendantEntrance(liveId: String, pendantId: String? = null, businessContent: String? = null) {
    // Null pendantId or businessContent becomes "", so these fields are never sent as null. The
    // pendant id goes into elementBusinessId.
    CobubEventTracker.trackAppClick(
        elementName = "挂件入口",
        title = "房间页",
        pageBusinessId = liveId,
        elementBusinessContent = businessContent ?: "",
        elementBusinessId = pendantId ?: "",
    )
}

/**
 * 挂件入口曝光
 * @param liveId 直播间id
 * @param pendantId 挂件id
 * @param businessContent 业务内容
 */
fun reportPendantClick(liveId: String, pendantId: String? = null, businessContent: String? = null) {
    // This uses the same fields as reportPendantEntrance but is sent as an element exposure, not a
    // click.
    CobubEventTracker.trackElementExposure(
        elementName = "挂件入口",
        title = "房间页",
        pageBusinessId = liveId,
        elementBusinessContent = businessContent ?: "",
        elementBusinessId = pendantId ?: ""
    )
}

/**
 * 比分浮窗展开
 * @param liveId 直播间id
 */
fun reportScoreFloatExpand(liveId: String) {
    CobubEventTracker.trackAppClick(
        elementName = "比分小浮窗展开",
        title = "房间页",
        pageBusinessId = liveId,
    )
}

/**
 * 比分浮窗点更多
 * @param liveId 直播间id
 */
fun reportScoreFloatMore(liveId: String) {
    CobubEventTracker.trackAppClick(
        elementName = "比分小浮窗更多",
        title = "房间页",
        pageBusinessId = liveId,
    )
}

/**
 * 输入密码页面
 */
fun reportPasswordInputPage() {
    CobubEventTracker.trackAppViewScreen(
        title = "输入密码页",
        exclusiveId = "AVS2023081001",
    )
}

/**
 *  锁定房间页
 */
fun reportLockRoom() {
    CobubEventTracker.trackAppClick(
        elementName = "锁定房间",
        title = "更多",
        exclusiveId = "AC2023081001"
    )
}

/**
 * 上麦成功后调用此方法-上麦
 * @param liveId
 * @param type 同现场类型 0：显示上麦功能 1：锁麦不显示上麦 2: 已报名不显示上麦 3：其他身份不显示上麦
 * @param liveType 直播间身份
 * @param mode 1: 点击上麦 2：观众点击上麦 3：主播点击下麦 4：观众点击主动下麦 5：踢麦 6：锁麦
 */
fun reportWheatSuccess(liveId: String, type: Int, liveType: LiveType, mode: Int) {
    // Every field is sent as text, and LiveType sends its value. The event name is given only in
    // the final report call.
    ReportInfoBuilderProvider.of()
        .setLiveId(liveId)
        .putField("type", type.toString())
        .putField("mode", mode.toString())
        .putField("live_type", liveType.value.toString())
        .reportEvent("WheatSuccess")
}

/**
 * 分享结果
 * @param success 是否分享成功
 * @param liveId 直播间id
 * @param source 分享来源
 */
fun reportChatShare(liveId: String, success: Boolean, source: String) {
    // source is sent unchanged in source.
    CobubEventTracker.trackResultBackRealTime(
        resultType = "ChatShare",
        isSuccess = success,
        pageBusinessId = liveId,
        source = source,
    )

}

/**
 * 入口曝光 / 点击, the entrance named by source (e.g. "music")
 */
fun reportExposure(liveId: String, source: String) {
    CobubEventTracker.trackElementExposure(elementName = source, title = "房间页", pageBusinessId = liveId, source = source)
}

fun reportClick(liveId: String, source: String) {
    CobubEventTracker.trackAppClick(elementName = source, title = "房间页", pageBusinessId = liveId, source = source)
}
}
