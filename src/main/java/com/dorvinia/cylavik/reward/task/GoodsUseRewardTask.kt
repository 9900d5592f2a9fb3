/*
 * Shows a prize as a usable goods item and, if the user chooses to use it, asks the store model to
 * consume it. showPage converts the prize to a GoodsInfoItem for the goods unlock view. A positive
 * answer leads to useGoods, and a negative one goes straight to shouldRegisterEventBus. In the
 * daily task scene it also checks the daily task guide nodes.
 */
package com.dorvinia.cylavik.reward.task

import androidx.lifecycle.lifecycleScope
import app.activities.prize.PrizeItem
import app.activities.prize.toGoodsInfoItem
import app.reward.dialog.RewardDialogTracker
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.guide.AppGuideDataController
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide
import com.dorvinia.cylavik.reward.view.widget.BrokenPrizeView
import com.dorvinia.cylavik.reward.view.widget.CommonPrizeView
import com.dorvinia.cylavik.reward.view.widget.ComposePrizeView
import com.dorvinia.cylavik.reward.view.widget.TomorrowPrizeView
import com.dorvinia.cylavik.reward.view.widget.VIPExperiencePrizeView
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.mvvm.model.GoodsSubCategoryModel
import com.dorvinia.cylavik.store.store.view.widgets.GoodsUnLockView
import kotlinx.coroutines.CoroutineScope

class GoodsUseRewardTask(val prize: PrizeItem,val scene: String) : BaseRewardTask() {

    /**
     * Consumes the item through GoodsSubCategoryModel.useUserGood. shouldRegisterEventBus is
     * reached only after a successful use and after the unlock animation reports its end.
     */
    private fun useGoods(goodsView: GoodsUnLockView?, goods: GoodsInfoItem, scope: CoroutineScope?) {
        val stockId = goods.stockId
        val propType = goods.propType
        // A missing stock id, prop type or scope ends the flow silently, with no callback.
        if (stockId == null || propType == null || scope == null) return
        GoodsSubCategoryModel.useUserGood(stockId, propType.toInt(), scope) { result ->
            if (result){
                goodsView?.playUnlockSuccess { end ->
                    if (end) shouldRegisterEventBus()
                }
            }
        }
    }

    override fun showPage(
        common: CommonPrizeView?,
        compose: ComposePrizeView?,
        broken: BrokenPrizeView?,
        tomorrow: TomorrowPrizeView?,
        goodsView: GoodsUnLockView?,
        vip: VIPExperiencePrizeView?
    ) {
        if (common == null  || compose == null || broken == null || tomorrow == null
            || goodsView == null || vip == null) return
        common.hide()
        compose.hide()
        broken.hide()
        tomorrow.hide()
        goodsView.hideGone()
        vip.hide()
        val goods = prize.toGoodsInfoItem()
        goodsView.showGoods(goods) {
            if (it) {
                // The scope comes from the view's context. If that context is not a BaseActivity,
                // the scope is null and useGoods does nothing.
                val activity = goodsView.context as? BaseActivity
                useGoods(goodsView, goods, activity?.lifecycleScope)
            } else shouldRegisterEventBus()
        }
        if (scene != "dailyTask") return
        AppGuideDataController.getNodeFromTypeBunch(AppUserGuide.Type.DailyTaskListNode) { nodes ->
            for (node in nodes) {
                // only the daily task guide at step 3 shows the usage guide, then moves on to step 4
                if (node.type == AppUserGuide.Type.DailyTaskListNode && scene == "dailyTask" && node.step == 3) {
                    goodsView.showGuide()
                    RewardDialogTracker.reportUseRewardGuide()
                    AppGuideDataController.updateNode2(AppUserGuide.Type.DailyTaskListNode, 4)
                    // Stopping at the first matching node shows and reports the guide at most once
                    // per lookup.
                    break
                }
            }
        }
    }
}
