package app.dorvolix

import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker

/**
 * Every event in this file reports the daily task dialog as its page, and each is told apart by
 * its element id.
 */
fun trackDailyTaskDialog() {
    CobubEventTracker.reportViewScreen(
        "每日任务弹窗",
        viewId = "VS2023062801"
    )
}

fun trackTaskIntroGuide() {
    CobubEventTracker.reportExposure("任务介绍引导", "每日任务弹窗", elementId = "EE2023062801")
}

fun trackRewardGuide() {
    CobubEventTracker.reportExposure("领奖引导", "每日任务弹窗", elementId = "EE2023062802")
}

/**
 * Only this click sends businessType; the other clicks send businessId alone.
 */
fun trackActivityBox(businessType: String, businessId: String) {
    CobubEventTracker.reportClick(
        "活跃宝箱",
        "每日任务弹窗",
        businessType = businessType,
        businessId = businessId,
        elementId = "AC2023062801"
    )
}

fun trackGo(businessId: String) {
    CobubEventTracker.reportClick("go", "每日任务弹窗", businessId = businessId, elementId = "AC2023062803")
}

fun trackHelp(businessId: String) {
    CobubEventTracker.reportClick("帮助", "每日任务弹窗", businessId = businessId, elementId = "AC2023062802")
}

fun trackReceive(businessId: String) {
    CobubEventTracker.reportClick("领取", "每日任务弹窗", businessId = businessId, elementId = "AC2023062804")
}
