/*
 * Shows a placeholder skeleton for the home game area by inflating a fixed layout. It holds no
 * data or state.
 */
package com.dorvinia.cylavik.game.game.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.game.R

class HomeGameSkeletonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_home_game_skeleton, this)
        // Fills the parent's width and takes its height from the inflated content.
        layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
