/*
 * Base class for factories that build a goods unlock view. It picks the layout provider from the
 * goods at construction and reads the preview height and time-limit offset from it. Subclasses
 * build the view in createView.
 */
package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

import android.content.Context
import android.view.View
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem

abstract class UnlockViewFactory(val context: Context, val goods: GoodsInfoItem) {
    protected val goodsLayoutParams = GoodsViewLPProviderFatory.create(goods)

    var listener: ((Boolean) -> Unit)? = null

    /**
     * A null countdownMillis becomes -1 and so is never limited. For example, durationType 2 with
     * a null countdown passes false.
     */
    fun getPreviewHeight(): Int {
        // Only a countdown-type goods (durationType 2) with remaining time counts as limited
        return goodsLayoutParams.getPreviewHeight(goods.durationType == 2 && (goods.countdownMillis ?: -1L) > 0L)
    }

    fun getTimeLimitMarginTop(): Float {
        return goodsLayoutParams.timeLimitMarginTop
    }

    abstract fun createView(isLimitTime: Boolean): View
}
