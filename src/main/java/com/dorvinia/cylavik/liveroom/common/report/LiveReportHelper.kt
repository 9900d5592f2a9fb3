package com.dorvinia.cylavik.liveroom.common.report

import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.def.member.MemberJoinSourceType
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.cobub.ReportInfoBuilderProvider

/**
 * 分享更多
 */
fun reportShareMore() {
    // Each share action is identified by its contentId, so every button needs its own distinct ID.
    CobubEventTracker.trackAppClick(
        clickContent = "分享",
        clickedTitle = "更多",
        contentId = "AC2023082501",
    )
}

/**
 * 复制链接分享
 */
fun reportCopyLinkShare() {
    CobubEventTracker.trackAppClick(
        clickContent = "复制链接",
        clickedTitle = "分享",
        contentId = "AC2023082503"
    )
}

/**
 * facebook分享
 */
fun reportFacebookShare() {
    CobubEventTracker.trackAppClick(
        clickContent = "Facebook",
        clickedTitle = "分享",
        contentId = "AC2023082502"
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
        businessTarget = "SoccerOpenResult",
        anchorId = liveId,
        businessType = if (isOpen) "0" else "1",
    )
}

/**
 * 点击活动入口
 */
fun reportActivityEntrance(liveId: String) {
    CobubEventTracker.trackAppClick(
        clickContent = "活动入口",
        clickedTitle = "房间页",
        anchorId = liveId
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
    // bussinessType goes into businessContent, not businessType. The other user's id goes into
    // podcasterId.
    CobubEventTracker.trackResultBackRealTime(
        businessTarget = "SendAddFriend",
        resultStatus = isSuccess,
        businessContent = bussinessType,
        podcasterId = userid,
        resultMessage = msg,
    )
}

/**
 * 编辑公告埋点
 */
fun reportEditAnnouncement(liveId: String, type: Int) {
    // type is sent as text in srcModuleId.
    CobubEventTracker.trackAppClick(
        clickContent = "编辑公告",
        clickedTitle = "房间页",
        anchorId = liveId,
        srcModuleId = type.toString()
    )
}

/**
 * 更改密码埋点
 */
fun reportChangePassword() {
    CobubEventTracker.trackAppClick(
        clickContent = "更改密码",
        clickedTitle = "锁定房间",
        contentId = "AC2023081002"
    )
}

/**
 * 升级直播间埋点
 */
fun reportRoomUpgrade(liveId: String) {
    CobubEventTracker.trackAppClick(
        clickContent = "房间升级",
        clickedTitle = "房间页",
        anchorId = liveId
    )
}

/**
 * 静音埋点
 */
fun reportMute(liveId: String) {
    CobubEventTracker.trackAppClick(
        clickContent = "静音",
        clickedTitle = "房间页",
        anchorId = liveId
    )
}

/**
 * 关注房间埋点
 * @param type type 主动触发或者用户触发 0：用户触发 1：主动触发
 * @param liveId 直播间id
 */
fun reportFollowRoom(liveId: String, type: Int) {
    // type is sent as text in srcModuleId: "0" for a user action, "1" for an automatic one.
    CobubEventTracker.trackAppClick(
        clickContent = "关注房间",
        clickedTitle = "房间页",
        anchorId = liveId,
        srcModuleId = type.toString(),
        contentId = "AC2023032923"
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
        businessTarget = "CommentSent",
        srcPosition = liveType.toString(),
        anchorId = liveId,
        businessContent = if (isOnSeat) "0" else "1",
        businessType = commentType.toString(),
    )
}

/**
 * 在线列表点击头像
 */
fun reportOnlineListAvatar(liveId: String) {
    CobubEventTracker.trackAppClick(
        clickContent = "在线列表头像",
        clickedTitle = "房间页",
        anchorId = liveId
    )
}

/**
 * 加入房间会员 埋点
 * @param liveId 直播间id
 * @param type type: 0：观众加入，1：台上用户加入
 */
fun reportJoinRoomMember(liveId: String, type: Int) {
    // type is sent as text in srcModuleId: "0" for an audience member, "1" for a user on stage.
    CobubEventTracker.trackAppClick(
        clickContent = "加入房间会员",
        clickedTitle = "房间页",
        anchorId = liveId,
        srcModuleId = type.toString(),
        contentId = "AC2023032922"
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
        businessTarget = "JoinMember",
        anchorId = liveId,
        resultStatus = isSuccess,
        srcModuleId = sourceCode,
        resultCode = "RB2023032901",
    )
}

/**
 * 最小化埋点
 */
fun reportMinimize(liveId: String) {
    CobubEventTracker.trackAppClick(
        clickContent = "最小化",
        clickedTitle = "房间页",
        anchorId = liveId,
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
    // The count is sent in resultMessage as text, for example 3 becomes "3". The call has no
    // success flag.
    CobubEventTracker.trackResultBackRealTime(
        businessTarget = "MusicAdd",
        anchorId = liveId,
        resultMessage = count.toString(),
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
        businessTarget = "PreventBeingBanned",
        resultStatus = isSuccess,
        anchorId = liveId,
        targetUserId = muteUserId,
        resultCode = "RB2023082301",
    )
}

/**
 * 自定义埋点
 */
fun reportCustomEvent(name: String, title: String, liveId: String) {
    // name is passed by position as the first argument, and the title and live id by name.
    CobubEventTracker.trackAppClick(name, clickedTitle = title, anchorId = liveId)
}

/**
 * 点击挂件入口
 * @param liveId 直播间id
 * @param pendantId 挂件id
 * @param businessContent 业务内容
 */
fun reportPendantEntrance(liveId: String, pendantId: String? = null, businessContent: String? = null) {
    // Null pendantId or businessContent becomes "", so these fields are never sent as null. The
    // pendant id goes into businessType.
    CobubEventTracker.trackAppClick(
        clickContent = "挂件入口",
        clickedTitle = "房间页",
        anchorId = liveId,
        businessContent = businessContent ?: "",
        businessType = pendantId ?: "",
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
        eventContent = "挂件入口",
        pageTitle = "房间页",
        anchorId = liveId,
        businessContent = businessContent ?: "",
        businessType = pendantId ?: ""
    )
}

/**
 * 比分浮窗展开
 * @param liveId 直播间id
 */
fun reportScoreFloatExpand(liveId: String) {
    CobubEventTracker.trackAppClick(
        clickContent = "比分小浮窗展开",
        clickedTitle = "房间页",
        anchorId = liveId,
    )
}

/**
 * 比分浮窗点更多
 * @param liveId 直播间id
 */
fun reportScoreFloatMore(liveId: String) {
    CobubEventTracker.trackAppClick(
        clickContent = "比分小浮窗更多",
        clickedTitle = "房间页",
        anchorId = liveId,
    )
}

/**
 * 输入密码页面
 */
fun reportPasswordInputPage() {
    CobubEventTracker.trackAppViewScreen(
        pageTitle = "输入密码页",
        contentId = "AVS2023081001",
    )
}

/**
 *  锁定房间页
 */
fun reportLockRoom() {
    CobubEventTracker.trackAppClick(
        clickContent = "锁定房间",
        clickedTitle = "更多",
        contentId = "AC2023081001"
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
        .liveId(liveId)
        .type(type.toString())
        .mode(mode.toString())
        .liveType(liveType.value.toString())
        .report("WheatSuccess")
}

/**
 * 分享结果
 * @param success 是否分享成功
 * @param liveId 直播间id
 * @param source 分享来源
 */
fun reportChatShare(liveId: String, success: Boolean, source: String) {
    // source is sent unchanged in srcModuleId.
    CobubEventTracker.trackResultBackRealTime(
        businessTarget = "ChatShare",
        resultStatus = success,
        anchorId = liveId,
        srcModuleId = source,
    )

}
