/*
 * Base for queued reward popups: each subclass shows its own prize view in showPage and, once that
 * view reports completion, calls shouldRegisterEventBus so the queue moves on.
 */
package com.dorvinia.cylavik.reward.task

import com.dorvinia.cylavik.reward.view.widget.BrokenPrizeView
import com.dorvinia.cylavik.reward.view.widget.CommonPrizeView
import com.dorvinia.cylavik.reward.view.widget.ComposePrizeView
import com.dorvinia.cylavik.reward.view.widget.TomorrowPrizeView
import com.dorvinia.cylavik.reward.view.widget.VIPExperiencePrizeView
import com.dorvinia.cylavik.store.store.view.widgets.GoodsUnLockView

abstract class BaseRewardTask {
    /**
     * Set by RewardTaskManager.addTask; while null, shouldRegisterEventBus does nothing.
     */
    var boss: IBoss? = null

    fun shouldRegisterEventBus() {
        boss?.onWorkerClosed()
    }

    abstract fun showPage(
        common: CommonPrizeView?,
        compose: ComposePrizeView?,
        broken: BrokenPrizeView?,
        tomorrow: TomorrowPrizeView?,
        goods: GoodsUnLockView?,
        vip: VIPExperiencePrizeView?
    )
}
