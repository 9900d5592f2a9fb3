/*
 * Builds an EnterRoomDetailView unlock preview, sized and centered from the layout provider, with
 * a bottom margin for limited-time goods. The goods is passed to it only when it is attached to a
 * window.
 */
package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.dorvinia.cylavik.ext.setBottomMarginDp
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.view.widgets.detail.EnterRoomDetailView

class EnterRoomUnlockFactory(context: Context, goods: GoodsInfoItem) : UnlockViewFactory(context, goods) {

    override fun createView(isLimitTime: Boolean): View {
        val view = EnterRoomDetailView(context).apply {
            layoutParams = FrameLayout.LayoutParams(goodsLayoutParams.goodsWidth, goodsLayoutParams.goodsHeight, Gravity.CENTER)
            if (isLimitTime) {
                setBottomMarginDp(goodsLayoutParams.goodsMarginBottom)
            }
        }
        view.addOnAttachStateChangeListener(EnterRoomAttachListener(view,this))
        return view
    }

    class EnterRoomAttachListener(private val view: EnterRoomDetailView, private val factory: EnterRoomUnlockFactory): View.OnAttachStateChangeListener{
        override fun onViewAttachedToWindow(v: View) {
            // Assigned on each attach rather than at creation; because the listener references the
            // factory, the factory stays alive as long as the view holds the listener.
            view.goods = factory.goods
        }

        override fun onViewDetachedFromWindow(v: View) {
        }
    }
}
