/*
 * Shows a single broken prize. It hides the common, compose, tomorrow and VIP prize views,
 * dismisses the goods unlock view and shows the broken prize view. When that view's setPrize
 * callback fires, the inherited shouldRegisterEventBus is called.
 */
package com.dorvinia.cylavik.reward.task

import app.activities.prize.PrizeItem
import com.dorvinia.cylavik.reward.view.widget.BrokenPrizeView
import com.dorvinia.cylavik.reward.view.widget.CommonPrizeView
import com.dorvinia.cylavik.reward.view.widget.ComposePrizeView
import com.dorvinia.cylavik.reward.view.widget.TomorrowPrizeView
import com.dorvinia.cylavik.reward.view.widget.VIPExperiencePrizeView
import com.dorvinia.cylavik.store.store.view.widgets.GoodsUnLockView

class BrokenRewardTask(val prize: PrizeItem) : BaseRewardTask() {
    override fun showPage(
        common: CommonPrizeView?,
        compose: ComposePrizeView?,
        broken: BrokenPrizeView?,
        tomorrow: TomorrowPrizeView?,
        goods: GoodsUnLockView?,
        vip: VIPExperiencePrizeView?
    ) {
        // All six views must be present. If any is null, no view changes visibility and the
        // callback never runs.
        if (common == null  || compose == null || broken == null || tomorrow == null
            || goods == null || vip == null) return
        common.hide()
        compose.hide()
        broken.show()
        tomorrow.hide()
        goods.dismiss()
        vip.hide()
        broken.setPrize(prize) {
            shouldRegisterEventBus()
        }
    }
}
