/*
 * Shows the prize a PrizeItem converts into, its tranPrize, under a title that names the source
 * prize in a highlight color. setPrize hides the reward-state row, binds the item, reveals the row
 * again after 500 ms, routes the OK button to the caller's callback and sets the title; show and
 * hide toggle only this whole view.
 */
package com.dorvinia.cylavik.reward.view.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import app.activities.prize.PrizeItem
import com.dorvinia.cylavik.commonbusiness.view.FBStrokeStyleTextView
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.rewards.R

class BrokenPrizeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating with this as root attaches the layout's children here, so the findViewById
        // lookups below can find them.
        LayoutInflater.from(context).inflate(R.layout.broken_prize_view, this)
    }

    fun setPrize(prizeData: PrizeItem, finishCallback: () -> Unit = {}) {
        findViewById<LinearLayout>(R.id.reward_state_layout).setVisibleOrGone(false)
        findViewById<PrizeItemView>(R.id.broken_prize_item).prize = prizeData.tranPrize
        findViewById<LinearLayout>(R.id.reward_state_layout).postDelayed({
            findViewById<LinearLayout>(R.id.reward_state_layout).setVisibleOrGone(true)
        }, 500)

        findViewById<ConstraintLayout>(R.id.ok_btn).setOnClickListener {
            finishCallback.invoke()
        }

        findViewById<FBStrokeStyleTextView>(R.id.compose_title).text = buildTitle(
            getLocalizedString(R.string.common_claim_decompose_title_pre),
            " ${prizeData.name ?: ""} ",
            getLocalizedString(R.string.common_claim_decompose_title_suf)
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
        // The span covers only the padded name: a 7-character prefix with " Ruby " (6 characters)
        // colors offsets 7 to 13, and exclusive edges keep text added later at either end
        // uncolored.
        stringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#FFE872")), prefix.length, prefix.length + name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return stringBuilder
    }

    fun show() {
        setVisibleOrGone(true)
    }

    fun hide() {
        setVisibleOrGone(false)
    }

}
