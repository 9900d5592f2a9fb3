/*
 * Supplies fixed sizes for a small goods view: a 160 by 160 square through dpToPx and roundPx, a
 * bottom margin of 11 and a time-limit top offset of -72.
 */
package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.ext.dpToPx

class SmallGoodsLayoutParams: GoodsViewLayoutParamsProvider {
    override val goodsWidth: Int
    get() {
        return 160f.dpToPx().roundPx()
    }
    override val goodsHeight: Int
    get() {
        return 160f.dpToPx().roundPx()
    }
    override val goodsMarginBottom: Float
    get() {
        return 11f
    }
    /**
     * Ignores hasLimitTime and returns 290, which is taller than the 160 view itself.
     */
    override fun getPreviewHeight(hasLimitTime: Boolean): Int {
        return 290f.dpToPx().roundPx()
    }
    override val timeLimitMarginTop :Float
    get() {
        return -72f
    }
}
