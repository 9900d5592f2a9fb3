/*
 * Fixed-size pager tab, 172 by 44 dp rounded to pixels, that inflates its layout into itself and
 * shows name in a stroked title text view. The enter, leave, select and deselect callbacks are
 * empty, so the tab never changes its look as the pager moves.
 */
package com.dorvinia.cylavik.search.search.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.lisenter.IPagerTitleView
import com.dorvinia.cylavik.ext.dpToPx
import kotlin.math.roundToInt

class SearchIndicatorTitleView @JvmOverloads constructor(context: Context,
                                                         attrs: AttributeSet? = null,
                                                         defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), IPagerTitleView {

    var position = 0
    var name : String = ""
        set(value) {
            field = value
            findViewById<StrokeStyleTextView>(R.id.title).setText(value)
        }

    init {
        inflate(context, R.layout.search_view_page_tab, this)
        layoutParams = LayoutParams(
            dpToPx(172F).roundToInt(),
            dpToPx(44F).roundToInt()
        )
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

    }

    override fun onSelected(index: Int, totalCount: Int) {
    }

    override fun onDeselected(index: Int, totalCount: Int) {
    }
}
