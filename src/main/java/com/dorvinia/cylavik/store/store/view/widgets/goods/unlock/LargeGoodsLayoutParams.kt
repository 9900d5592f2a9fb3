/*
 * Supplies fixed sizes for a large goods view: a 330 by 290 box through dpToPx and roundPx, a
 * bottom margin of 11 and a time-limit top offset of -72.
 */
package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.ext.dpToPx

class LargeGoodsLayoutParams: GoodsViewLayoutParamsProvider {
    override val goodsWidth: Int
    get() {
        return 330f.dpToPx().roundPx()
    }
    override val goodsHeight: Int
    get() {
        return 290f.dpToPx().roundPx()
    }
    override val goodsMarginBottom: Float
    get() {
        return 11f
    }
    /**
     * Ignores hasLimitTime, so the preview height is 290 either way.
     */
    override fun getPreviewHeight(hasLimitTime: Boolean): Int {
        return 290f.dpToPx().roundPx()
    }
    override val timeLimitMarginTop :Float
    get() {
        return -72f
    }
}
