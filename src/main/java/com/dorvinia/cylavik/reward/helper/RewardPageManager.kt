/*
 * Turns prize data into reward tasks queued on RewardTaskManager, then opens RewardPageActivity.
 * The string overload parses JSON with Gson and delegates to the list overload, which does the
 * work. A lone special reward outside the dailyTaskTreasure scene gets only its own fragment or
 * goods-use task. Every other case queues one CommonRewardTask, followed by per-item fragment,
 * goods-use, temporary-VIP and compose tasks. Tasks must be queued before the activity starts.
 */
package com.dorvinia.cylavik.reward.helper

import android.content.Context
import app.activities.prize.toPrizeItems
import com.tortevan.protocol.activities.bean.Prize
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvinia.cylavik.reward.task.BrokenRewardTask
import com.dorvinia.cylavik.reward.task.CommonRewardTask
import com.dorvinia.cylavik.reward.task.ComposeRewardTask
import com.dorvinia.cylavik.reward.task.GoodsUseRewardTask
import com.dorvinia.cylavik.reward.task.RewardTaskManager
import com.dorvinia.cylavik.reward.task.TomorrowRewardTask
import com.dorvinia.cylavik.reward.task.VIPTempRewardTask
import com.dorvinia.cylavik.reward.view.activity.RewardPageActivity

class RewardPageManager {

    companion object {

        fun showRewardPage(
            context: Context,
            scene: String,
            prizesStr: String?,
            tomorrowPrizesStr: String?,
            doubleRewardCost: Int,
            taskId: String?,
            extraText: String?,
            treasureIndex: String?,
            extraTextPos: Int? = 0
        ) {
            // Gson returns null for a null input string, so null strings reach the list overload
            // as null lists.
            val prizes = Gson().fromJson<List<Prize>>(prizesStr, object : TypeToken<List<Prize>>() {}.type)
            val tomorrowPrizes = Gson().fromJson<List<Prize>>(tomorrowPrizesStr, object : TypeToken<List<Prize>>() {}.type)
            showRewardPage(
                context, scene, prizes, tomorrowPrizes, doubleRewardCost,
                taskId, extraText, treasureIndex, extraTextPos
            )
        }

        fun showRewardPage(
            context: Context,
            scene: String,
            prizes: List<Prize>?,
            tomorrowPrizes: List<Prize>?,
            doubleRewardCost: Int,
            taskId: String?,
            extraText: String?,
            treasureIndex: String?,
            extraTextPos: Int? = 0
        ) {
            val prizeItems = prizes?.toPrizeItems()
            // For example, three recharge prizes leave the first unflagged and mark the second and
            // third as extra bonus.
            if (scene == Scene.recharge) {
                // 充值奖励从第二个起标记为额外奖励
                prizeItems?.forEachIndexed { index, item ->
                    if (index >= 1) item.extraBonus = true
                }
            }
            val rewards = prepareRewards(prizeItems)
            // All three conditions must hold. A single special reward in the dailyTaskTreasure
            // scene, or two rewards where one is special, go to the common branch instead.
            if (scene != Scene.dailyTaskTreasure && rewards.size == 1 && rewards.getOrNull(0)?.isSpecialType() == true) {
                val reward = rewards[0]
                // Comparing with true treats a null tranToFragment as false, so such a reward
                // takes the goods-use path.
                if (reward.tranToFragment == true) {
                    // 碎片奖励
                    rewards.filterEnabled().forEach { item ->
                        RewardTaskManager.addTask(BrokenRewardTask(item))
                    }
                } else {
                    // 卡券使用奖励
                    RewardTaskManager.addTask(GoodsUseRewardTask(reward, scene))
                }
                // 单个特殊奖励不再添加其他奖励
                RewardPageActivity.startRewardPageActivity(context)
                // Returning here also skips the tomorrow-prize step, so a beginner sign-in with
                // one special reward shows no tomorrow prizes.
                return
            } else {
                // 普通奖励
                RewardTaskManager.addTask(
                    CommonRewardTask(
                        rewards, scene, doubleRewardCost, taskId, extraText, treasureIndex, extraTextPos
                    )
                )
                // 添加碎片奖励
                rewards.filterEnabled().forEach { item ->
                    RewardTaskManager.addTask(BrokenRewardTask(item))
                }
                // 添加道具使用奖励
                rewards.forEach { item ->
                    if (item.isSpecialType() && item.tranToFragment != true) {
                        // Special items not routed to fragments get a goods-use task. A special
                        // item with tranToFragment true gets none here.
                        RewardTaskManager.addTask(GoodsUseRewardTask(item, scene))
                    }
                }
                // 添加临时vip特殊处理
                rewards.forEach { item ->
                    if (item.isType20005()) {
                        // Temporary-VIP tasks are added after the goods-use tasks, so one item can
                        // queue both kinds when both checks hold.
                        RewardTaskManager.addTask(VIPTempRewardTask(item, scene))
                    }
                }
                // 添加碎片合成奖励
                rewards.filterFlagged().forEach { item ->
                    RewardTaskManager.addTask(ComposeRewardTask(item))
                }
            }
            // Only the signInBeginner scene queues tomorrow prizes, and only when the list is
            // non-null.
            if (scene == Scene.signInBeginner && tomorrowPrizes != null) {
                // 新人签到额外显示明日奖励
                tomorrowPrizes.toPrizeItems()?.let {
                    RewardTaskManager.addTask(TomorrowRewardTask(it, scene))
                }
            }
            RewardPageActivity.startRewardPageActivity(context)
        }
    }
}
