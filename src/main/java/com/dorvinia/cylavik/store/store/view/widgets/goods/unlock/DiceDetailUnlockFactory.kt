/*
 * Builds the unlock preview for dice goods: createView makes a DiceDetailView sized from the
 * layout provider and centered in a FrameLayout, then hands over the goods only once the view is
 * attached to a window, through DiceDetailAttachListener.
 */
package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.dorvinia.cylavik.ext.setBottomMarginDp
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.view.widgets.detail.DiceDetailView

class DiceDetailUnlockFactory(context: Context, goods: GoodsInfoItem) : UnlockViewFactory(context, goods) {
    override fun createView(isLimitTime: Boolean): View {
        val diceDetailView = DiceDetailView(context)
        val layoutParams = FrameLayout.LayoutParams(goodsLayoutParams.goodsWidth, goodsLayoutParams.goodsHeight, Gravity.CENTER)
        diceDetailView.layoutParams = layoutParams
        diceDetailView.setViewSizeOnUnLock()
        // Only limited-time previews get goodsMarginBottom as a bottom margin; other previews keep
        // the zero margins of the fresh layout params.
        if (isLimitTime) {
            diceDetailView.setBottomMarginDp(goodsLayoutParams.goodsMarginBottom)
        }
        diceDetailView.addOnAttachStateChangeListener(DiceDetailAttachListener(diceDetailView,this))
        return diceDetailView
    }

    class DiceDetailAttachListener(private val view :DiceDetailView, private val factory:DiceDetailUnlockFactory):View.OnAttachStateChangeListener{
        override fun onViewAttachedToWindow(v: View) {
            // Runs on every attach, so a view that is detached and attached again gets the goods
            // again; the listener keeps the factory reachable for as long as the view holds it.
            view.goods = factory.goods
        }

        override fun onViewDetachedFromWindow(v: View) {
        }
    }
}
