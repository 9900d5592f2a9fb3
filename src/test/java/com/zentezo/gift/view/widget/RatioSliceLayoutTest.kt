/*
 * Builds RatioSliceLayout from an attribute set of 3 columns, 6px spacing and a 3:2 cell ratio,
 * then adds seven plain views. It is measured at an exact 300px width with unspecified height, and
 * the test checks the height and where the fifth child lands.
 */
package com.zentezo.gift.view.widget

import android.app.Activity
import android.view.View
import com.zentezo.gift.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The gift grid reads its columns, spacing and cell ratio from the layout's attributes. */
@RunWith(RobolectricTestRunner::class)
class RatioSliceLayoutTest {

    @Test
    fun gridFromLayoutAttributesPlacesCellsRowMajor() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.column_count, "3")
            .addAttribute(R.attr.column_space, "6px")
            .addAttribute(R.attr.unit_ratio_wh, "3:2")
            .build()
        val grid = RatioSliceLayout(activity, attrs)
        repeat(7) { grid.addView(View(activity)) }

        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        grid.layout(0, 0, grid.measuredWidth, grid.measuredHeight)

        // (300 - 2 * 6) / 3 = 96 wide, 96 / 1.5 = 64 high, 7 children in 3 rows
        assertEquals(3 * 64, grid.measuredHeight)
        // Index 4 in row-major order over three columns is row 1, column 1: left is one cell plus
        // one gap, top is one row height, with no vertical gap.
        val fifth = grid.getChildAt(4)
        assertEquals(96 + 6, fifth.left)
        assertEquals(64, fifth.top)
        assertEquals(96, fifth.width)
    }
}
