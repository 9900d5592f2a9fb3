/*
 * Pager indicator that slides an ImageView under the tabs. onPositionDataProvide stores the tab
 * positions, and each onPageScrolled moves the image's left margin between the current and next
 * tab's content left edge by the scroll offset. setIndicatorWidth sizes the image, and the other
 * pager callbacks do nothing.
 */
package com.dorvinia.cylavik.search.search.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.bean.PositionData
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.lisenter.IPagerIndicator
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.utils.PositionDataUtils
import kotlin.math.roundToInt

class SearchIndicatorView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), IPagerIndicator {

    private val interpolator: Interpolator = LinearInterpolator()
    private var indicatorLeft = 0f
    private var positionDataList: List<PositionData>? = emptyList()

    init {
        inflate(context, R.layout.search_view_page_indicator, this)
        // Left gravity makes the left margin alone set the image's horizontal position.
        findViewById<ImageView>(R.id.img).apply {
            (layoutParams as LayoutParams).gravity = Gravity.LEFT
        }
    }

    fun setIndicatorWidth(width: Int) {
        findViewById<ImageView>(R.id.img).apply {
            layoutParams.width = width
            requestLayout()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val dataList = positionDataList
        // With no tab data yet, or a null or empty list, scrolling leaves the indicator in place.
        if (dataList == null || dataList.isEmpty()) {
            return
        }
        // 计算指示器左边距
        val current = PositionDataUtils.getPositionData(dataList, position)
        // On the last page position + 1 has no tab; the index is passed to getPositionData as is.
        val next = PositionDataUtils.getPositionData(dataList, position + 1)
        // Example: current left 0, next left 200 and offset 0.25 give 50, since the linear
        // interpolator passes the offset through unchanged.
        val left = current.mContentLeft + (next.mContentLeft - current.mContentLeft) * interpolator.getInterpolation(positionOffset)
        // Equal positions skip the layout request.
        if (indicatorLeft != left){
            indicatorLeft = left
            findViewById<ImageView>(R.id.img).let {
                (it.layoutParams as MarginLayoutParams).leftMargin = left.roundToInt()
                // Reassigning the same params triggers a new layout so the changed margin applies.
                it.layoutParams = it.layoutParams
            }
        }
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPositionDataProvide(dataList: List<PositionData>?) {
        positionDataList = dataList
    }
}
