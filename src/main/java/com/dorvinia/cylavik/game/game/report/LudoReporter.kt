package com.dorvinia.cylavik.game.game.report

import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import io.reactivex.disposables.Disposable

/**
 * Holds the current timer, if any; cancelTimer disposes and clears it.
 */
var disposable: Disposable? = null
var lastReportTime: Long = 0 // 上次上报的时间


/**
 * 移除定时器
 */
fun cancelTimer() {
    // With no timer held, nothing is reset, including lastReportTime.
    if (disposable != null) {
        disposable?.dispose()
        disposable = null
        lastReportTime = 0
    }
}

/**
 * 游戏页面点击头像
 */
fun reportAvatarClick(gameSubType: String?) {
    // Page and business type are fixed to the ludo room; only the subtype comes from the caller.
    CobubEventTracker.trackAppClick(
        elementContent = "头像",
        page = "ludo游戏房页",
        userBusinessType = "ludo",
        game_subtype = gameSubType
    )
}

/**
 * 游戏页面点击评论按钮
 */
fun reportCommentClick(gameSubType: String?) {
    CobubEventTracker.trackAppClick(
        elementContent = "评论按钮",
        page = "ludo游戏房页",
        userBusinessType = "ludo",
        game_subtype = gameSubType
    )
}

/**
 * 大表情面板显示
 */
fun reportEmojiPanelShow(gameSubType: String?, configId: String?, roundId: String?) {
    // Unlike the click events, panel exposures carry the game config and round ids.
    CobubEventTracker.trackPanelExposure(
        elementContent = "ludo大表情面板",
        page = "ludo",
        game_subtype = gameSubType,
        game_id = configId,
        game_round_id = roundId
    )
}

/**
 * 礼物面板显示
 */
fun reportGiftPanelShow(hasVipGift: Boolean,gameSubType: String?, configId: String?, roundId: String?) {
    // Shares the emoji panel's page and ids; the two events differ only in elementContent.
    CobubEventTracker.trackPanelExposure(
        elementContent = "ludo礼物面板",
        page = "ludo",
        game_subtype = gameSubType,
        game_id = configId,
        game_round_id = roundId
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
    CobubEventTracker.trackResultBackSync(
        contentType = "LudoGiveGift",
        result = code == 0,
        elementBusinessType = giftType,
        elementBusinessContent = roundId,
        configId = configId,
        element_business_subtype = giftId,
        msg = code.toString(),
        game_subtype = gameSubType
    )

/**
 * 游戏加好友
 */
fun reportAddFriend(
    success: Boolean,
    msg: String? = null,
    userId: String? = null
) {
    // Subtype is fixed to "9" rather than taken from the caller; msg and userId stay null unless
    // given.
    CobubEventTracker.trackResultBackSync(
        contentType = "SendAddFriend",
        result = success,
        msg = msg,
        userId = userId,
        game_subtype = "9"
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
) = CobubEventTracker.trackResultBackSync(
    contentType = "LudoCommentSent",
    elementBusinessType = commentType.toString(),
    elementBusinessContent = roundId,
    configId = configId,
    element_business_subtype = emojiId,
    game_subtype = gameSubType
)

/**
 * 游戏逃跑弹窗曝光
 */
fun reportGameEscapeDialog(configId: String?, roundId: String?, gameSubType: String?) {
    // No page is passed for this exposure, while the leave click below names the dialog as its
    // page.
    CobubEventTracker.trackPanelExposure(
        elementContent = "游戏逃跑弹窗",
        game_subtype = gameSubType,
        game_id = configId,
        game_round_id = roundId
    )
}

/**
 * 离开游戏逃跑弹窗
 */
fun reportLeaveEscapeDialog(configId: String?, roundId: String?, gameSubType: String?) {
    CobubEventTracker.trackAppClick(
        elementContent = "离开",
        page = "游戏逃跑弹窗",
        game_subtype = gameSubType,
        game_id = configId,
        game_round_id = roundId
    )
}

/**
 * 礼物面板点击送礼按钮
 */
fun reportGiftButtonClick(gameSubType: String?) {
    CobubEventTracker.trackAppClick(
        elementContent = "送礼按钮",
        page = "ludo礼物面板",
        userBusinessType = "ludo",
        game_subtype = gameSubType
    )
}
