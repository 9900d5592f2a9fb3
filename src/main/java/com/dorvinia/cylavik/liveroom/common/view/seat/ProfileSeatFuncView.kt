/*
 * A seat popup entry that opens a user's profile. bindFuncViews sets the profile icon and a
 * localized label. onSeatClick posts a ClickAvatarEvent tagged with the room-seat entrance, then
 * closes the popup.
 */
package com.dorvinia.cylavik.liveroom.common.view.seat

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.dorvinia.cylavik.commonbusiness.constant.UserCardEntrance
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.bean.LiveRoomSeat
import com.dorvinia.cylavik.liveroom.common.event.ClickAvatarEvent

import kotlinx.coroutines.CoroutineScope

class ProfileSeatFuncView(context: Context, scope: CoroutineScope, seat: LiveRoomSeat) :
    BaseSeatFuncView(context, scope, seat) {
    override fun bindFuncViews(
        funcIcon: ImageView,
        funcText: TextView,
        popupWindow: SeatSelectionPopupWindow
    ) {
        funcIcon.setImageResource(R.drawable.live_room_ic_seat_profile)
        funcText.text = getLocalizedString(R.string.live_room_seat_open_profile)
    }

    override fun onSeatClick(seat: LiveRoomSeat, popupWindow: SeatSelectionPopupWindow?) {
        val userId = seat.userId
        // An empty seat has no userId, so no event is posted, but the popup is still dismissed
        // below.
        if (userId != null) {
            ClickAvatarEvent.post(userId, UserCardEntrance.RoomSeat)
        }
        // The safe call skips dismissal when no popup was passed.
        popupWindow?.dismiss()
    }

}
