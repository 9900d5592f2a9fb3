/*
 * Room-page analytics helpers that turn UI actions and outcomes into tracker events. Clicks go
 * through CobubEventTracker.trackAppClick, mostly labelled with a fixed element name and the "房间页"
 * page title, and carry the room id as pageBusinessId. Outcomes such as friend requests, comments,
 * shares and membership joins go through trackResultBackRealTime. The pendant exposure uses
 * trackElementExposure, and mic success uses the ReportInfoBuilderProvider field builder instead.
 * The helpers keep no state and can be called in any order; each one turns its Int, Boolean or
 * enum arguments into strings before sending them.
 */
package com.dorvinia.cylavik.game.game.report

import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.def.member.MemberJoinSourceType
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.cobub.ReportInfoBuilderProvider

/**
 * 活动入口点击
 */
fun reportActivityEntry(liveId: String) = CobubEventTracker.trackAppClick("活动入口", "房间页", pageBusinessId = liveId)

/**
 * 发送好友申请结果
 */
fun reportSendAddFriend(bussinessType: String, userid: String, isSuccess: Boolean, msg: String) =
    CobubEventTracker.trackResultBackRealTime("SendAddFriend", isSuccess, businessType = bussinessType, toUserId = userid, elementBusinessContent = msg)


/**
 * 编辑公告
 */
fun reportEditNotice(liveId: String, type: Int) = CobubEventTracker.trackAppClick("编辑公告", "房间页", pageBusinessId = liveId, elementBusinessType = type.toString())

/**
 * 房间升级
 */
fun reportRoomUpgrade(liveId: String) = CobubEventTracker.trackAppClick("房间升级", "房间页", pageBusinessId = liveId)

/**
 * 静音
 */
fun reportMute(liveId: String) = CobubEventTracker.trackAppClick("静音", "房间页", pageBusinessId = liveId)

/**
 * 关注房间
 */
fun reportFollowRoom(liveId: String, type: Int) = CobubEventTracker.trackAppClick("关注房间", "房间页", pageBusinessId = liveId, elementBusinessType = type.toString(), exclusiveId = "AC2023032923")

/**
 * 加入房间会员
 */
fun reportJoinRoomMember(liveId: String, type: Int) = CobubEventTracker.trackAppClick("加入房间会员", "房间页", pageBusinessId = liveId, elementBusinessType = type.toString(), exclusiveId = "AC2023032922")

/**
 * Room comment-sent result. elementBusinessContent is "0" when the sender is on a seat and "1" when not, so the
 * flag is inverted relative to the Boolean. liveType and commentType are sent as decimal strings,
 * e.g. 3 becomes "3".
 */
fun reportCommentSent(liveType: Int, liveId: String, commentType: Int, isOnSeat: Boolean) = CobubEventTracker.trackResultBackRealTime(
        "CommentSent",
        pageBusinessType = liveType.toString(),
        pageBusinessId = liveId,
        elementBusinessContent = (if (isOnSeat) "0" else "1"),
        businessType = commentType.toString()
)

/**
 * 最小化
 */
fun reportMinimize(liveId: String) = CobubEventTracker.trackAppClick("最小化", "房间页", pageBusinessId = liveId)

/**
 * 在线列表头像
 */
fun reportOnlineListAvatar(liveId: String) = CobubEventTracker.trackAppClick("在线列表头像", "房间页", pageBusinessId = liveId)

/**
 * 升麦成功
 */
fun reportWheatSuccess(liveId: String, type: Int, liveType: LiveType, mode: Int) =
    ReportInfoBuilderProvider.of().setLiveId(liveId).putField("type", type.toString()).putField("mode", mode.toString()).putField("live_type", liveType.value.toString()).reportEvent(
        "WheatSuccess"
    )

/**
 * The share source goes in the source field, and the outcome goes in the separate success flag.
 */
fun reportChatShare(liveId: String, success: Boolean, source: String) =
    CobubEventTracker.trackResultBackRealTime("ChatShare", pageBusinessId = liveId, source = source, isSuccess = success)

/**
 * businessType is "0" when opened and "1" when closed, the same inverted convention as elementBusinessContent in
 * reportCommentSent.
 */
fun reportSoccerOpenResult(isOpen: Boolean, liveId: String) =
    CobubEventTracker.trackResultBackRealTime(
        "SoccerOpenResult",
        pageBusinessId = liveId,
        businessType = if (isOpen) "0" else "1"
    )

/**
 * Reports the outcome of joining room membership under a fixed exclusive id, with the success flag
 * passed through unchanged. The source enum becomes a short code string. Because the when is used
 * as an expression over an enum, it must cover every MemberJoinSourceType constant. Adding a
 * constant will therefore fail to compile until it is given a code here.
 */
fun reportJoinMember(liveId: String, isSuccess: Boolean, source: MemberJoinSourceType) = CobubEventTracker.trackResultBackRealTime(
        "JoinMember",
        pageBusinessId = liveId,
        exclusiveId = "RB2023032901",
        source = when (source) {
            MemberJoinSourceType.NAV_HEAD     -> "0"
            // The codes are not consecutive: TAKE_MIC maps to "2", and no source in this mapping
            // produces "1".
            MemberJoinSourceType.TAKE_MIC     -> "2"
            MemberJoinSourceType.JOIN_TIP_VIEW -> "3"
        },
        isSuccess = isSuccess
)

/**
 * The body is empty, so calling this sends no event whatever liveId is passed.
 */
fun reportEmptyEvent(@Suppress("UNUSED_PARAMETER") liveId: String) {}

/**
 * The song count is sent in elementBusinessContent as a decimal string.
 */
fun reportMusicAdd(liveId: String, count: Int) = CobubEventTracker.trackResultBackRealTime("MusicAdd", pageBusinessId = liveId, elementBusinessContent = count.toString())

/**
 * A general click report where the caller supplies both the element name and the page title,
 * rather than the fixed "房间页" title that the other click helpers use. Only the room id is
 * attached, as pageBusinessId; the element fields are left to the tracker's defaults.
 */
fun reportCustomClick(name: String, title: String, liveId: String) = CobubEventTracker.trackAppClick(name, title, pageBusinessId = liveId)

/**
 * 挂件入口曝光
 * elementBusinessId:挂件id
 * elementBusinessContent:业务内容
 *
 */
fun reportPendantEntryView(liveId: String, pendantId: String? = null, businessContent: String? = null) =
    CobubEventTracker.trackElementExposure("挂件入口", "房间页", pageBusinessId = liveId, elementBusinessId = pendantId ?: "", elementBusinessContent = businessContent ?: "")

/**
 * 挂件入口点击
 * elementBusinessContent:业务内容
 * elementBusinessId:挂件id
 */
fun reportPendantEntry(liveId: String, pendantId: String? = null, businessContent: String? = null) =
    CobubEventTracker.trackAppClick("挂件入口", "房间页", pageBusinessId = liveId, elementBusinessContent = businessContent ?: "", elementBusinessId = pendantId ?: "")

/**
 * 比分小浮窗点击展开
 */
fun reportScoreFloatExpand(liveId: String) =
    CobubEventTracker.trackAppClick("比分小浮窗展开","房间页",pageBusinessId = liveId)

/**
 * 比分小浮窗点击更多按钮
 */
fun reportScoreFloatMore(liveId: String) =
    CobubEventTracker.trackAppClick("比分小浮窗更多","房间页",pageBusinessId = liveId)
