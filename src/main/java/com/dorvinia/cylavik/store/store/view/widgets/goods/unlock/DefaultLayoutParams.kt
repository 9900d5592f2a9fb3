/*
 * Fallback sizing: a 160 by 160 dp preview inside a 290 dp area, whatever hasLimitTime is. The
 * bottom margin is 11 and the time-limit top offset is -72. Each getter recomputes its pixels on
 * every read.
 */
package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.roundPx

/**
 *  其他
 */
class DefaultLayoutParams : GoodsViewLayoutParamsProvider {
    override fun getPreviewHeight(hasLimitTime: Boolean): Int {
        return roundPx(dpToPx(290f))
    }

    override val goodsWidth: Int
        get() = roundPx(dpToPx(160f))
    override val goodsHeight: Int
        get() = roundPx(
            dpToPx(160f)
        )

    override val goodsMarginBottom: Float
        get() = 11f
    override val timeLimitMarginTop: Float
        get() = -72f

}
