/*
 * Sizes the goods view from the device screen. Width is the system display width less 124 (through
 * dpToPx and roundPx), and height is derived from that width, so both are recomputed on every
 * read. The preview height adds extra room below the view, and more when a time limit is shown.
 */
package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

import android.content.res.Resources
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.ext.dpToPx

class ScreenWidthLayoutParams : GoodsViewLayoutParamsProvider {

    override val goodsWidth: Int
        get() {
            return Resources.getSystem().displayMetrics.widthPixels - 124f.dpToPx().roundPx()
        }

    /**
     * For example, a goodsWidth of 504 gives 504 / 252 * 530 = 1060.
     */
    override val goodsHeight: Int
        get() {
            // Keeps the 252:530 width-to-height ratio
            return (goodsWidth / 252f * 530f).roundPx()
        }

    override val goodsMarginBottom: Float
        get() {
            return 16f
        }

    override fun getPreviewHeight(hasLimitTime: Boolean): Int {
        val result = if (hasLimitTime) {
             goodsHeight + 72f.dpToPx().roundPx()
        } else {
             goodsHeight + 40f.dpToPx().roundPx()
        }
        return result
    }

    override val timeLimitMarginTop :Float
    get() {
        return -36f
    }
}
