/*
 * Sends user-guide analytics events through the event tracker: element exposures, clicks and
 * screen views for guide pages and dialogs, plus start and end events for whole guide flows. A
 * flow start stores the current time per report name in a shared map. The matching end reports the
 * milliseconds elapsed since then, so reportFlowStart must run first for the duration to mean
 * anything.
 */
package com.dorvinia.cylavik.commonbusiness.guide

import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker

/**
 * 引导统计上报
 */
object GuideReportHelper {

    // 记录开始时间
    private val startTimeMap = hashMapOf<String, Long>()

    fun reportGameGuideEvent() {
        CobubEventTracker.trackElementExposure("恭喜版events引导", "玩游戏页")
    }


    fun reportRuleIntroEntry() {
        CobubEventTracker.trackAppClick("battleknight玩法入口指引", "玩游戏页")
    }

    /**
     * 点击
     */
    fun reportGoButtonClick() {
        CobubEventTracker.trackAppClick("go按钮", "battleknight玩法演示引导弹窗")
    }


    /**
     * 曝光
     */
    fun reportDemoDialogShown() {
        CobubEventTracker.trackViewScreen("battleknight玩法演示引导弹窗")
    }


    /**
     * Reports an exposure of the skip button, whereas reportSkipButtonClick reports a click on the
     * same element.
     */
    fun reportSkipDemoClick() {
        CobubEventTracker.trackElementExposure("跳过按钮", "battleknight玩法演示引导弹窗")
    }

    /**
     * 点击
     */
    fun reportSkipButtonClick() {
        CobubEventTracker.trackAppClick("跳过按钮", "battleknight玩法演示引导弹窗")
    }

    /**
     * 曝光
     */
    fun reportDemoResultPage() {
        CobubEventTracker.trackAppViewScreen("玩法演示结果页", "")
    }

    /**
     * 结束
     */
    fun reportFlowEnd(type: AppUserGuide.Type) {
        // Types without a report name send nothing. With no stored start, subtracting
        // Long.MAX_VALUE gives a negative value that is reported as "0". For example, a start at
        // 1000 and an end at 4500 report "3500". The entry is not removed, so a second end
        // measures from the same start.
        type.getReportTypeName()?.let { name ->
            val time = System.currentTimeMillis() - (startTimeMap[name] ?: Long.MAX_VALUE)
            CobubEventTracker.trackResultBackRealTime("${name}End", null, null, null, null, null, time.takeIf { it > 0 }?.toString() ?: "0")
        }
    }

    /**
     * 开始
     */
    fun reportFlowStart(type: AppUserGuide.Type) {
        type.getReportTypeName()?.let { name ->
            CobubEventTracker.trackResultBackRealTime("${name}Start")
            // A later start for the same name overwrites the earlier timestamp.
            startTimeMap[name] = System.currentTimeMillis()
        }
    }

    fun reportGiftIconShow() {
        CobubEventTracker.trackElementExposure("神秘礼物icon", "ludo游戏房页")
    }

    /**
     * 点击
     */
    fun reportGiftIconClick() {
        CobubEventTracker.trackAppClick("神秘礼物icon", "ludo游戏房页")
    }

}
