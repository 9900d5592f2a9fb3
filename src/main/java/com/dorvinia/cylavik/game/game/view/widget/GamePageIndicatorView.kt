/*
 * Acts as the indicator layer of a pager indicator by inflating a fixed layout. It does not follow
 * scrolling, because every page callback is empty. Its only state is the last position list the
 * indicator hands over.
 */
package com.dorvinia.cylavik.game.game.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.bean.PositionData
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.lisenter.IPagerIndicator
import com.dorvinia.cylavik.game.R

class GamePageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IPagerIndicator {

    private var positionDataList: List<PositionData>? = listOf()

    init {
        inflate(context, R.layout.game_view_page_indicator, this)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    /**
     * Stores the reference as given, so a null list replaces the empty default.
     */
    override fun onPositionDataProvide(dataList: List<PositionData>?) {
        positionDataList = dataList
    }
}
