/*
 * Sends Ludo game-page events to CobubEventTracker as clicks, screen views and result events. Each
 * method fixes the title, page type or result type and passes through the caller's ids. disposable
 * and lastReportTime are only cleared here, by cancelTimer(). No call order is needed between the
 * methods.
 */
package com.dorvinia.cylavik.game.game.report

import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import io.reactivex.disposables.Disposable

object LudoReporter {

/**
 * A non-null value marks an active timer subscription for cancelTimer().
 */
var disposable: Disposable? = null
var lastReportTime: Long = 0 // 上次上报的时间


/**
 * 移除定时器
 */
fun cancelTimer() {
    // With no timer this does nothing, and lastReportTime keeps its value.
    if (disposable != null) {
        disposable?.dispose()
        disposable = null
        // Reset together with the timer, so the next timer starts without a previous report time.
        lastReportTime = 0
    }
}

/**
 * 游戏页面点击头像
 */
fun reportAvatarClick(gameSubType: String?) {
    // Uses the same title and page type as the comment-button click, so only elementName tells
    // these two clicks apart.
    CobubEventTracker.trackAppClick(
        elementName = "头像",
        title = "ludo游戏房页",
        pageType = "ludo",
        pageBusinessType = gameSubType
    )
}

/**
 * 游戏页面点击评论按钮
 */
fun reportCommentClick(gameSubType: String?) {
    CobubEventTracker.trackAppClick(
        elementName = "评论按钮",
        title = "ludo游戏房页",
        pageType = "ludo",
        pageBusinessType = gameSubType
    )
}

/**
 * 大表情面板显示
 */
fun reportEmojiPanelShow(gameSubType: String?, configId: String?, roundId: String?) {
    // Screen view keyed by game subtype, config id and round id, which reportGiftPanelShow uses in
    // the same way.
    CobubEventTracker.trackViewScreen(
        title = "ludo大表情面板",
        pageType = "ludo",
        pageBusinessType = gameSubType,
        elementBusinessType = configId,
        pageBusinessId = roundId
    )
}

/**
 * 礼物面板显示
 */
fun reportGiftPanelShow(hasVipGift: Boolean,gameSubType: String?, configId: String?, roundId: String?) {
    // Shares the emoji panel's page and ids; the two events differ only in title.
    CobubEventTracker.trackViewScreen(
        title = "ludo礼物面板",
        pageType = "ludo",
        pageBusinessType = gameSubType,
        elementBusinessType = configId,
        pageBusinessId = roundId
    )
}

/**
 * 游戏页面送礼
 */
fun reportGiveGift(
    giftType: String?,
    roundId: String,
    configId: String,
    giftId: String,
    code: Int,
    gameSubType: String?
) =
    CobubEventTracker.trackResultBackRealTime(
        resultType = "LudoGiveGift",
        isSuccess = code == 0,
        elementBusinessType = giftType,
        elementBusinessContent = roundId,
        pageBusinessId = configId,
        elementBusinessId = giftId,
        contentName = code.toString(),
        businessType = gameSubType
    )

/**
 * 游戏加好友
 */
fun reportAddFriend(
    success: Boolean,
    msg: String? = null,
    userId: String? = null
) {
    // Unlike the other result events, businessType is the fixed "9" instead of a game subtype, and
    // msg and userId may be null.
    CobubEventTracker.trackResultBackRealTime(
        resultType = "SendAddFriend",
        isSuccess = success,
        elementBusinessContent = msg,
        toUserId = userId,
        businessType = "9"
    )
}

/**
 * 游戏页面发送评论
 */
fun reportCommentSent(
    commentType: Int,
    roundId: String,
    configId: String,
    emojiId: String?,
    gameSubType: String?
) = CobubEventTracker.trackResultBackRealTime(
    resultType = "LudoCommentSent",
    elementBusinessType = commentType.toString(),
    elementBusinessContent = roundId,
    pageBusinessId = configId,
    elementBusinessId = emojiId,
    businessType = gameSubType
)

/**
 * 游戏逃跑弹窗曝光
 */
fun reportGameEscapeDialog(configId: String?, roundId: String?, gameSubType: String?) {
    // Sets no pageType, unlike the ludo panel events; the leave click below reuses this title and
    // these ids.
    CobubEventTracker.trackViewScreen(
        title = "游戏逃跑弹窗",
        pageBusinessType = gameSubType,
        elementBusinessType = configId,
        pageBusinessId = roundId
    )
}

/**
 * 离开游戏逃跑弹窗
 */
fun reportLeaveEscapeDialog(configId: String?, roundId: String?, gameSubType: String?) {
    // The title matches the exposure event, so a leave click can be matched to the dialog view by
    // title and round id.
    CobubEventTracker.trackAppClick(
        elementName = "离开",
        title = "游戏逃跑弹窗",
        pageBusinessType = gameSubType,
        elementBusinessType = configId,
        pageBusinessId = roundId
    )
}

/**
 * 礼物面板点击送礼按钮
 */
fun reportGiftButtonClick(gameSubType: String?) {
    // Uses the gift panel's title, which ties this click to the reportGiftPanelShow screen view.
    CobubEventTracker.trackAppClick(
        elementName = "送礼按钮",
        title = "ludo礼物面板",
        pageType = "ludo",
        pageBusinessType = gameSubType
    )
}
}
