/*
 * Sends fixed Cobub events for the reward, exchange, gift and sign-in dialogs through
 * CobubEventTracker. The object holds no state. The prefix of each exclusiveId matches the tracker
 * call it goes with: EE for element exposure, RB for result back, AC for app click and VS for view
 * screen.
 */
package app.reward.dialog

import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker

object RewardDialogTracker {

/*
 * Cobub 埋点事件
 */

/**
 * 每日任务奖励弹窗：领取奖励引导
 */
fun reportDailyTaskReward() {
    CobubEventTracker.trackElementExposure(
        elementName = "领取奖励引导",
        title = "每日任务奖励弹窗",
        exclusiveId = "EE2023062803"
    )
}

/**
 * 装扮使用弹窗：使用奖励引导
 */
fun reportUseRewardGuide() {
    CobubEventTracker.trackElementExposure(
        elementName = "使用奖励引导",
        title = "装扮使用弹窗",
        exclusiveId = "EE2023062804"
    )
}

/**
 * 宝箱翻倍结果
 */
fun reportTreasureDoubleResult(treasureIndex: String?, isSuccess: Boolean) {
    // treasureIndex goes out as elementBusinessId and may be null; failures are reported through this same
    // event with status false.
    CobubEventTracker.trackResultBackRealTime(
        resultType = "宝箱翻倍成功",
        isSuccess = isSuccess,
        elementBusinessId = treasureIndex,
        exclusiveId = "RB2023062801"
    )
}

/**
 * 碎片兑换弹窗：兑换
 */
fun reportExchangeDialog() {
    // The title matches the screen view in reportFragmentExchangeDialog, so this click can be
    // matched to that screen.
    CobubEventTracker.trackAppClick(
        elementName = "兑换",
        title = "碎片兑换弹窗",
        exclusiveId = "AC2023062805"
    )
}

/**
 * 碎片兑换弹窗
 */
fun reportFragmentExchangeDialog() {
    CobubEventTracker.trackViewScreen(
        title = "碎片兑换弹窗",
        exclusiveId = "VS2023062802"
    )
}

/**
 * 礼包购买成功弹窗
 */
fun reportGiftPurchaseSuccess() {
    CobubEventTracker.trackViewScreen(
        title = "礼包购买成功弹窗",
        exclusiveId = "VS2023083101"
    )
}

/**
 * 7天累计签到弹窗：明日奖励提示引导
 */
fun reportSignInGuide() {
    CobubEventTracker.trackElementExposure(
        elementName = "明日奖励提示引导",
        title = "7天累计签到弹窗",
        exclusiveId = "EE2023052203"
    )
}

/**
 * 7天累计签到：签到奖励弹窗
 */
fun reportSignInDialog() {
    // The source records which dialog led to this screen. The screen views in
    // reportFragmentExchangeDialog and reportGiftPurchaseSuccess pass no source.
    CobubEventTracker.trackViewScreen(
        title = "签到奖励弹窗",
        source = "7天累计签到弹窗",
        exclusiveId = "VS2023052206"
    )
}

/**
 * 7天累计签到：明日奖励：提示OK
 */
fun reportTomorrowRewardOk() {
    // The title matches the screen reported by reportTomorrowRewardDialog, which ties this OK
    // click to that tip dialog.
    CobubEventTracker.trackAppClick(
        elementName = "OK",
        title = "明日奖励提示弹窗",
        exclusiveId = "AC2023052204"
    )
}

/**
 * 7天累计签到：明日奖励：提示弹窗
 */
fun reportTomorrowRewardDialog() {
    CobubEventTracker.trackViewScreen(
        title = "明日奖励提示弹窗",
        source = "7天累计签到弹窗",
        exclusiveId = "VS2023052203"
    )
}
}
