/*
 * Maps game events onto CobubEventTracker calls: invite results, matching, dialog views, entry
 * exposures, clicks and page views. Each method fixes the event and page names and turns Int or
 * Boolean inputs into the strings the tracker takes. The object holds no state, so calls can come
 * in any order, and @JvmStatic lets Java call them as static methods.
 */
package com.dorvinia.cylavik.commonbusiness.cobub

// 通用cobub打点上报工具

object CobubReporter {

/**
 * 邀请接受结果上报
 */
@JvmStatic
fun reportInviteAcceptResult(gameSubType: String?, toUserId: String?, configId: String?, code: Int?, isSuccess: Boolean) {
    // A null code still reaches the tracker as the text "null", since Kotlin's toString on a
    // nullable value yields that string.
    CobubEventTracker.trackResultBackRealTime("InviteAcceptResult", isSuccess, elementBusinessContent = configId, elementBusinessId = code.toString(), toUserId = toUserId, pageBusinessType = gameSubType)
}

/**
 * 匹配失败引导弹窗上报
 */
@JvmStatic
fun reportMatchFailedGuideDialog() {
    CobubEventTracker.trackViewScreen("匹配失败引导弹窗", "home")
}

/**
 * 邀请登录弹窗上报
 */
@JvmStatic
fun reportInviteLoginDialog() {
    CobubEventTracker.trackElementExposure("邀请登录", "每日任务弹窗")
}

/**
 * 匹配上报
 */
@JvmStatic
fun reportGameMatch(pageBusinessType: Int, pageBusinessId: String, elementBusinessType: String, elementBusinessId: Int, isSuccess: Boolean) {
    // Int inputs become strings and are passed by position after the success flag, so their order
    // must match the tracker's parameters.
    CobubEventTracker.trackResultBackRealTime("GameMatch", isSuccess, pageBusinessType.toString(), pageBusinessId, elementBusinessType, elementBusinessId.toString())
}

/**
 * 玩游戏入口上报
 */
@JvmStatic
fun reportGameElementLock(elementName: String, gameSubType: String = "", gameId: String = "", isLock: Boolean = false) {
    // isLock picks the element business type: true gives "lock", and false, the default, gives
    // "unlock".
    CobubEventTracker.trackElementExposure(elementName, "玩游戏页", pageBusinessType = gameSubType, pageBusinessId = gameId, elementBusinessType = if (isLock) "lock" else "unlock", exclusiveId = "EE2023032301")
}

/**
 * 入口点击上报
 *
 * @param elementName 控件名称
 * @param title 页面名称
 * @param pageType 根据业务命名写（后续报表会用）
 * @param businessType 根据业务命名写（后续报表会用）
 */
@JvmStatic
@JvmOverloads
fun reportElement(elementName: String, title: String, pageType: String = "", pageBusinessType: String = "", pageBusinessId: String = "", businessType: String = "", businessId: String = "", businessContent: String = "", exclusiveId: String = "") {
    // Arguments go by position, so businessContent comes before businessType and businessId here,
    // unlike the order in the parameter list.
    CobubEventTracker.trackAppClick(elementName, title, pageType, pageBusinessType, pageBusinessId, businessContent, businessType, businessId, exclusiveId = exclusiveId)
}

/**
 * 玩游戏首页入口上报
 */
@JvmStatic
fun reportGameHomeElement(elementName: String, businessType: String = "", businessId: String = "") {
    CobubEventTracker.trackElementExposure(elementName, "玩游戏页", "home", elementBusinessType = businessType, elementBusinessId = businessId)
}


/**
 * 页面停留上报
 *
 * @param title 页面名称
 */
@JvmStatic
fun reportPageView(
    title: String,
    pageType: String = "",
    pageBusinessId: String = "",
    pageBusinessType: String = "",
) {
    // By position, pageBusinessId comes before pageBusinessType, the reverse of this method's
    // parameter order.
    CobubEventTracker.trackAppViewScreen(title, pageType, pageBusinessId, pageBusinessType, exclusiveId = "AVS2023032301")
}

/**
 * 破产救济弹窗曝光上报
 *
 * @param from 弹窗来源
 * @param isRemaining 今天是否已无领取次数
 */
@JvmStatic
fun reportRescueDialog(from: Int, isRemaining: Boolean, configId: String?, roundId: String?, gameSubCategory: String?) {
    // Example: from = 3 and isRemaining = true send "3" as the second argument and "no_remaining"
    // as the element business type.
    CobubEventTracker.trackViewScreen("破产救济弹窗", from.toString(), pageBusinessType = gameSubCategory, pageBusinessId = configId, elementBusinessType = if (isRemaining) "no_remaining" else "remaining", elementBusinessId = roundId)
}

/**
 * 破产救济弹窗立即领取点击上报
 */
@JvmStatic
fun reportClaimNow(from: Int, configId: String?, roundId: String?, gameType: String?) {
    // gameType and configId fill the fourth and fifth slots by position, and roundId is named as
    // the element business id.
    CobubEventTracker.trackAppClick("立即领取", "破产救济弹窗", from.toString(), gameType, configId, elementBusinessId = roundId)
}

/**
 * 金币不足弹窗曝光上报
 */
@JvmStatic
fun reportGetMoreCoinsDialog(configId: String?, gameSubType: String?) {
    // configId goes in as the page business id and gameSubType as the page business type, as in
    // the two click reports below.
    CobubEventTracker.trackViewScreen("金币不足弹窗", pageBusinessType = gameSubType, pageBusinessId = configId)
}

/**
 * 金币不足弹窗充值点击上报
 */
@JvmStatic
fun reportRechargeCoins(configId: String?, gameSubType: String?) {
    CobubEventTracker.trackAppClick("充值", "金币不足弹窗", pageBusinessType = gameSubType, pageBusinessId = configId)
}

/**
 * 金币不足弹窗宝箱领取点击上报
 */
@JvmStatic
fun reportBoxClaimCoins(configId: String?, gameSubType: String?) {
    CobubEventTracker.trackAppClick("宝箱领取", "金币不足弹窗", pageBusinessType = gameSubType, pageBusinessId = configId)
}

}
