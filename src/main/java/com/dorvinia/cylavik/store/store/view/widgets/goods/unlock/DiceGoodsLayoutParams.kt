package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.ext.dpToPx

/**
 * Supplies layout numbers for dice goods: a width and height of -1 equal MATCH_PARENT, so the
 * preview fills its FrameLayout parent, and the bottom margin is zero.
 */
class DiceGoodsLayoutParams: GoodsViewLayoutParamsProvider {
    override val goodsWidth: Int
    get() {
        val result = -1
        return result
    }
    override val goodsHeight: Int
    get() {
        val result = -1
        return result
    }
    override val goodsMarginBottom: Float
    get() {
        val result = 0f
        return result
    }
    override fun getPreviewHeight(hasLimitTime: Boolean): Int {
        // Fixed 290dp preview height, whether or not the goods is time-limited.
        val result = 290f.dpToPx().roundPx()
       return result
    }
    override val timeLimitMarginTop :Float
    get() {
        val result = -72f
        return result
    }
}
