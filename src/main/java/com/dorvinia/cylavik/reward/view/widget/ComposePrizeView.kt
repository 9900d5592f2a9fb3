/*
 * Shows a PrizeItem beside the prize it converts into, its tranPrize, with quantities blanked and
 * a title naming the source prize in a highlight color. setPrize binds both item views, reveals
 * the reward-state row 500 ms later and wires two buttons. One button only runs the caller's
 * callback. The other reports an event, closes a Flutter page, opens a home intent built from the
 * tranPrize and then runs the callback. show reports a separate event before making the view
 * visible.
 */
package com.dorvinia.cylavik.reward.view.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import app.activities.prize.PrizeItem
import app.reward.dialog.RewardDialogTracker
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.view.FBStrokeStyleTextView
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.mirrorForRtl
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.rewards.R

class ComposePrizeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.compose_prize_view, this)
    }

    fun setPrize(prizeData: PrizeItem, finishCallback: () -> Unit = {}) {
        findViewById<LinearLayout>(R.id.reward_state_layout).setVisibleOrGone(false)
        // The source view gets the whole item, and the target view gets tranPrize, which may be
        // null.
        findViewById<PrizeItemView>(R.id.from_prize_view).prize = prizeData
        findViewById<PrizeItemView>(R.id.to_prize_view).prize = prizeData.tranPrize

        // 隐藏数量
        findViewById<PrizeItemView>(R.id.from_prize_view).setPrizeItemNum("")
        findViewById<PrizeItemView>(R.id.to_prize_view).setPrizeItemNum("")

        // The runnable is posted on the row itself, so it runs on the UI thread after 500 ms; each
        // setPrize call queues one more.
        findViewById<LinearLayout>(R.id.reward_state_layout).postDelayed({
            findViewById<LinearLayout>(R.id.reward_state_layout).setVisibleOrGone(true)
        }, 500)

        findViewById<ConstraintLayout>(R.id.not_now_btn).setOnClickListener {
            finishCallback.invoke()
        }
        findViewById<ConstraintLayout>(R.id.exchange_btn).setOnClickListener {
            RewardDialogTracker.reportExchangeDialog()
            ModuleServiceUtil.FlutterModuleService.flutterModuleService.notifyCloseFlutterPage()
            // The type falls back to -1 when tranPrize or its type is null, while propId is passed
            // through and may be null.
            val intent = ModuleServiceUtil.HostService.hostModuleService.getHomeIntentWithTabParse(context, "store", "", "", 0, null, prizeData.tranPrize?.type
                ?: -1, prizeData.tranPrize?.propId)
            context.startActivity(intent)
            // The callback runs only after startActivity returns, so the caller tears down after
            // navigation has been requested.
            finishCallback.invoke()
        }

        findViewById<ImageView>(R.id.compose_icon).mirrorForRtl()

        findViewById<FBStrokeStyleTextView>(R.id.compose_title).text = buildTitle(
            getLocalizedString(R.string.common_claim_compose_title_pre),
            " ${prizeData.name ?: ""} ",
            getLocalizedString(R.string.common_claim_compose_title_suf)
        )
    }

    /**
     * 拼接标题，中间部分高亮
     */
    private fun buildTitle(prefix: String, name: String, suffix: String): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append(prefix)
        stringBuilder.append(name)
        stringBuilder.append(suffix)
        stringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#FFE872")), prefix.length, prefix.length + name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return stringBuilder
    }

    fun show() {
        // This event is reported on every show call, even if the view is already visible.
        RewardDialogTracker.reportFragmentExchangeDialog()
        setVisibleOrGone(true)
    }

    fun hide() {
        setVisibleOrGone(false)
    }

}
