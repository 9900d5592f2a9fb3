/*
 * Inflates the floating effect layout straight into this ConstraintLayout and keeps references to
 * its effect views for callers. Three per-slot effect views are collected in a fixed order, and
 * one view holds the global effect.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.view.effect.LiveWelvaLioView
import com.dorvinia.cylavik.liveroom.common.view.effect.LiveGlobalEffectView

class LiveRoomFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var welvaLioViews = mutableListOf<LiveWelvaLioView>()
    var globalEffectView: LiveGlobalEffectView

    init {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.live_room_comment_view_float, this, true)
        // List order follows the ids effect1, effect2, effect3, so index 0 is the first slot.
        welvaLioViews.apply {
            add(inflate.findViewById(R.id.live_room_effect1))
            add(inflate.findViewById(R.id.live_room_effect2))
            add(inflate.findViewById(R.id.live_room_effect3))
        }
        // Assigned in init because the property is non-null and has no initializer.
        globalEffectView = inflate.findViewById(R.id.live_room_global_effect)
    }
}
