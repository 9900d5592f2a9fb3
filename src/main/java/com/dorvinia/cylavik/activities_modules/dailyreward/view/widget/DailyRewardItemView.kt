/*
 * Shows one daily reward prize: its amount as text, its icon loaded through LZImageLoader, a
 * background picked by grade and a clock icon for one duration value. setData only turns parts on,
 * while hideAll turns the whole item and every optional part off. Reusing an item for another
 * prize therefore needs hideAll first, or an earlier background or clock stays visible. show makes
 * the item visible again without touching its parts.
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

class DailyRewardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.daily_reward_single_item, this)
    }

    fun setData(prize: Prize) {
        BlockTracer2.start(52282)
        // Makes the item visible even if hideAll hid it earlier.
        visibility = View.VISIBLE
        // The amount is turned into text by a string template, so an amount of 50 shows as "50".
        findViewById<StrokeStyleTextView>(R.id.tv_reward_amount).text = "${prize.amount}"
        LZImageLoader.getInstance().displayImage(prize.icon, findViewById<ImageView>(R.id.img_reward))
        // Grades 0 to 3 map to green, blue, purple and gold; any other grade shows no background.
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
        // Only a duration of exactly 2 shows the clock; no other value shows it.
        if (prize.duration == 2) {
            findViewById<ImageView>(R.id.img_clock).setVisible()
        }
        BlockTracer2.end(52282)
    }

    fun hideAll() {
        BlockTracer2.start(52284)
        // Hides the item itself as well as its backgrounds and clock; the amount text and icon are
        // left as they are.
        setVisibleOrGone(false)
        findViewById<ImageView>(R.id.bg_reward_green).setVisibleOrGone(false)
        findViewById<ImageView>(R.id.bg_reward_blue).setVisibleOrGone(false)
        findViewById<ImageView>(R.id.bg_reward_gold).setVisibleOrGone(false)
        findViewById<ImageView>(R.id.bg_reward_purple).setVisibleOrGone(false)
        findViewById<ImageView>(R.id.img_clock).setVisibleOrGone(false)
        BlockTracer2.end(52284)
    }

    fun show() {
        BlockTracer2.start(52283)
        setVisible()
        BlockTracer2.end(52283)
    }
}
