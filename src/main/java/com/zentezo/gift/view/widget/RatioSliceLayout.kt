/*
 * Lays out children in a grid of equal cells whose width splits the available width among the
 * columns and whose height follows a width-to-height ratio. onMeasure computes one cell size,
 * measures each child to it and sets the layout's height from the row count. onLayout then places
 * each child by its index, taking the cell size from the first child's measured size and mirroring
 * columns from the right edge in right-to-left direction. The ratio, count and spacing setters
 * request a new layout, and the count setters call the overridable updateGrid hook first.
 */
package com.zentezo.gift.view.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.zentezo.gift.R
import kotlin.jvm.JvmOverloads
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

open class RatioSliceLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    companion object {
        /**
         * The value -1 makes onMeasure derive the row count as ceil(childCount / columnCount).
         */
        const val DEFAULT_ROW_COUNT = -1
        const val DEFAULT_COLUMN_COUNT = 1
        private const val TAG = "RatioSliceLayout"
    }

    /**
     * 每一格的宽长比，以 宽：长 的字符串形式定义，默认 1:1
     */
    var unitRatio: Float = 1.0f
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * 行数，默认-1，表示按子 View 数量和列数自动计算
     */
    var rowCount: Int = DEFAULT_ROW_COUNT
        set(value) {
            field = value
            updateGrid()
            requestLayout()
        }
    var rowSpace = 0F
        set(value) {
            field = value
            requestLayout()
        }
    var columnCount: Int = DEFAULT_COLUMN_COUNT
        set(value) {
            field = value
            updateGrid()
            requestLayout()
        }

    var columnSpace = 0F
        set(value) {
            field = value
            requestLayout()
        }

    init {
       if (attrs != null) {
           val array = context.obtainStyledAttributes(attrs, R.styleable.RatioSliceLayout)
           rowCount = array.getInteger(R.styleable.RatioSliceLayout_row_count, DEFAULT_ROW_COUNT)
           rowSpace = array.getDimensionPixelSize(R.styleable.RatioSliceLayout_row_space, 0).toFloat()
           columnCount = array.getInteger(R.styleable.RatioSliceLayout_column_count, DEFAULT_COLUMN_COUNT)
           columnSpace = array.getDimensionPixelSize(R.styleable.RatioSliceLayout_column_space, 0).toFloat()
           // A value such as "16:9" gives 16/9, about 1.78; a missing attribute is read as "1:1".
           unitRatio = parseRatio(array.getString(R.styleable.RatioSliceLayout_unit_ratio_wh) ?: "1:1")
           array.recycle()
       }
    }

    private fun parseRatio(ratioStr: String): Float {
        val split = ratioStr.split(':')
        // Input without a colon, such as "2", yields 1, parts after the second are ignored, and
        // non-numeric text makes toFloat throw NumberFormatException.
        return if (split.size < 2) 1F else split[0].toFloat() / split[1].toFloat()
    }

    /**
     * Runs from the count setters, including during construction when attributes are present,
     * before requestLayout.
     */
    protected open fun updateGrid() {

    }

    private fun layoutLtr(l: Int, t: Int, r: Int, b: Int) {
        // Every cell takes the first child's measured size, which onMeasure sets even when that
        // child is GONE.
        val itemWidth = getChildAt(0).measuredWidth
        val itemHeight = getChildAt(0).measuredHeight
        for (i in 0 .. childCount) {
            getChildAt(i)?.also {
                if (it.visibility == View.GONE) {
                    return@also
                }
                // Position follows the child index, so a GONE child still keeps its cell; with 3
                // columns, index 4 lands in row 1, column 1.
                val rowPos = floor(i.toFloat() / columnCount).toInt()
                val colPos = i % columnCount
                // For example, itemWidth 100, columnSpace 8 and colPos 2 give left = 216 +
                // paddingStart.
                val left = if (colPos == 0) paddingStart else floor(colPos * itemWidth + colPos * columnSpace).toInt() + paddingStart
                val top = if (rowPos == 0) paddingTop else floor(rowPos * itemHeight + rowPos * rowSpace).toInt() + paddingTop
                val right = left + itemWidth
                val bottom = top + itemHeight
                it.layout(left, top, right, bottom)
            }
        }
    }

    private fun layoutRtl(l: Int, t: Int, r: Int, b: Int) {
        Log.d(
            TAG,
            "layoutWithRtl() called with: l = $l, t = $t, r = $r, b = $b"
        )
        val itemWidth = getChildAt(0).measuredWidth
        val itemHeight = getChildAt(0).measuredHeight
        for (i in 0 .. childCount) {
            getChildAt(i)?.also {
                if (it.visibility == View.GONE) {
                    return@also
                }
                val rowPos = floor(i.toFloat() / columnCount).toInt()
                val colPos = i % columnCount
                // Columns run leftward from measuredWidth minus paddingStart; with width 500,
                // paddingStart 10, itemWidth 100, columnSpace 8 and colPos 1, right is 382 and
                // left is 282.
                val right = if (colPos == 0) measuredWidth - paddingStart else measuredWidth - floor(colPos * itemWidth + colPos * columnSpace).toInt() - paddingStart
                val top = if (rowPos == 0) paddingTop else floor(rowPos * itemHeight + rowPos * rowSpace).toInt() + paddingTop
                val left = right - itemWidth
                val bottom = top + itemHeight
                it.layout(left, top, right, bottom)
                Log.d(TAG, "layoutWithRtl() called with item Layout:${Rect(left, top, right, bottom).flattenToString()}")
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Returning here keeps the layout helpers from reading a first child that does not exist.
        if (childCount == 0)
            return

        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            layoutRtl(l, t, r, b)
        } else {
            layoutLtr(l, t, r, b)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val totalWidth = widthSize - paddingStart - paddingEnd
        // For example, width 340 with no padding, 3 columns and columnSpace 20 gives (340 - 40) /
        // 3 = 100.
        val colWidth = ((totalWidth - columnSpace * (columnCount - 1)) / columnCount).roundToInt()
        // A ratio string of "2:1" gives unitRatio 2, which turns a 100-pixel width into a 50-pixel
        // height.
        val colHeight = (colWidth / unitRatio).roundToInt()
        val rowCount = if (rowCount == -1) ceil(childCount.toFloat() / columnCount).toInt() else rowCount
        // With 7 children and 3 columns, the default row count gives 3 rows, so the height is 150
        // + 2 * rowSpace + vertical padding.
        val totalHeightFloat = colHeight * rowCount + rowSpace * (rowCount - 1) + paddingTop + paddingBottom
        val totalHeight = totalHeightFloat.toInt()
        var h = colHeight
        // 固定高度放不下时按可用高度缩小每格高度，否则使用计算出的总高度
        if (mode == MeasureSpec.EXACTLY && heightSize < totalHeight) {
            // For example, heightSize 120 with no padding or rowSpace over 3 rows gives h = 40,
            // while colWidth stays the same, so the ratio is not kept.
            h = ((heightSize - paddingTop - paddingBottom - rowSpace * (rowCount - 1)) / rowCount).roundToInt()
        } else {
            // In the AT_MOST and UNSPECIFIED modes, the computed height is used even when it
            // exceeds the given size.
            heightSize = totalHeight
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Child 0 is always measured, because the layout helpers read their cell size from it.
            if (child.visibility == View.GONE && i != 0) continue
            child.measure(
                getChildMeasureSpec(widthMeasureSpec, 0, colWidth),
                getChildMeasureSpec(widthMeasureSpec, 0, h)
            )
        }
        // The width is always the spec size, whatever the width mode.
        setMeasuredDimension(widthSize, heightSize)
    }

}
