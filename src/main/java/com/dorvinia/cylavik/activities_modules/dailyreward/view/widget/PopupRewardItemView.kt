/*
 * Shows one prize in a popup layout: the amount as text, the icon through LZImageLoader and a
 * background picked by grade, like DailyRewardItemView but with no clock. setData only turns a
 * background on, and hideAll turns all four off and hides the item. Call hideAll before binding a
 * different prize, or two backgrounds can show at once.
 */
package com.dorvinia.cylavik.activities_modules.dailyreward.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortevan.protocol.activities.bean.Prize
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.activities_modules.R
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.setVisible
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.LZImageLoader

class PopupRewardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.popup_reward_item, this)
    }

    fun setData(prize: Prize) {
        BlockTracer2.start(52384)
        // Sets visibility directly, so a hidden item appears as soon as it gets data.
        visibility = View.VISIBLE
        findViewById<StrokeStyleTextView>(R.id.tv_reward_amount).text = "${prize.amount}"
        LZImageLoader.getInstance().displayImage(prize.icon, findViewById<ImageView>(R.id.img_reward))
        // Grade 0 is green, 1 blue, 2 purple and 3 gold; any other value shows no background.
        when (prize.grade) {
            0 -> {
                findViewById<ImageView>(R.id.bg_reward_green).setVisible()
            }

            1 -> {
                findViewById<ImageView>(R.id.bg_reward_blue).setVisible()
            }

            2 -> {
                findViewById<ImageView>(R.id.bg_reward_purple).setVisible()
            }

            3 -> {
                findViewById<ImageView>(R.id.bg_reward_gold).setVisible()
            }
        }
        BlockTracer2.end(52384)
    }

    fun hideAll() {
        BlockTracer2.start(52386)
        // Hides the item and all four backgrounds but keeps the amount text and icon.
        setVisibleOrGone(false)
        findViewById<ImageView>(R.id.bg_reward_green).setVisibleOrGone(false)
        findViewById<ImageView>(R.id.bg_reward_blue).setVisibleOrGone(false)
        findViewById<ImageView>(R.id.bg_reward_gold).setVisibleOrGone(false)
        findViewById<ImageView>(R.id.bg_reward_purple).setVisibleOrGone(false)
        BlockTracer2.end(52386)
    }

    fun show() {
        BlockTracer2.start(52385)
        // Only changes this view's visibility; the backgrounds keep whatever state they had.
        setVisible()
        BlockTracer2.end(52385)
    }
}
