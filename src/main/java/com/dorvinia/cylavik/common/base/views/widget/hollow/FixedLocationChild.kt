/*
 * Places a view at a fixed screen position inside a HollowMaskLayout. It does this by turning
 * screen coordinates into top-start margins relative to the parent's screen position, and it
 * rebuilds the layout params on each getView call.
 */
package com.dorvinia.cylavik.common.base.views.widget.hollow

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.dorvinia.cylavik.common.base.views.widget.HollowMaskLayout
import java.lang.ref.SoftReference

/**
 *
 * 布局是固定的位置
 *
 *
 * @fileName_CN FixedLocationChild.kt
 */
class FixedLocationChild(v: View, val location: IntArray) :
        IHMChild, IHMLocationAdapter {
    private val viewRef = SoftReference(v)
    override fun getView(parent: HollowMaskLayout): View? {
        return viewRef.get()?.apply {
            // Only width and height carry over from the view's current layout params; any other
            // settings are replaced by the new params.
            val params = FrameLayout.LayoutParams(layoutParams.width, layoutParams.height)
            // 其他的属性你直接在params里面set
            val loc = parent.locationOnScreen
            params.gravity = Gravity.TOP or Gravity.START
            // Example: location (300, 500) with the parent at (20, 100) gives marginStart 280 and
            // topMargin 400.
            params.marginStart = location[0] - loc[0]
            params.topMargin = location[1] - loc[1]
            layoutParams = params
        }
    }
}
