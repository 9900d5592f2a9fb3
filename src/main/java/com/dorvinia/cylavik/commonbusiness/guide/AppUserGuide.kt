/*
 * Defines the kinds of user guide and tracks step-based progress for each. Each Type carries a
 * numeric value, a step count that marks completion, and a start step. Guide compares its current
 * step against these to decide whether it is finished or active, and converts back into a
 * FinishGuideRecord. GuideFactory rebuilds guides from records, and two subclasses consult
 * SettingsStore and AppGuideDataController to change the default rules.
 */
package com.dorvinia.cylavik.commonbusiness.guide

import app.settings.SettingsStore
import com.tortevan.protocol.user.bean.FinishGuideRecord

interface AppUserGuide {

    /**
     * fromValue matches on value. isFinished compares against maxStep, and isActive starts at
     * startStep. Values 3 and 16 are absent, so fromValue(16) yields Undefine.
     */
    enum class Type(val value: Int, val maxStep: Int, val startStep: Int) {
        Undefine(-1, 0, 0),
        PlayGame(1, 1, 0), // 游戏引导
        TaskReward(2, 2, 0), // 任务送礼物
        RankList(4, 1, 0), // 新人榜激活幸运礼物延长新人期
        DailyTask(5, 1, 0), // 每日任务
        VIPBanner(6, 1, 0), // 大V，特权banner的引导
        VIPSubscribe(7, 1, 0), // 大V，特权订阅的引导
        DailyTasks(8, 1, 0), // 每日任务引导
        LudoGuide(9,1,0),//游戏引导
        WelcomeDialog(10,2,0),//新手入场
        MatchGameShow(11,1,0),//匹配推广引导
        ClickGameSendGift(12,1,0),//游戏送礼物点击引导
        H5GetDailyReward(13,1,0),//H5领取每日奖励引导
        GameResetDice(14,1,0),//骰子投放引导
        GameSettleButtonTips(15,1,0),//游戏结算按钮提示
        GameOnMicTips(17,1,0),//游戏上麦引导
        MasterLudoGuide(18,2,0),//游戏引导，收礼比例和金额
        DailySignIn(19,3,0),//每日签到倒计时
        RewardTips(20,2,0),//打赏提示框
        DailyTaskListNode(21,5,0),//每日任务列表弹窗
        DailyTaskTreasureBoxNode(22,1,0)//任务列表金币宝箱引导
        ;

        /**
         * Only PlayGame and TaskReward have a report name; every other type returns null.
         */
        fun getReportTypeName(): String? {
            return when (this) {
                PlayGame -> "PlayGuide"
                TaskReward -> "DorvoLix"
                else -> null
            }
        }

        companion object {
            /**
             * Unknown values map to Undefine, whose maxStep of 0 makes a Guide of it finished at
             * step 0.
             */
            fun fromValue(value: Int): Type {
                return values().find { it.value == value } ?: Undefine
            }

            /**
             * Unknown values give null here, so callers can tell them apart from Undefine.
             */
            fun fromValueOrNull(value: Int): Type? {
                return values().find { it.value == value }
            }
        }
    }

    open class Guide @JvmOverloads constructor(val type: Type, var step: Int, var extra: String? = null) {
        /**
         * For example, TaskReward has maxStep 2, so steps 0 and 1 are unfinished and step 2 or
         * more is finished.
         */
        open fun isFinished() = type.maxStep <= step

        /**
         * Active means step lies in [startStep, maxStep). For TaskReward, steps 0 and 1 are active
         * and step 2 is not.
         */
        open fun isActive() = type.startStep >= 0 && step >= type.startStep && step < type.maxStep

        fun toRecord(): FinishGuideRecord {
            return FinishGuideRecord(type.value, step, this.extra)
        }
    }

    class PlayGameGuide @JvmOverloads constructor(step: Int, extra: String? = null): Guide(Type.PlayGame, step, extra) {
        /**
         * While the Ludo play-guide setting is on, this marks the PlayGame node at maxStep, turns
         * the setting off and returns true. After that it falls back to the step comparison, so
         * calling it can change stored state.
         */
        override fun isFinished(): Boolean {
            return when {
                SettingsStore.isShowLudoPlayGuide() -> {
                    AppGuideDataController.updateNode2(type, type.maxStep)
                    SettingsStore.disableLudoPlayGuide()
                    true
                }
                else -> {
                    super.isFinished()
                }
            }
        }
    }

    class LudoGuide2 @JvmOverloads constructor(step: Int, extra: String? = null): Guide(Type.LudoGuide, step, extra) {
        override fun isActive(): Boolean {
            // Stays inactive until a PlayGame node exists and is finished. If that node is a
            // PlayGameGuide, this check can run its side effect.
            val gameGuide = AppGuideDataController.getNode(Type.PlayGame)
            if (gameGuide == null || !gameGuide.isFinished()) {
                return false
            }
            return super.isActive()
        }
    }

    object GuideFactory {

        @JvmStatic
        fun create(type: Type, raw: FinishGuideRecord): Guide {
            return when (type) {
                // A missing step becomes 0. Only PlayGame gets a subclass, so every other type,
                // LudoGuide included, is built as a plain Guide.
                Type.PlayGame -> PlayGameGuide(raw.step ?: 0, raw.extra)
                else -> Guide(type, raw.step ?: 0, raw.extra)
            }
        }
    }

    companion object {
        const val TAG = "AppUserGuide"
    }

}
