/*
 * Lays out up to four prizes in one row sized to the screen. Construction inflates the layout,
 * sets the width to the screen width with a proportional height, and caches the four prize cells
 * in order. Setting data fills the cells by position and hides the unused ones. playDoubleAnim
 * forwards to every cached cell.
 */
package com.dorvinia.cylavik.reward.view.provider.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.activities.prize.PrizeListItem
import com.dorvinia.cylavik.reward.view.widget.PrizeItemView
import com.dorvinia.cylavik.rewards.R

class FourPrizeOneLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        // Posted once after a delay; does nothing.
        private fun delayedNoOp() {

        }
    }
    /**
     * Every assignment runs updatePrizes; assigning null leaves the cells as they were.
     */
    var data: PrizeListItem? = null
        set(value) {
            field = value
            updatePrizes()
        }

    /**
     * Cells in first-to-fourth order, so an index here matches a position in prizeItems.
     */
    private var prizeViews: Array<PrizeItemView?>? = null

    init {
        inflate(context, R.layout.four_prize_one_line_view, this)
        val width = context.resources.displayMetrics.widthPixels
        // Height keeps a 140:375 ratio to the width; a 1080 px wide screen gives 140 * 1080 / 375
        // = 403 px after integer division.
        val height = 140 * width / 375
        layoutParams = ViewGroup.LayoutParams(width, height)
        prizeViews = arrayOf(
            findViewById(R.id.first_prize),
            findViewById(R.id.second_prize),
            findViewById(R.id.third_prize),
            findViewById(R.id.fourth_prize)
        )
        postDelayed({ delayedNoOp() },1000)
        findViewById<PrizeItemView>(R.id.first_prize).setTextSize(10f)
        findViewById<PrizeItemView>(R.id.second_prize).setTextSize(10f)
        findViewById<PrizeItemView>(R.id.third_prize).setTextSize(10f)
        findViewById<PrizeItemView>(R.id.fourth_prize).setTextSize(10f)
    }

    private fun updatePrizes() {
        data?.let { item ->
            (0 until item.prizeItems.size)
                .forEach {
                    // getOrNull skips items beyond the fourth, so any extra prizes are not shown.
                    prizeViews?.getOrNull(it)?.let {prizeItemView ->
                        prizeItemView.visibility = View.VISIBLE
                        prizeItemView.prize = item.prizeItems[it]
                    }
                }
            (item.prizeItems.size until 4)
                .forEach {
                    // Unused cells are made INVISIBLE rather than GONE, so they keep their space;
                    // with four or more items this range is empty.
                    prizeViews?.getOrNull(it)?.let {prizeItemView ->
                        prizeItemView.visibility = View.INVISIBLE
                    }
                }
        }
    }


    fun playDoubleAnim(callback: () -> Unit) {
        val views = prizeViews
        // Hidden cells get the callback too.
        views?.forEach {
            it?.playDoubleAnim(callback)
        }
    }
}
