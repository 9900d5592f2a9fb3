/*
 * Builds the colorful-name preview. createView returns a ColorfulNameDetailView centered at
 * goodsWidth by goodsHeight from goodsLayoutParams. It adds goodsMarginBottom below the view only
 * for a time-limited item. It registers a ColorfulNameAttachListener, so the goods are handed over
 * when the view attaches.
 */
package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.dorvinia.cylavik.ext.setBottomMarginDp
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.view.widgets.detail.ColorfulNameDetailView

/**
 * 彩色昵称预览View
 */
class ColorfulNamePreviewView(context: Context, goods: GoodsInfoItem) :
    UnlockViewFactory(context, goods) {

    override fun createView(isLimitTime: Boolean): View {
        return ColorfulNameDetailView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                goodsLayoutParams.goodsWidth,
                goodsLayoutParams.goodsHeight,
                Gravity.CENTER
            )

            if (isLimitTime) {
                this.setBottomMarginDp(goodsLayoutParams.goodsMarginBottom)
            }
            
            addOnAttachStateChangeListener(
                ColorfulNameAttachListener(
                    this,
                    this@ColorfulNamePreviewView
                )
            )
        }
    }
}
