/*
 * Builds the chess preview. createView sizes a centered ChessDetailView from goodsLayoutParams and
 * calls its setViewSizeOnUnLock. It defers loading the goods to a ChessAttachListener that runs on
 * attach. A time-limited preview also gets goodsMarginBottom as its bottom margin.
 */
package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.dorvinia.cylavik.ext.setBottomMarginDp
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.view.widgets.OnPreviewClick
import com.dorvinia.cylavik.store.store.view.widgets.detail.ChessDetailView

/**
 * 跳棋预览View
 */
class ChessPreviewView(context: Context, goods: GoodsInfoItem) :
    UnlockViewFactory(context, goods) {
    var previewClickListener: OnPreviewClick? = null

    override fun createView(isLimitTime: Boolean): View {
        return ChessDetailView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                goodsLayoutParams.goodsWidth,
                goodsLayoutParams.goodsHeight,
                Gravity.CENTER
            )

            this.setViewSizeOnUnLock()
            // The click listener is copied only here, so it must be set before createView. A later
            // assignment, or a null value, leaves the view's onPreviewClick as it was.
            previewClickListener?.let {
                this.onPreviewClick = it
            }
            addOnAttachStateChangeListener(
                ChessAttachListener(
                    this,
                    this@ChessPreviewView
                )
            )
            if (isLimitTime) {
                this.setBottomMarginDp(goodsLayoutParams.goodsMarginBottom)

            }
        }
    }
}
