package com.dorvinia.cylavik.common.base.views.widget.hollow

import android.graphics.Rect
import android.view.View

interface IHMLocationAdapter {
    /**
     * 获取[v]相对于[mask]的位置
     */
    fun getViewLocationOnMask(mask: View, v: View): IntArray {
        // Both positions are screen coordinates, so the difference is the offset inside the mask,
        // e.g. view (300, 500) minus mask (20, 100) gives (280, 400). The view's array is reused
        // as the result.
        val viewLoc = v.locationOnScreen
        val maskLoc = mask.locationOnScreen
        viewLoc[0] -= maskLoc[0]
        viewLoc[1] -= maskLoc[1]
        return viewLoc
    }
    /**
     * 单纯获取view在屏幕上的位置，取不到时使用可见区域的左上角
     */
    val View.locationOnScreen: IntArray
        get() {
            val loc = IntArray(2)
            getLocationOnScreen(loc)
            // A zero on both axes is treated as not yet placed, so the top-left of the visible
            // rect is used instead.
            if (loc[0] == 0 && loc[1] == 0) {
                val rect = Rect()
                getGlobalVisibleRect(rect)
                loc[0] = rect.left
                loc[1] = rect.top
            }
            return loc
        }
}
