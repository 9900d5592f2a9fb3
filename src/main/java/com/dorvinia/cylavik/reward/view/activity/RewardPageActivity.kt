/*
 * Hosts the reward page: the layout's six prize views go to RewardTaskManager.show, and its
 * completion callback notifies CallbackRegistry observers with REWARD_PAGE_FINISH, then finishes
 * the activity. The common prize view's double-reward action runs RewardViewModel.doubleReward,
 * and the result code it gets back chooses what to show next. onDestroy resets RewardTaskManager
 * and clears registry observers. Pause, resume and destroy also forward signals to module
 * services.
 */
package com.dorvinia.cylavik.reward.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.reward.mvvm.viewmodel.RewardViewModel
import com.dorvinia.cylavik.reward.task.RewardTaskManager
import com.dorvinia.cylavik.reward.view.widget.CommonPrizeView
import com.dorvinia.cylavik.rewards.R as RewardsR
import com.dorvinia.cylavik.store.store.view.dialog.StoreDialogManager
import app.callback.CallbackRegistry
import app.clickreport.ClickReporter
import app.reward.dialog.RewardDialogTracker

/**
 * 自定义奖品展示平台
 */
class RewardPageActivity : BaseActivity() {

  companion object {
    const val REWARD_PAGE_FINISH = 0

    /**
     * The intent carries only an empty Bundle, so the page gets no arguments from its caller.
     */
    fun getRewardPageIntent(context: Context): Intent {
      return Intent(context, RewardPageActivity::class.java).apply {
        putExtras(Bundle())
      }
    }
    fun startRewardPageActivity(context: Context) {
      context.startActivity(getRewardPageIntent(context))
    }
  }

  /**
   * Lazy, so the ViewModel is fetched on first use, which is after the activity exists.
   */
  val viewModel: RewardViewModel by lazy {
    ViewModelProvider(this)[RewardViewModel::class.java]
  }

  override fun finish() {
    super.finish()
    // Fade-out on close. finish is also reached from the show completion callback.
    overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Fade-in is set before super.onCreate; 0 means the activity underneath gets no exit
    // animation.
    overridePendingTransition(R.anim.anim_alpha_in, 0)
    super.onCreate(savedInstanceState)
    setContentView(RewardsR.layout.activity_reward_page)

    // The views go in a fixed order: common, compose, broken, tomorrow, goods unlock, then VIP
    // experience.
    RewardTaskManager.run {
      show(
        findViewById(RewardsR.id.common_prize_view),
        findViewById(RewardsR.id.compose_prize_view),
        findViewById(RewardsR.id.broken_prize_view),
        findViewById(RewardsR.id.tomorrow_prize_view),
        findViewById(RewardsR.id.goods_unlock_view),
        findViewById(RewardsR.id.vip_experience_view)
      ) {
        // Observers are notified before finish is called.
        CallbackRegistry.notifyObservers(REWARD_PAGE_FINISH)
        finish()
      }
    }

    findViewById<CommonPrizeView>(RewardsR.id.common_prize_view).setDoubleRewardAction { currentId, tId, treasureIndex ->
      viewModel.doubleReward(tId, currentId) { events ->
        this@RewardPageActivity.findViewById<CommonPrizeView>(RewardsR.id.common_prize_view).dismissDialog()
        // The outcome counts as a success only when events is 0.
        RewardDialogTracker.reportTreasureDoubleResult(treasureIndex, events == 0)
        // A code other than 0 or 1 only closes the dialog and reports the result.
        when (events) {
          0 -> {
            findViewById<CommonPrizeView>(RewardsR.id.common_prize_view).showTreasureState()
          }
          1 -> {
            StoreDialogManager.showInsufficientDialog(this, 102)
          }
        }
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // This runs on every destroy, so the next page opens with a freshly reset manager and no stale
    // observers.
    RewardTaskManager.reset()
    ModuleServiceUtil.FlutterModuleService.flutterModuleService.commonRewardPopupClosed()
    CallbackRegistry.clearObservers()
  }

  override fun onPause() {
    super.onPause()
    ModuleServiceUtil.ActivitiesModuleService.activitiesModuleService.canShowContinuousPrize()
  }

  override fun onResume() {
    super.onResume()
    ModuleServiceUtil.ActivitiesModuleService.activitiesModuleService.signActivityCloseLoading()
  }

  override fun onBackPressed() {
    super.onBackPressed()
    ClickReporter.reportBackPressed()
  }
}
