package com.dorvinia.cylavik.ext

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/*
 * The names modules give to showing and hiding a view. Each one without an argument shows the
 * view; with false it hides it (GONE, or INVISIBLE for the "Invisible" names).
 */

private fun View.showOrHide(visible: Boolean, hidden: Int = View.GONE) {
    visibility = if (visible) View.VISIBLE else hidden
}

fun View.visible() = showOrHide(true)

fun View.gone() = showOrHide(false)

fun View.visibleOrGone(visible: Boolean = true) = showOrHide(visible)

/** Whether the view is shown; assigning shows it or makes it GONE. */
var View.visibleOrGone: Boolean
    get() = visibility == View.VISIBLE
    set(value) = showOrHide(value)

fun View.setViewVisible(visible: Boolean = true) = showOrHide(visible)

fun View.toVisible(visible: Boolean = true) = showOrHide(visible)

fun View.makeVisible(visible: Boolean = true) = showOrHide(visible)

fun View.showOrGone(visible: Boolean = true) = showOrHide(visible)

fun View.updateVisibility(visible: Boolean = true) = showOrHide(visible)

fun View.setVisibleOrGoneWithAnimation(visible: Boolean = true) = showOrHide(visible)

fun View.setSvgaVisible(visible: Boolean = true) = showOrHide(visible)

fun View.visibleDefault(visible: Boolean = true) = showOrHide(visible)

fun View.setDefaultVisibility(visible: Boolean = true) = showOrHide(visible)

fun View.setGoneOrVisible(visible: Boolean = true) = showOrHide(visible)

fun View.setVisibilityByFlag(visible: Boolean = true) = showOrHide(visible)

fun View.setVisibleOrInvisible(visible: Boolean = true) = showOrHide(visible, View.INVISIBLE)

fun View.visibleOrInvisible(visible: Boolean = true) = showOrHide(visible, View.INVISIBLE)

fun showView(view: View?) {
    view?.visibility = View.VISIBLE
}

/** Sets the top margin, given in dp. */
fun View.setMarginTop(topDp: Float) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = topDp.dpToPx().toInt()
        layoutParams = it
    }
}

/** Lets the view scroll along with its scrolling parent (nested scrolling), or stops it. */
fun View.setScrollEnabled(enabled: Boolean = true) {
    isNestedScrollingEnabled = enabled
}

/** Centres a text that fits on one line; a longer text starts at the line start. */
fun TextView.adjustTextLayout() {
    post {
        gravity = if (lineCount > 1) Gravity.START or Gravity.CENTER_VERTICAL else Gravity.CENTER
    }
}
