/*
 * Shows a list of prizes in the common prize view for one scene, after hiding the other prize
 * views and dismissing the goods unlock view. The scene, double reward cost, task id, extra text,
 * treasure index and extra text position go to setPrizes unchanged, and its callback calls the
 * inherited shouldRegisterEventBus.
 */
package com.dorvinia.cylavik.reward.task

import app.activities.prize.PrizeItem
import com.dorvinia.cylavik.reward.view.widget.BrokenPrizeView
import com.dorvinia.cylavik.reward.view.widget.CommonPrizeView
import com.dorvinia.cylavik.reward.view.widget.ComposePrizeView
import com.dorvinia.cylavik.reward.view.widget.TomorrowPrizeView
import com.dorvinia.cylavik.reward.view.widget.VIPExperiencePrizeView
import com.dorvinia.cylavik.store.store.view.widgets.GoodsUnLockView

/**
 * extraTextPos defaults to 0 but is nullable, so a caller can still pass null through to
 * setPrizes.
 */
class CommonRewardTask(val prizes: List<PrizeItem>,val scene: String, val doubleRewardCost: Int,
                       val taskId: String?, val extraText: String?, val treasureIndex: String?,
                       val extraTextPos: Int? = 0) : BaseRewardTask() {
    override fun showPage(
        common: CommonPrizeView?,
        compose: ComposePrizeView?,
        broken: BrokenPrizeView?,
        tomorrow: TomorrowPrizeView?,
        goods: GoodsUnLockView?,
        vip: VIPExperiencePrizeView?
    ) {
        // A single null view ends the page here, leaving every view as it was.
        if (common == null  || compose == null || broken == null || tomorrow == null
            || goods == null || vip == null) return
        common.show(scene)
        compose.hide()
        broken.hide()
        tomorrow.hide()
        goods.dismiss()
        vip.hide()
        common.setPrizes(prizes,scene,doubleRewardCost, taskId, extraText,treasureIndex,extraTextPos){
            shouldRegisterEventBus()
        }
    }
}
