package com.dorvinia.cylavik.reward.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.activities.prize.PrizeItem
import app.reward.dialog.RewardDialogTracker
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.reward.helper.Scene
import com.dorvinia.cylavik.reward.helper.isSpecialType
import com.dorvinia.cylavik.reward.view.PrizeGroupView
import com.dorvinia.cylavik.reward.view.provider.FivePrizeView
import com.dorvinia.cylavik.reward.view.provider.FourPrizeView
import com.dorvinia.cylavik.reward.view.provider.SixPrizeView
import com.dorvinia.cylavik.reward.view.provider.ThreePrizeView
import com.dorvinia.cylavik.reward.view.provider.TwoPrizeView
import com.dorvinia.cylavik.rewards.R
import com.dorvinia.cylavik.store.store.view.widgets.GoodsPreviewWidget

/**
 * The reward page's common view: the prizes of one reward (one to six in their own layouts, more in
 * a group), an optional extra text, and for a treasure reward a button that asks the server to
 * double it for a cost; the page answers that request through setDoubleRewardAction.
 */
class CommonPrizeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.common_prize_view, this)
    }

    /** (award ids, task id, treasure index) of the shown reward, for the double-reward request. */
    private var doubleRewardAction: ((List<String>?, String?, String?) -> Unit)? = null
    private var shownPrizes: List<PrizeItem> = emptyList()
    private var prizeIndex = 0

    private val prizeViews = arrayOf<View?>(
        findViewById<PrizeItemView>(R.id.single_prize_view),
        findViewById<TwoPrizeView>(R.id.two_prize_view),
        findViewById<ThreePrizeView>(R.id.three_prize_view),
        findViewById<FourPrizeView>(R.id.four_prize_view),
        findViewById<FivePrizeView>(R.id.five_prize_view),
        findViewById<SixPrizeView>(R.id.six_prize_view),
        findViewById<PrizeGroupView>(R.id.other_prize_view)
    )

    fun setDoubleRewardAction(action: (List<String>?, String?, String?) -> Unit) {
        doubleRewardAction = action
    }

    fun show(scene: String) {
        when (scene) {
            Scene.signIn, Scene.signInBeginner, Scene.signInContinuous -> RewardDialogTracker.reportSignInDialog()
            Scene.dailyTask, Scene.dailyTaskTreasure -> RewardDialogTracker.reportDailyTaskReward()
            Scene.packGift -> RewardDialogTracker.reportGiftPurchaseSuccess()
        }
        setVisibleOrGone(true)
    }

    fun hide() {
        setVisibleOrGone(false)
    }

    /**
     * Fills the view with the prizes. The double button shows only for a treasure of the daily
     * tasks with a cost above 0; OK closes the page through finishCallback.
     */
    fun setPrizes(
        prizes: List<PrizeItem>,
        scene: String,
        doubleRewardCost: Int,
        taskId: String?,
        extraText: String?,
        treasureIndex: String?,
        extraTextPos: Int?,
        finishCallback: () -> Unit = {}
    ) {
        shownPrizes = prizes
        val singleGoods = findViewById<SingleGoodsPrizeView>(R.id.single_goods_prize_view)
        if (prizes.size == 1 && prizes[0].isSpecialType()) {
            prizeViews.forEach { it?.setVisibleOrGone(false) }
            singleGoods.setVisibleOrGone(true)
            singleGoods.goodsPreViewWidget = findViewById<GoodsPreviewWidget>(R.id.goods_preview_widget)
            singleGoods.setPrizeData(prizes[0])
        } else if (prizes.isNotEmpty()) {
            singleGoods.setVisibleOrGone(false)
            prizeIndex = if (prizes.size > 6) 6 else prizes.size - 1
            prizeViews.forEachIndexed { index, view -> view?.setVisibleOrGone(index == prizeIndex) }
            (prizeViews[prizeIndex] as? IPrizeView)?.isShowRandomEffect(scene != Scene.dailyTaskTreasure)
            (prizeViews[prizeIndex] as? IPrizeView)?.setData(prizes)
        }

        // the extra text stands above the prizes (position 1) or below them (any other value)
        val extraAbove = findViewById<TextView>(R.id.extra_text_top)
        val extraBelow = findViewById<TextView>(R.id.extra_text_bottom)
        val extraShown = !extraText.isNullOrEmpty()
        extraAbove.text = extraText
        extraBelow.text = extraText
        extraAbove.setVisibleOrGone(extraShown && extraTextPos == 1)
        extraBelow.setVisibleOrGone(extraShown && extraTextPos != 1)

        val canDouble = scene == Scene.dailyTaskTreasure && doubleRewardCost > 0
        findViewById<View>(R.id.double_reward_btn).setVisibleOrGone(canDouble)
        findViewById<TextView>(R.id.double_reward_cost).text = doubleRewardCost.toString()
        findViewById<View>(R.id.double_reward_btn).setOnClickListener {
            findViewById<View>(R.id.double_reward_loading).setVisibleOrGone(true)
            doubleRewardAction?.invoke(prizes.mapNotNull { it.awardId }, taskId, treasureIndex)
        }
        findViewById<View>(R.id.ok_btn).setOnClickListener { finishCallback.invoke() }
    }

    /** Ends the wait for the double-reward answer. */
    fun dismissDialog() {
        findViewById<View>(R.id.double_reward_loading).setVisibleOrGone(false)
    }

    /** The treasure was doubled: the prizes play their double animation and cannot be doubled again. */
    fun showTreasureState() {
        findViewById<View>(R.id.double_reward_btn).setVisibleOrGone(false)
        (prizeViews[prizeIndex] as? IPrizeView)?.playDoubleAnim {}
    }
}
