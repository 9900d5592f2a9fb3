/*
 * Decides when to show idle-time hint bubbles on the game page and emits them through a one-shot
 * LiveData. EventBus subscriptions update red-dot and battle-knight-guide state, and each one ends
 * in checkAndShowTips. checkAndShowTips requires the onboarding guides to be done and the user's
 * level to be below the configured idle threshold. A chosen tip type is emitted only after the
 * configured interval, by a viewModelScope coroutine kept in showTipJobs so that cancelTipJobs can
 * stop pending ones. The companion flags for tips already shown are read here but never written in
 * this class.
 */
package com.dorvinia.cylavik.game.game.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import assets.controller.UserAssetsManager
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import com.dorvinia.cylavik.commonbusiness.event.HomeActTabRDEvent
import com.dorvinia.cylavik.commonbusiness.event.HomeSubpageTabSelectedEvent
import com.dorvinia.cylavik.commonbusiness.event.ShowBattleKnightGuideConfig
import com.dorvinia.cylavik.commonbusiness.event.ShowBattleKnightGuideEvent
import com.dorvinia.cylavik.commonbusiness.guide.AppGuideDataController
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import com.dorvinia.cylavik.commonbusiness.models.bean.IdleTimeConfig
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GamePageViewModel : EventBusViewModel() {
    companion object {
        const val TAG = "HomeGameViewModel"
        const val TYPE_RED_DOT = 1
        const val TYPE_COMPLETE_DAILY_TASK = 2
        const val TYPE_BATTLE_KNIGHT = 3
        private const val DEFAULT_TYPE = 0
        private const val FIRST_TYPE = DEFAULT_TYPE + 1

        /**
         * These flags live in the companion, so every instance shares them; checkAndShowTips reads
         * them to skip tips already marked as shown.
         */
        var showRewardClaimedTips: Boolean = false
        var showCompleteDailyTaskTips: Boolean = false
        var showBattleKnightTips: Boolean = false
    }

    private var hasRedDot: Boolean = false // 是否有红点
    /**
     * The guide event sets this to true only for source 1. While it is true, checkGuidesFinished
     * skips its daily-task-check requirement.
     */
    var battleKnightGuideActive: Boolean = false //  是否展示骑士表决

    private val _tipType = SingleLiveEvent<Int>()
    val tipType: LiveData<Int> = _tipType

    private val _guideEvent = SingleLiveEvent<ShowBattleKnightGuideConfig>()
    val guideEvent: LiveData<ShowBattleKnightGuideConfig> = _guideEvent

    /**
     * This is read once at construction and falls back to a default IdleTimeConfig when the global
     * config or its idle field is null.
     */
    private var idleTimeConfig: IdleTimeConfig =
        GlobalConfigManager.getInstance().globalConfig?.idleTimeConfig ?: IdleTimeConfig()
    /**
     * This holds every scheduled tip job; entries leave the list only through cancelTipJobs.
     */
    private val showTipJobs: MutableList<Job?> = mutableListOf()
    /**
     * The job reads this after its delay, so setting it to false suppresses a pending tip even
     * when the job is not cancelled.
     */
    var canShowTips: Boolean = true

    override fun shouldRegisterEventBus(): Boolean {
        return true
    }

    /**
     * 检查引导是否都已完成
     */
    private fun checkGuidesFinished(): Boolean {
        val welcomeDialogNode = AppGuideDataController.getNode(AppUserGuide.Type.WelcomeDialog)
        // A missing node counts as unfinished and blocks tips.
        if (welcomeDialogNode?.isFinished() != true) {
            Logz.tag(TAG).d("welcomeDialogNode not finished")
            return false
        }

        val masterLudoGuideNode = AppGuideDataController.getNode(AppUserGuide.Type.MasterLudoGuide)
        // A node at step 1 blocks tips, while a missing node does not.
        if (masterLudoGuideNode?.step == 1) {
            Logz.tag(TAG).d("masterLudoGuideNode not finished")
            return false
        }

        val rewardTipsNode = AppGuideDataController.getNode(AppUserGuide.Type.RewardTips)
        if (rewardTipsNode?.step == 1) {
            Logz.tag(TAG).d("rewardTipsNode ready show")
            return false
        }
        if (!battleKnightGuideActive && !ModuleServiceUtil.ActivitiesModuleService.activitiesModuleService.getHasCheckDailyTask()) {
            Logz.tag(TAG).d("hasCheckSign false")
            return false
        }
        return true
    }

    /**
     * 检查用户等级是否低于闲置阈值
     */
    private fun isUserLevelBelowIdleThreshold(): Boolean {
        val userLevel = UserAssetsManager.getInfoController()
            ?.getUserLevel(SessionStorage.getSession().getUserId())
        // If the controller or level is missing, the level becomes 0, which is below any positive
        // threshold, so tips stay allowed.
        val myLevel = userLevel?.level ?: 0
        Logz.tag(TAG).d("myLevel: $myLevel idleTimeConfig.idletimeUserLevel: ${idleTimeConfig.idletimeUserLevel}")
        return myLevel < idleTimeConfig.idletimeUserLevel
    }

    /**
     * 安排提示任务
     */
    private fun scheduleTip(type: Int) {
        val job = viewModelScope.launch {
            // The interval is in seconds, so an interval of 5 waits 5000 ms.
            delay(idleTimeConfig.idletimeInterval * 1000L)
            if (isActive && canShowTips) {
                _tipType.setValue(type)
            }
        }
        showTipJobs.add(job)
    }

    /**
     * 取消所有任务
     */
    fun cancelTipJobs() {
        val iterator = showTipJobs.iterator()
        while (iterator.hasNext()) {
            val job = iterator.next()
            // Jobs already cancelled stay in the list. Every other job, including a completed one,
            // is cancelled and removed.
            if (job?.isCancelled != true) {
                job?.cancel()
                iterator.remove()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeActTabRDEvent(event: HomeActTabRDEvent) {
        Logz.tag(TAG).d("redot Count: ${event.redDot}")
        // Any positive count means a red dot; zero or a negative count clears it.
        hasRedDot = event.redDot > 0
        checkAndShowTips()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowBattleKnightGuide(event: ShowBattleKnightGuideEvent) {
        Logz.tag(TAG).d("redot Count: ${event.config.source}")
        // The config is forwarded to observers for every source, but only source 1 activates the
        // guide and rechecks tips.
        _guideEvent.setValue(event.config)
        if (event.config.source == 1) {
            battleKnightGuideActive = true
            checkAndShowTips()
        }
    }

    /**
     * 事件通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubpageTabSelectedEvent(event: HomeSubpageTabSelectedEvent) {
        // Finger guide types 1 and 2 map to sources 3 and 4, so neither sets
        // battleKnightGuideActive; other types do nothing.
        if (event.data.fingerGuideType == 1) {
            onShowBattleKnightGuide(ShowBattleKnightGuideEvent(ShowBattleKnightGuideConfig(true, 3)))
        } else if (event.data.fingerGuideType == 2) {
            onShowBattleKnightGuide(ShowBattleKnightGuideEvent(ShowBattleKnightGuideConfig(true, 4)))
        }
    }

    /**
     * 检查并显示提示
     */
    fun checkAndShowTips() {
        if (!checkGuidesFinished()) return

        // Only the first matching branch runs. For example, with a red dot present and
        // showRewardClaimedTips already true, the first branch fails and the second needs no red
        // dot, so nothing is scheduled.
        when {
            // 先检查是否显示领取奖励提示
            !showRewardClaimedTips && hasRedDot && isUserLevelBelowIdleThreshold() -> {
                scheduleTip(TYPE_RED_DOT)
            }

            // 检查是否显示完成每日任务提示
            (!showCompleteDailyTaskTips || !showBattleKnightTips) && !hasRedDot && isUserLevelBelowIdleThreshold() -> {
                // A failing status request is only logged and schedules no tip.
                viewModelScope.launch(CoroutineExceptionHandler { _, e ->
                    Logz.tag(TAG).d("getIdleTimeStatus failed: ${e.message}")
                }) {
                    HomePageClient.getIdleTimeStatus()?.let { dailyTaskStatus ->
                        Logz.tag(TAG).d("dailyTaskStatus: ${dailyTaskStatus.dailyTaskStatus}")
                        // A status of false schedules the daily-task tip, true schedules the
                        // battle-knight tip, and a null status schedules nothing.
                        when {
                            // 完成每日任务提示
                            dailyTaskStatus.dailyTaskStatus == false && !showCompleteDailyTaskTips && isActive ->
                                scheduleTip(TYPE_COMPLETE_DAILY_TASK)
                            // 骑士表决提醒
                            !showBattleKnightTips && isActive && dailyTaskStatus.dailyTaskStatus == true ->
                                scheduleTip(TYPE_BATTLE_KNIGHT)
                        }
                    }
                }
            }
        }
    }
}
