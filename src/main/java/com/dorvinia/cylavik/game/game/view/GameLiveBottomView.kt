/*
 * Bottom bar of the live room that inflates its own layout and keeps a minimum height.
 */
package com.dorvinia.cylavik.game.game.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.game.R

import kotlin.math.roundToInt

/**
 *
 * 直播间底部栏View
 *
 **/
class GameLiveBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Using this as the root attaches the inflated views directly to the ConstraintLayout.
        inflate(context, R.layout.live_view_bottom_bar, this)
        // 48dp is converted to pixels and rounded to whole pixels.
        minHeight = 48f.dpToPx().roundToInt()
    }
}
