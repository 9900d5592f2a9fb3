/*
 * Sets a ProfileCardDetailView's goods from its preview whenever the card is attached to a window.
 * Detaching leaves the card unchanged.
 */
package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

import android.view.View
import com.dorvinia.cylavik.store.store.view.widgets.detail.ProfileCardDetailView

class ProfilePreviewAttachListener(
    private val card: ProfileCardDetailView,
    private val preview: ProfilePreviewView
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        card.goods = preview.goods
    }

    override fun onViewDetachedFromWindow(v: View) {
    }

}
