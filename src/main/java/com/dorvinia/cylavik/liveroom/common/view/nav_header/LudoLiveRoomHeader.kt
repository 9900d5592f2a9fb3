/*
 * Header container whose only job is to inflate the ludo_live_room_header layout into itself at
 * construction; it keeps no state and has no methods.
 */
package com.dorvinia.cylavik.liveroom.common.view.nav_header

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.liveroom.R

class LudoLiveRoomHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        ViewGroup.inflate(context, R.layout.ludo_live_room_header, this)
    }
}
