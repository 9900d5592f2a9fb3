/*
 * Shows a GIF tab indicator that slides along under a pager's tabs. The host passes in tab
 * positions through onPositionDataProvide. Each onPageScrolled call then moves the image by
 * setting its left margin to a point between the current tab and the next one. Until position data
 * arrives, scrolling leaves the image where it is.
 */
package com.dorvinia.cylavik.store.gift.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.bean.PositionData
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.lisenter.IPagerIndicator
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.utils.PositionDataUtils
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.store.R
import kotlin.math.roundToInt

class PiecesIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IPagerIndicator {

    /**
     * Tab positions from the host. When this is null or empty, onPageScrolled returns without
     * moving the image.
     */
    private var positionDataList: List<PositionData>? = emptyList()

    /**
     * The last left margin applied, in pixels, kept so a scroll that lands on the same spot causes
     * no relayout.
     */
    private var currentOffset = 0f //位置偏移

    // 加载资源
    private val displayOptions = ImageLoaderOptions.Builder()
        .asGif()
        .roundedCorners(8f.dpToPx().roundToInt())
        .build()

    // 他是一个线性增长的插值器
    private val interpolator: Interpolator = LinearInterpolator()

    init {
        inflate(context, R.layout.mall_gift_pieces_send_page_indicator, this)
        val layoutParams = findViewById<ImageView>(R.id.pieces_img).layoutParams as LayoutParams
        // Pinning the image to the left edge makes leftMargin the distance from the container's
        // left side, which onPageScrolled relies on.
        layoutParams.gravity = Gravity.LEFT
        LZImageLoader.getInstance().displayImage(R.drawable.wallet_tab_indicator, findViewById(R.id.pieces_img), displayOptions)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val mDataList = positionDataList
        if (mDataList == null || mDataList.isEmpty()) {
            return
        }

        // 计算锚点位置
        val current = PositionDataUtils.getPositionData(mDataList, position)
        val next = PositionDataUtils.getPositionData(mDataList, position + 1)
        // Linear interpolation returns positionOffset unchanged. With current left 100, next left
        // 300 and offset 0.25, the image moves to 100 + 0.25 × 200 = 150.
        val leftX = current.mContentLeft + interpolator.getInterpolation(positionOffset) * (next.mContentLeft - current.mContentLeft)
        if(currentOffset != leftX) {
            currentOffset = leftX
            val imageView = findViewById<ImageView>(R.id.pieces_img)
            val marginLayoutParams = imageView.layoutParams as MarginLayoutParams
            marginLayoutParams.leftMargin = leftX.roundToInt()
            // Assigning the params back requests a layout pass, so the new margin takes effect.
            imageView.layoutParams = marginLayoutParams
        }
    }

    override fun onPositionDataProvide(dataList: List<PositionData>?) {
        this.positionDataList = dataList
    }

    fun setIndicatorWidth(width : Int) {
        // Only the image's width changes; the margin set by scrolling stays as it is.
        findViewById<ImageView>(R.id.pieces_img).layoutParams.width = width
        findViewById<ImageView>(R.id.pieces_img).requestLayout()
    }

}
