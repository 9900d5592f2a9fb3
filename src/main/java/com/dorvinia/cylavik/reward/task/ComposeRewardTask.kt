/*
 * Shows a single prize in the compose prize view, after hiding the common, broken, tomorrow and
 * VIP views and dismissing the goods unlock view. The setPrize callback calls the inherited
 * shouldRegisterEventBus.
 */
package com.dorvinia.cylavik.reward.task

import app.activities.prize.PrizeItem
import com.dorvinia.cylavik.reward.view.widget.BrokenPrizeView
import com.dorvinia.cylavik.reward.view.widget.CommonPrizeView
import com.dorvinia.cylavik.reward.view.widget.ComposePrizeView
import com.dorvinia.cylavik.reward.view.widget.TomorrowPrizeView
import com.dorvinia.cylavik.reward.view.widget.VIPExperiencePrizeView
import com.dorvinia.cylavik.store.store.view.widgets.GoodsUnLockView

class ComposeRewardTask(val prize: PrizeItem) : BaseRewardTask() {
    override fun showPage(
        common: CommonPrizeView?,
        compose: ComposePrizeView?,
        broken: BrokenPrizeView?,
        tomorrow: TomorrowPrizeView?,
        goods: GoodsUnLockView?,
        vip: VIPExperiencePrizeView?
    ) {
        // If any of the six views is null, the method returns before changing visibility, so
        // setPrize is never called.
        if (common == null  || compose == null || broken == null || tomorrow == null
            || goods == null || vip == null) return
        common.hide()
        compose.show()
        broken.hide()
        tomorrow.hide()
        goods.dismiss()
        vip.hide()
        compose.setPrize(prize) {
            shouldRegisterEventBus()
        }
    }
}
