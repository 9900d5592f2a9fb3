/*
 * Builds the board-theme preview. createView makes a centered BoardThemeUnlockView at its own
 * wrapped size, rather than at goodsWidth by goodsHeight. It hooks up a BoardThemeAttachListener,
 * so the goods are set only once the view reaches a window.
 */
package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.dorvinia.cylavik.ext.setBottomMarginDp
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.view.widgets.BoardThemeUnlockView

class BoardThemePreviewView(context: Context, goods: GoodsInfoItem) :
    UnlockViewFactory(context, goods) {
    override fun createView(isLimitTime: Boolean): View {
        return BoardThemeUnlockView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
            addOnAttachStateChangeListener(
                BoardThemeAttachListener(
                    this,
                    this@BoardThemePreviewView
                )
            )
            // Only a time-limited item gets goodsMarginBottom as a bottom margin. Otherwise no
            // margin is set here.
            if (isLimitTime) {
                this.setBottomMarginDp(goodsLayoutParams.goodsMarginBottom)
            }
        }
    }
}
