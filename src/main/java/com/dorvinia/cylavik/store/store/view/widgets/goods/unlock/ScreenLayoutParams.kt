/*
 * Sizes full-screen previews. The view matches its parent's width and wraps its height, while the
 * area height and the time-limit offset scale with the screen height.
 */
package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

import android.content.res.Resources
import android.view.ViewGroup
import com.dorvinia.cylavik.ext.roundPx

// 按屏幕高度比例计算
class ScreenLayoutParams : GoodsViewLayoutParamsProvider {

    /**
     * Read once when the object is built, so later changes to the display metrics are not seen.
     */
    private val screenHeightPixels =  Resources.getSystem().displayMetrics.heightPixels

    override val goodsWidth: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT
    override val goodsHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT
    override val goodsMarginBottom: Float
        get() = 0f
    override val timeLimitMarginTop: Float
        get() = -(screenHeightPixels * 0.10098522f)

    /**
     * The result ignores hasLimitTime. For a 2340 px tall screen it is roundPx of about 835.7, and
     * timeLimitMarginTop is about -236.3.
     */
    override fun getPreviewHeight(hasLimitTime: Boolean): Int {
        return roundPx(screenHeightPixels * 0.35714287f)
    }
}
