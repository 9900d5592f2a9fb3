package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

import android.view.ViewGroup
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.ext.dpToPx

class DiceGoodsLayoutParams: GoodsViewLayoutParamsProvider {
    override val goodsWidth: Int
    get() {
        // MATCH_PARENT here and in goodsHeight, so the dice view fills its FrameLayout parent in
        // both directions.
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
    override val goodsHeight: Int
    get() {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
    override val goodsMarginBottom: Float
    get() {
        return 0f
    }
    /**
     * This ignores hasLimitTime and always returns 290dp.
     */
    override fun getPreviewHeight(hasLimitTime: Boolean): Int {
        return 290f.dpToPx().roundPx()
    }
    override val timeLimitMarginTop :Float
    get() {
        return -72f
    }
}
