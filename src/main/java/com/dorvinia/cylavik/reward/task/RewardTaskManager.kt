/*
 * Shows reward popups one at a time through a shared set of prize views, keeping the waiting tasks
 * in a queue. Each added task gets the manager's listener as its boss. show stores the views and,
 * when idle, pulls the first task; each onWorkerClosed on that listener then pulls the next task
 * using the stored views. Once the queue is found empty, finishCallback runs.
 */
package com.dorvinia.cylavik.reward.task

import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.reward.view.widget.BrokenPrizeView
import com.dorvinia.cylavik.reward.view.widget.CommonPrizeView
import com.dorvinia.cylavik.reward.view.widget.ComposePrizeView
import com.dorvinia.cylavik.reward.view.widget.TomorrowPrizeView
import com.dorvinia.cylavik.reward.view.widget.VIPExperiencePrizeView
import com.dorvinia.cylavik.store.store.view.widgets.GoodsUnLockView
import java.util.concurrent.LinkedBlockingQueue

object RewardTaskManager {
    const val TAG = "RewardTaskQueue"
    /**
     * Unbounded thread-safe queue; poll returns null when it is empty, which is how showNext
     * detects the end.
     */
    private val taskQueue = LinkedBlockingQueue<BaseRewardTask>()
    /**
     * Reads the view fields when called, so views from the latest show are used.
     */
    private val listener = object : IBoss {
        override fun onWorkerClosed() {
            showNext(commonView, composeView, brokenView, tomorrowView, goodsView, vipView)
        }

    }
    /**
     * Only showNext sets this to 1, after polling a task. It goes back to 0 when the queue runs
     * dry or on reset.
     */
    var state = 0 //是否在显示弹层:0-空闲,1-显示中
    var commonView: CommonPrizeView? = null
    var composeView: ComposePrizeView? = null
    var brokenView: BrokenPrizeView? = null
    var tomorrowView: TomorrowPrizeView? = null
    var goodsView: GoodsUnLockView? = null
    var vipView: VIPExperiencePrizeView? = null
    var finishCallback: (() -> Unit)? = null
    /**
     * Queuing shows nothing until show runs while idle or the current task closes.
     */
    fun addTask(task: BaseRewardTask) {
        task.boss = listener
        taskQueue.add(task)
    }

    /**
     * Drops the pending tasks and marks the manager idle, but keeps the stored views and
     * finishCallback.
     */
    fun reset() {
        state = 0
        taskQueue.clear()
    }

    fun show(
        common: CommonPrizeView,
        compose: ComposePrizeView,
        broken: BrokenPrizeView,
        tomorrow: TomorrowPrizeView,
        goods: GoodsUnLockView,
        vip: VIPExperiencePrizeView?,
        finishCallback: (() -> Unit)? = null
    ) {
        this.finishCallback = finishCallback
        commonView = common
        composeView = compose
        brokenView = broken
        tomorrowView = tomorrow
        goodsView = goods
        vipView = vip
        // While a task is showing, the new views and callback are only stored. The running chain
        // uses them when the current task closes.
        if (state == 0) {
            showNext(common, compose, broken, tomorrow, goods, vip)
        } else {
            Logz.tag(TAG).d("show() state is not idle, state = $state")
        }
    }

    fun showNext(
        common: CommonPrizeView?,
        compose: ComposePrizeView?,
        broken: BrokenPrizeView?,
        tomorrow: TomorrowPrizeView?,
        goods: GoodsUnLockView?,
        vip: VIPExperiencePrizeView?
    ) {
        val task = taskQueue.poll()
        if (null != task) {
            state = 1
            task.showPage(common, compose, broken, tomorrow, goods, vip)
        } else {
            // The callback runs while state is still 1, so a show call made inside it only logs
            // and stores its views.
            finishCallback?.invoke()
            state = 0
        }
    }
}
