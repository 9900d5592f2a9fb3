package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.ext.dpToPx

/**
 * Fixed layout numbers for large goods: a 330dp by 290dp view, an 11dp bottom margin when the
 * goods is limited, and a 290dp preview whatever the time limit.
 */
class LargeGoodsLayoutParams: GoodsViewLayoutParamsProvider {
    override val goodsWidth: Int
    get() {
        val result = 330f.dpToPx().roundPx()
        return result
    }
    override val goodsHeight: Int
    get() {
        val result = 290f.dpToPx().roundPx()
        return result
    }
    override val goodsMarginBottom: Float
    get() {
        val result = 11f
        return result
    }
    /**
     * Preview height equals goodsHeight, so this layout adds no extra space when the goods is
     * time-limited.
     */
    override fun getPreviewHeight(hasLimitTime: Boolean): Int {
        val result = 290f.dpToPx().roundPx()
        return result
    }
    override val timeLimitMarginTop :Float
    get() {
        val result = -72f
        return result
    }
}
