package com.dorvinia.cylavik.game.game.report

import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.def.member.MemberJoinSourceType
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.cobub.ReportInfoBuilderProvider

/**
 * 活动入口点击
 */
fun reportActivityEntry(liveId: String) = CobubEventTracker.postClick("活动入口", "房间页", businessType = liveId)

/**
 * 发送好友申请结果
 */
fun reportSendAddFriend(bussinessType: String, userid: String, isSuccess: Boolean, msg: String) =
    CobubEventTracker.postResult("SendAddFriend", isSuccess, myStatus = bussinessType, toUserId = userid, extra1 = msg)


/**
 * 编辑公告
 */
fun reportEditNotice(liveId: String, type: Int) = CobubEventTracker.postClick("编辑公告", "房间页", businessType = liveId, configType = type.toString())

/**
 * 房间升级
 */
fun reportRoomUpgrade(liveId: String) = CobubEventTracker.postClick("房间升级", "房间页", businessType = liveId)

/**
 * 静音
 */
fun reportMute(liveId: String) = CobubEventTracker.postClick("静音", "房间页", businessType = liveId)

/**
 * 关注房间
 */
fun reportFollowRoom(liveId: String, type: Int) = CobubEventTracker.postClick("关注房间", "房间页", businessType = liveId, configType = type.toString(), reportCode = "AC2023032923")

/**
 * 加入房间会员
 */
fun reportJoinRoomMember(liveId: String, type: Int) = CobubEventTracker.postClick("加入房间会员", "房间页", businessType = liveId, configType = type.toString(), reportCode = "AC2023032922")

/**
 * Room comment-sent result. myStatus is "0" when the sender is on a seat and "1" when not, so the
 * flag is inverted relative to the Boolean. liveType and commentType are sent as decimal strings,
 * e.g. 3 becomes "3".
 */
fun reportCommentSent(liveType: Int, liveId: String, commentType: Int, isOnSeat: Boolean) = CobubEventTracker.postResult(
        "CommentSent",
        businessValue = liveType.toString(),
        liveId = liveId,
        myStatus = (if (isOnSeat) "0" else "1"),
        extra3 = commentType.toString()
)

/**
 * 最小化
 */
fun reportMinimize(liveId: String) = CobubEventTracker.postClick("最小化", "房间页", businessType = liveId)

/**
 * 在线列表头像
 */
fun reportOnlineListAvatar(liveId: String) = CobubEventTracker.postClick("在线列表头像", "房间页", businessType = liveId)

/**
 * 升麦成功
 */
fun reportWheatSuccess(liveId: String, type: Int, liveType: LiveType, mode: Int) =
    ReportInfoBuilderProvider.of().liveId(liveId).type(type.toString()).mode(mode.toString()).liveType(liveType.value.toString()).post(
        "WheatSuccess"
    )

/**
 * The share source goes in the result field, and the outcome goes in the separate success flag.
 */
fun reportChatShare(liveId: String, success: Boolean, source: String) =
    CobubEventTracker.postResult("ChatShare", liveId = liveId, result = source, success = success)

/**
 * extra3 is "0" when opened and "1" when closed, the same inverted convention as myStatus in
 * reportCommentSent.
 */
fun reportSoccerOpenResult(isOpen: Boolean, liveId: String) =
    CobubEventTracker.postResult(
        "SoccerOpenResult",
        liveId = liveId,
        extra3 = if (isOpen) "0" else "1"
    )

/**
 * Join-member result. The when has no else branch, so every MemberJoinSourceType value must map to
 * a code here, and a new constant will not compile until it gets one.
 */
fun reportJoinMember(liveId: String, isSuccess: Boolean, source: MemberJoinSourceType) = CobubEventTracker.postResult(
        "JoinMember",
        liveId = liveId,
        reportCode = "RB2023032901",
        result = when (source) {
            MemberJoinSourceType.NAV_HEAD     -> "0"
            MemberJoinSourceType.TAKE_MIC     -> "2"
            MemberJoinSourceType.JOIN_TIP_VIEW -> "3"
        },
        success = isSuccess
)

fun reportEmptyEvent(@Suppress("UNUSED_PARAMETER") liveId: String) {}

/**
 * The song count is sent in extra1 as a decimal string.
 */
fun reportMusicAdd(liveId: String, count: Int) = CobubEventTracker.postResult("MusicAdd", liveId = liveId, extra1 = count.toString())

/**
 * The caller supplies both the element name and the page title, unlike the fixed "房间页" clicks
 * above.
 */
fun reportCustomClick(name: String, title: String, liveId: String) = CobubEventTracker.postClick(name, title, businessType = liveId)

/**
 * 挂件入口曝光
 * resultId:挂件id
 * configId:业务内容
 *
 */
fun reportPendantEntryView(liveId: String, pendantId: String? = null, businessContent: String? = null) =
    CobubEventTracker.postExposure("挂件入口", "房间页", businessType = liveId, resultId = pendantId ?: "", configId = businessContent ?: "")

/**
 * 挂件入口点击
 * resultId:业务内容
 * roundId:挂件id
 */
fun reportPendantEntry(liveId: String, pendantId: String? = null, businessContent: String? = null) =
    CobubEventTracker.postClick("挂件入口", "房间页", businessType = liveId, resultId = businessContent ?: "", roundId = pendantId ?: "")

/**
 * 比分小浮窗点击展开
 */
fun reportScoreFloatExpand(liveId: String) =
    CobubEventTracker.postClick("比分小浮窗展开","房间页",businessType = liveId)

/**
 * 比分小浮窗点击更多按钮
 */
fun reportScoreFloatMore(liveId: String) =
    CobubEventTracker.postClick("比分小浮窗更多","房间页",businessType = liveId)
