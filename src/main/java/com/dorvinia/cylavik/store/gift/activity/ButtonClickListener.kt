/*
 * Turns a click on any view into a call to the activity's onButtonClick, passing that view
 * through.
 */
package com.dorvinia.cylavik.store.gift.activity

import android.view.View

internal class ButtonClickListener(
    private val receiver: MallGiftActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        receiver.onButtonClick(view)
    }
}
