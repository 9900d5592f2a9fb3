/*
 * Places a child view inside a HollowMaskLayout using the hollow rect of its related unit. getView
 * builds FrameLayout params and mirrors the rect under RTL. It then lets layoutAction adjust the
 * params and return a rect, fills in any missing size from that rect, and sets the start and top
 * margins. Both the view and the unit are held through soft references.
 */
package com.dorvinia.cylavik.common.base.views.widget.hollow

import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.dorvinia.cylavik.common.base.views.widget.HollowMaskLayout
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import java.lang.ref.SoftReference

/**
 *
 * 布局根据[HollowMask]来设定
 *
 *
 * @fileName_CN LayoutChild.kt
 */

class LayoutChild(
    v: View,
    related: HollowMask.IHollowUnit,
    val layoutAction: (params: FrameLayout.LayoutParams, rect: RectF) -> RectF
) : IHMChild, IHMLocationAdapter {

    /**
     * [View]的[SoftReference]
     */
    private val viewRef = SoftReference(v)

    /**
     * 和[View]相关联的[HollowMask.IHollowUnit]的[SoftReference]
     */
    private val relatedRef = SoftReference(related)

    /**
     * Returns null once the view reference has been cleared. If only the unit is gone, an empty
     * rect is used.
     */
    override fun getView(parent: HollowMaskLayout): View? {
        return viewRef.get()?.apply {
            val params = FrameLayout.LayoutParams(0, 0)
            val hollowRect = relatedRef.get()?.getHollowRect(parent) ?: RectF(0f, 0f, 0f, 0f)
            // Mirrors left and right against the parent width so the rect is measured from the
            // start edge. For example, width 1000 and rect 100..300 become 700..900.
            if (LayoutDirectionUtils.isRtl()) {
                val start = parent.width - hollowRect.right
                val end = parent.width - hollowRect.left
                hollowRect.left = start
                hollowRect.right = end
            }
            // layoutAction may set the width and height in params, and it returns the rect that
            // drives the size and margins below.
            val outRect = layoutAction(params, hollowRect)

            params.gravity = Gravity.TOP or Gravity.START
            // Width is taken from the rect when its right edge is non-zero. Otherwise a set width
            // fills in a zero right edge.
            if (params.width == 0 && outRect.right != 0F) {
                params.width = (outRect.right - outRect.left).toInt()
            } else if (params.width > 0 && outRect.right == 0F) {
                outRect.right = outRect.left + params.width
            }

            // Height follows the same rule as width. For example, top 50 and bottom 150 with
            // height 0 give height 100.
            if (params.height == 0 && outRect.bottom != 0F) {
                params.height = (outRect.bottom - outRect.top).toInt()
            } else if (params.height > 0 && outRect.bottom == 0F) {
                outRect.bottom = outRect.top + params.height
            }

            // Margins are truncated to Int, so 12.7 becomes 12.
            params.marginStart = outRect.left.toInt()
            params.topMargin = outRect.top.toInt()
            layoutParams = params
        }
    }
}
