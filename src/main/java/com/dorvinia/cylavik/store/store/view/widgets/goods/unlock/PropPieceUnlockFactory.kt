/*
 * Builds a PropPieceView preview that fills the parent's width and wraps its height, ignoring the
 * layout provider's sizes and bottom margin. It hands the view the goods through goodsInfo once
 * the view is attached.
 */
package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.view.widgets.PropPieceView

class PropPieceUnlockFactory(context: Context, goods: GoodsInfoItem) : UnlockViewFactory(context, goods) {

    override fun createView(isLimitTime: Boolean): View {
        val view = PropPieceView(context).apply {
            // isLimitTime is never read, so limited and unlimited goods get the same layout.
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        }
        view.addOnAttachStateChangeListener(PropPieceAttachListener(view,this))
        return view
    }

    class PropPieceAttachListener(private val view: PropPieceView,private val factory: PropPieceUnlockFactory):View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Reassigned on every attach.
            view.goodsInfo = factory.goods
        }

        override fun onViewDetachedFromWindow(v: View) {
        }

    }
}
