/*
 * Hands the preview's goods to a ChessDetailView through setGoodsDetail each time the view is
 * attached to a window. Detaching is ignored.
 */
package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

import android.view.View
import com.dorvinia.cylavik.store.store.view.widgets.detail.ChessDetailView

class ChessAttachListener(
    private val chessView: ChessDetailView,
    private val preview: ChessPreviewView
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        chessView.setGoodsDetail(preview.goods)
    }

    override fun onViewDetachedFromWindow(v: View) {
    }

}
