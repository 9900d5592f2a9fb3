/*
 * Sets up a FlexboxLayoutManager, laid out as a row with no wrapping by default. It never scrolls
 * vertically and turns any incoming layout params into Flexbox ones.
 */
package com.dorvinia.cylavik.game.game.view.widget

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class MyFlexboxLayoutManager @JvmOverloads constructor(
    context: Context,

    @FlexDirection flexDirection: Int = FlexDirection.ROW,

    @FlexWrap flexWrap: Int = FlexWrap.NOWRAP,

    ) : FlexboxLayoutManager(context, flexDirection, flexWrap) {

    /**
     * Each branch calls a different LayoutParams constructor overload, picked by the smart-cast
     * type of lp. That way margins and other fields carry over as far as the source type has them.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams? {
        return when (lp) {
            is RecyclerView.LayoutParams -> {
                LayoutParams(lp)
            }
            is ViewGroup.MarginLayoutParams -> {
                LayoutParams(lp)
            }
            else -> {
                LayoutParams(lp)
            }
        }
    }

    /**
     * Returning false stops the RecyclerView from scrolling vertically on its own.
     */
    override fun canScrollVertically(): Boolean {
        return false
    }
}
