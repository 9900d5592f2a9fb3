package com.zentezo.gift.view.widget.indicator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * The gift panel's page dots: one dot a page, the current one drawn wide and bright. While the pages
 * scroll, the bright part stretches from the current dot towards the next one (the "spring") and
 * settles on the page that is selected.
 */
class SpringIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** The dots, one a page, in page order. */
    val tabs: MutableList<View> = ArrayList()

    private val dotSize = (6 * resources.displayMetrics.density).toInt()
    private val dotGap = (4 * resources.displayMetrics.density).toInt()

    /** The page the indicator stands on. */
    var selectedPosition = 0
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /** Shows [count] dots (none for 0) and selects the first. */
    fun setupWithItemCount(count: Int) {
        removeAllViews()
        tabs.clear()
        repeat(count.coerceAtLeast(0)) {
            val dot = View(context).apply { background = dotDrawable(false) }
            addView(dot, LayoutParams(dotSize, dotSize).apply {
                marginStart = dotGap / 2
                marginEnd = dotGap / 2
            })
            tabs.add(dot)
        }
        selectedPosition = 0
        scrollTo(0, 0f)
    }

    /** Settles on [position]; a position without a dot is ignored. */
    fun selectPosition(position: Int) {
        if (position !in tabs.indices) return
        selectedPosition = position
        scrollTo(position, 0f)
    }

    /**
     * Follows a scroll: [position] is the page on the left, [offset] (0..1) how far the next page has
     * come in. The dot of [position] grows by what the next one has not taken yet.
     */
    fun scrollTo(position: Int, offset: Float) {
        val off = offset.coerceIn(0f, 1f)
        tabs.forEachIndexed { index, dot ->
            val share = when (index) {
                position -> 1f - off
                position + 1 -> off
                else -> 0f
            }
            dot.background = dotDrawable(share >= 0.5f)
            val params = dot.layoutParams as LayoutParams
            params.width = (dotSize + dotSize * share).toInt()
            dot.layoutParams = params
        }
        if (off == 0f && position in tabs.indices) selectedPosition = position
    }

    private fun dotDrawable(selected: Boolean) = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = dotSize / 2f
        setColor(if (selected) Color.WHITE else Color.argb(0x66, 0xFF, 0xFF, 0xFF))
    }
}
