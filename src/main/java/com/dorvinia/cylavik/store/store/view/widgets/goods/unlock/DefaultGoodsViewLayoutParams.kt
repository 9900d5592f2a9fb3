/*
 * Supplies fixed layout values for goods views. Both dimensions fill the parent, and the two
 * margins are constant negatives. The preview height is 290 dp converted to pixels.
 */
package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

import android.view.ViewGroup
import com.zentezo.component.tekiapm.tracer.block.PerformanceTracer
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.roundPx

class DefaultGoodsViewLayoutParams : GoodsViewLayoutParamsProvider {

    override val goodsWidth: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    override val goodsHeight: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    override val timeLimitMarginTop: Float
        get() = (-72f)

    override val goodsMarginBottom: Float
        get() = (-10f)

    /**
     * hasLimitTime does not change the result. It is always dpToPx(290f) rounded to whole pixels.
     */
    override fun getPreviewHeight(hasLimitTime: Boolean): Int {
        PerformanceTracer.begin(76569)
        return dpToPx(290f).roundPx().also {
            PerformanceTracer.end(76569)
        }
    }
}
