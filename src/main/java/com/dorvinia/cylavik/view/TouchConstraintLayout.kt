/*
 * A ConstraintLayout that lets an assigned IInterceptHandle claim touch events by position before
 * its children receive them. When the handle declines, it falls back to the default interception.
 */
package com.dorvinia.cylavik.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class TouchConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewCache = mutableMapOf<Int, View>()

    private var interceptHandle: IInterceptHandle? = null

    var intercept: IInterceptHandle?
        get() = interceptHandle
        set(value) {
            interceptHandle = value
        }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true takes the gesture away from the children; the handle is asked for each
        // event that passes through, with coordinates relative to this layout.
        if (ev != null && interceptHandle?.onIntercept(ev.x, ev.y) == true) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    fun clearViewCache() = viewCache.clear()

    fun findViewCached(id: Int): View? {
        return viewCache.getOrPut(id) { findViewById<View>(id) ?: return null }
    }
}
