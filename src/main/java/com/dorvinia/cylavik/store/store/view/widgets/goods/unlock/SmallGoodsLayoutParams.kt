package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.ext.dpToPx

/**
 * Fixed numbers for small goods: a 160dp square view, an 11dp bottom margin when the goods is
 * limited, and a 290dp preview height whatever the time limit.
 */
class SmallGoodsLayoutParams: GoodsViewLayoutParamsProvider {
    override val goodsWidth: Int
    get() {
        val result = 160f.dpToPx().roundPx()
        return result
    }
    override val goodsHeight: Int
    get() {
        val result = 160f.dpToPx().roundPx()
        return result
    }
    override val goodsMarginBottom: Float
    get() {
        val result = 11f
        return result
    }
    override fun getPreviewHeight(hasLimitTime: Boolean): Int {
        val result = 290f.dpToPx().roundPx()
        return result
    }
    override val timeLimitMarginTop :Float
    get() {
        // Same -72 time-limit offset as the large and dice layouts.
        val result = -72f
        return result
    }
}
