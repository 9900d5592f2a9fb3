/*
 * Pushes a preview's goods into a BoardThemeUnlockView whenever that view is attached to a window.
 * Detaching does nothing, so the last data stays on the view.
 */
package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

import android.view.View
import com.dorvinia.cylavik.store.store.view.widgets.BoardThemeUnlockView

class BoardThemeAttachListener(
    private val boardView: BoardThemeUnlockView,
    private val preview: BoardThemePreviewView
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        boardView.setData(preview.goods)
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
