/*
 * Finds where a view sits relative to a mask view by taking the mask's screen coordinates away
 * from the view's screen coordinates.
 */
package com.dorvinia.cylavik.common.base.views.widget.hollow

import android.view.View
import com.dorvinia.cylavik.ext.locationOnScreenOrVisible

interface IHMLocationAdapter {
    /**
     * 获取[v]相对于[mask]的位置
     */
    fun getViewLocationOnMask(mask: View, v: View): IntArray {
        val viewLoc = v.locationOnScreen
        val maskLoc = mask.locationOnScreen
        // For example, a view at (300, 500) on screen and a mask at (0, 200) give (300, 300).
        viewLoc[0] -= maskLoc[0]
        viewLoc[1] -= maskLoc[1]
        return viewLoc
    }
    /**
     * 单纯获取view在屏幕上的位置，取不到时使用可见区域的左上角
     */
    val View.locationOnScreen: IntArray
        get() = locationOnScreenOrVisible()
}
