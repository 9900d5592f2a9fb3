/*
 * Shows a mystery box reward view inside the container and, when its use action fires, redeems the
 * box through GameRewardsModel in the fragment's lifecycle scope. On success the box is removed
 * and a tap-to-continue tip is shown, and tapping that tip posts the knight guide event and ends
 * the flow. On any other result the box is removed and the flow ends at once. Either path reaches
 * guideEndListener once, so the listener should be set before the redemption finishes.
 */
package com.dorvinia.cylavik.guide

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.tortevan.protocol.activities.response.ResponseMysterBoxOpen
import com.dorvinia.cylavik.R
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.event.ShowBattleKnightGuideConfig
import com.dorvinia.cylavik.commonbusiness.event.ShowBattleKnightGuideEvent
import com.dorvinia.cylavik.commonbusiness.guide.GameRewardsModel
import com.dorvinia.cylavik.commonbusiness.guide.view.AppGuideTipsView
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.liveroom.common.view.tips.GameRewardMysterBoxView
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

import kotlinx.coroutines.launch

/**
 * 游戏奖励弹窗流程
 */
class GameRewardGuideFlow(
    val container: ViewGroup,
    val fragment: Fragment,
    val mysterBoxInfo: ResponseMysterBoxOpen
) {

    private val rewardsModel = GameRewardsModel()

    /**
     * Built once when the flow is constructed and reused by show and remove.
     */
    private var mysteryBoxView: GameRewardMysterBoxView = GameRewardMysterBoxView(container.context)

    /**
     * When this is null the flow ends without notifying anyone.
     */
    var guideEndListener: OnGuideEndListener? = null

    fun showMysteryBox() {
        mysteryBoxView.show(fragment, mysterBoxInfo) {
            CobubEventTracker.trackAppClick("使用", "神秘宝箱领奖弹窗", exclusiveId = "AC2023051803")
            useGood()
        }
        // The box view is added after show() has been given its callback.
        container.addView(this.mysteryBoxView)
    }

    /**
     * 使用宝箱奖励
     */
    private fun useGood() {
        // lifecycleScope is cancelled when the fragment is destroyed, so a pending request then
        // leaves the view in place and never calls the listener.
        fragment.lifecycleScope.launch {
            val resp = rewardsModel.useGood(mysterBoxInfo.stockId, mysterBoxInfo.goodsType)
            // A null response counts as failure, the same as any nonzero rcode.
            if (resp?.rcode == 0) {
                hideMysteryBox()
                showUseSuccessTip()
            } else {
                hideMysteryBox()
                endGuideFlow()
            }
        }
    }

    /**
     * 隐藏宝箱
     */
    private fun hideMysteryBox() {
        container.removeView(mysteryBoxView)
    }

    private fun showUseSuccessTip() {
        // The tip is inflated without a parent and is only attached by the addView below.
        val view = View.inflate(container.context, R.layout.layout_guide_use_box_suc, null)
        val tipsView = view.findViewById<AppGuideTipsView>(R.id.v_tips)
        tipsView?.setContentString(getLocalizedString(R.string.home_ludo_box_use_suc))
        tipsView?.showTapToContinue = true
        ReplaceMethodProcessor.onClick(view) {
            ShowBattleKnightGuideEvent.post(ShowBattleKnightGuideConfig(true, DEFAULT_VALUE))
            // The clicked view is detached before the end listener runs.
            container.removeView(it)
            endGuideFlow()
        }
        container.addView(view)
        CobubEventTracker.trackViewScreen("神秘宝箱奖品使用成功弹窗", "ludo", exclusiveId = "VS2023051803")
    }

    /**
     * 流程结束
     */
    private fun endGuideFlow() {
        guideEndListener?.onGuideEnd()
    }

    interface OnGuideEndListener {
        fun onGuideEnd()
    }

    companion object {
        /**
         * This is passed as the second argument of the knight guide config.
         */
        private const val DEFAULT_VALUE = 1
    }
}
