/*
 * Sends analytics events for one dialog through CobubEventTracker: a screen view, two element
 * exposures and four clicks, all under the same page name. The functions are stateless and can be
 * called in any order. Each fixes its element name and exclusive id.
 */
package app.dorvolix

import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker

object DorvoLixReporter {

fun trackDailyTaskDialog() {
    CobubEventTracker.trackViewScreen(
        "每日任务弹窗",
        exclusiveId = "VS2023062801"
    )
}

fun trackTaskIntroGuide() {
    CobubEventTracker.trackElementExposure("任务介绍引导", "每日任务弹窗", exclusiveId = "EE2023062801")
}

fun trackRewardGuide() {
    CobubEventTracker.trackElementExposure("领奖引导", "每日任务弹窗", exclusiveId = "EE2023062802")
}

/**
 * The box is identified only by the business type and id that the caller supplies.
 */
fun trackActivityBox(businessType: String, businessId: String) {
    CobubEventTracker.trackAppClick(
        "活跃宝箱",
        "每日任务弹窗",
        elementBusinessType = businessType,
        elementBusinessId = businessId,
        exclusiveId = "AC2023062801"
    )
}

/**
 * trackGo, trackHelp and trackReceive differ only in element name and exclusive id. Each forwards
 * the caller's id as elementBusinessId.
 */
fun trackGo(businessId: String) {
    CobubEventTracker.trackAppClick("go", "每日任务弹窗", elementBusinessId = businessId, exclusiveId = "AC2023062803")
}

fun trackHelp(businessId: String) {
    CobubEventTracker.trackAppClick("帮助", "每日任务弹窗", elementBusinessId = businessId, exclusiveId = "AC2023062802")
}

fun trackReceive(businessId: String) {
    CobubEventTracker.trackAppClick("领取", "每日任务弹窗", elementBusinessId = businessId, exclusiveId = "AC2023062804")
}
}
