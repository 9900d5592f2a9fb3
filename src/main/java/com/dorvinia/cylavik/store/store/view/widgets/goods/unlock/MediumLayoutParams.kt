/*
 * Medium sizing: a 200 by 140 dp preview in a fixed 290 dp area, regardless of hasLimitTime. The
 * bottom margin is 11 and the time-limit top offset is -82.
 */
package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.roundPx

//中号
class MediumLayoutParams : GoodsViewLayoutParamsProvider {
    override fun getPreviewHeight(hasLimitTime: Boolean): Int {
        return roundPx(dpToPx(290f))
    }
    override val goodsWidth: Int
        get() = roundPx(dpToPx(200f))
    override val goodsHeight: Int
        get() = roundPx(dpToPx(140f))
    override val goodsMarginBottom: Float
        get() = 11f
    override val timeLimitMarginTop: Float
        get() = -82f
}
