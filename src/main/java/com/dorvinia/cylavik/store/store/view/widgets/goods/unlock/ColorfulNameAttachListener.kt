/*
 * Assigns the preview's goods to a ColorfulNameDetailView on every attach to a window, so the data
 * reaches the view once it is shown. Detaching does nothing.
 */
package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

import android.view.View
import com.dorvinia.cylavik.store.store.view.widgets.detail.ColorfulNameDetailView

class ColorfulNameAttachListener(
    private val nameView: ColorfulNameDetailView,
    private val preview: ColorfulNamePreviewView
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        nameView.goods = preview.goods
    }

    override fun onViewDetachedFromWindow(v: View) {
    }

}
