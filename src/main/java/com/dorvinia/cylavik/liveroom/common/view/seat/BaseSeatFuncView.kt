/*
 * Builds one entry of a seat popup as an icon plus a label. createView inflates a shared layout,
 * finds its icon and text views, and hands them with the popup to bindFuncViews, which each
 * subclass fills in. onSeatClick handles a tap for a given seat and may receive a null popup.
 */
package com.dorvinia.cylavik.liveroom.common.view.seat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.bean.LiveRoomSeat

import kotlinx.coroutines.CoroutineScope

abstract class BaseSeatFuncView(
    context: Context,
    scope: CoroutineScope,
    val seat: LiveRoomSeat
) : BaseSeatView(context, scope) {

    override fun createView(popupWindow: SeatSelectionPopupWindow): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.live_room_view_base_seat, null)
        val iv_func = view.findViewById<ImageView>(R.id.iv_func)
        val tv_func = view.findViewById<TextView>(R.id.tv_func)
        bindFuncViews(iv_func, tv_func, popupWindow)
        return view
    }

    abstract fun bindFuncViews(
        funcIcon: ImageView,
        funcText: TextView,
        popupWindow: SeatSelectionPopupWindow
    )

    abstract fun onSeatClick(seat: LiveRoomSeat, popupWindow: SeatSelectionPopupWindow?)
}
