/*
 * Shows the same enter-room card as EnterRoomView, inflated from a separate live layout.
 */
package com.dorvinia.cylavik.chat.message.views.widget

import android.content.Context
import com.dorvinia.cylavik.chat.R

class EnterRoomViewForLive(context: Context) : EnterRoomView(context) {

    override fun getLayoutId(): Int {
        return R.layout.view_enter_room_msg_for_live
    }

}
