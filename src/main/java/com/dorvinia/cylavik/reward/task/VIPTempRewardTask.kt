/*
 * Shows the temporary VIP experience popup for a single prize. All other prize views are hidden,
 * VIPExperiencePrizeView is shown with the prize, and its completion callback advances the reward
 * queue.
 */
package com.dorvinia.cylavik.reward.task

import com.dorvinia.cylavik.reward.view.widget.BrokenPrizeView
import com.dorvinia.cylavik.reward.view.widget.CommonPrizeView
import com.dorvinia.cylavik.reward.view.widget.ComposePrizeView
import com.dorvinia.cylavik.reward.view.widget.TomorrowPrizeView
import com.dorvinia.cylavik.reward.view.widget.VIPExperiencePrizeView
import com.dorvinia.cylavik.store.store.view.widgets.GoodsUnLockView
import app.activities.prize.PrizeItem

/**
 * VIP临时体验奖励
 */
class VIPTempRewardTask(val prize: PrizeItem, val scene: String) : BaseRewardTask() {

    override fun showPage(
        common: CommonPrizeView?,
        compose: ComposePrizeView?,
        broken: BrokenPrizeView?,
        tomorrow: TomorrowPrizeView?,
        goods: GoodsUnLockView?,
        vip: VIPExperiencePrizeView?
    ) {
        // Any null view, including vip, stops here without advancing the queue.
        if (common == null || compose == null || broken == null || tomorrow == null || goods == null || vip == null) {
            return
        }
        common.hide()
        compose.hide()
        broken.hide()
        tomorrow.hide()
        // GoodsUnLockView is closed with dismiss rather than hide, as in the other tasks.
        goods.dismiss()
        vip.show()
        vip.setPrizes(prize) {
            shouldRegisterEventBus()
        }
    }
}
