/*
 * Moves a single image, the pager indicator, sideways so it follows a pager's scroll. Position
 * data arrives through onPositionDataProvide and is stored. Each onPageScrolled call blends the
 * content-left values of the current and next pages by the scroll offset, then writes the result
 * as the image's left margin. All child lookups go through a per-id cache shared by every method.
 */
package com.dorvinia.cylavik.wallet.iap.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.bean.PositionData
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.lisenter.IPagerIndicator
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.utils.PositionDataUtils
import com.dorvinia.cylavik.wallet.R
import kotlin.math.roundToInt

class PaymentIndicatorView : FrameLayout, IPagerIndicator {

    /**
     * This can become null through onPositionDataProvide, and scrolling does nothing until a
     * non-empty list is provided.
     */
    private var positionDataList: List<PositionData>? = emptyList()
    /**
     * Holds the last applied left, so the image is not laid out again when the value has not
     * moved.
     */
    private var currentLeft: Float = 0F
    private val interpolator: Interpolator = LinearInterpolator()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // Anchored on the left, where the left margin set while scrolling applies.
        inflate(context, R.layout.wallet_view_page_indicator, this)
        (findViewCached<ImageView>(R.id.img).layoutParams as FrameLayout.LayoutParams).gravity =
            Gravity.LEFT
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (positionDataList.isNullOrEmpty()) {
            return
        }

        val current = PositionDataUtils.getPositionData(positionDataList, position)
        val next = PositionDataUtils.getPositionData(positionDataList, position + 1)
        // With lefts of 0 and 200 and an offset of 0.25, the linear interpolation gives 50, so the
        // margin becomes 50.
        val left = current.mContentLeft + (next.mContentLeft - current.mContentLeft) * interpolator.getInterpolation(
            positionOffset
        )
        if (currentLeft != left) {
            currentLeft = left
            val layoutParams = findViewCached<ImageView>(R.id.img).layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = left.roundToInt()
            // Reassigning the params makes the image lay out again with the new margin.
            findViewCached<ImageView>(R.id.img).layoutParams = layoutParams
        }
    }

    override fun onPositionDataProvide(dataList: MutableList<PositionData>?) {
        positionDataList = dataList
    }

    fun setIndicatorWidth(width: Int) {
        findViewCached<ImageView>(R.id.img).layoutParams.width = width
        // Changing the width in place does not trigger a layout by itself, hence the explicit
        // request.
        findViewCached<ImageView>(R.id.img).requestLayout()
    }

    private val viewCache = mutableMapOf<Int, View>()

    // Looks up a child view by id, caching it once found
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findViewCached(id: Int): T {
        // Only views that are found get cached, so a missing id is looked up again on every call.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T
    }
}
