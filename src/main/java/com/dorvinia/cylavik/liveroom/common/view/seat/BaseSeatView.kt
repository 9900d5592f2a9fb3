/*
 * Holds a context and coroutine scope; subclasses build a seat popup entry's view in createView.
 */
package com.dorvinia.cylavik.liveroom.common.view.seat

import android.content.Context
import android.view.View

import kotlinx.coroutines.CoroutineScope

abstract class BaseSeatView(
    val context: Context,
    val scope: CoroutineScope
) {
    abstract fun createView(popupWindow: SeatSelectionPopupWindow): View
}
