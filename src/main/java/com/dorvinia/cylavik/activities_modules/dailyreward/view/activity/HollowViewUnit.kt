/*
 * Supplies a HollowMask with one cut-out region that runs from the top-left of one view to the
 * bottom-right of another, draws it as a 12dp rounded rectangle and forwards taps on it to a
 * callback. Both views are held through soft references, so once either is cleared the region
 * collapses to an empty rect at the origin.
 */
package com.dorvinia.cylavik.activities_modules.dailyreward.view.activity

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import com.dorvinia.cylavik.common.base.views.widget.hollow.HollowMask
import com.dorvinia.cylavik.ext.dpToPx
import java.lang.ref.SoftReference

 class HollowViewUnit(startView: View, endView: View, val onClickAction: () -> Unit) :
    HollowMask.IHollowUnit {

    val startViewRef: SoftReference<View> = SoftReference(startView)

    val endViewRef: SoftReference<View> = SoftReference(endView)

    override fun getHollowRect(mask: View): RectF {
        var rect: RectF? = null
        val startView = startViewRef.get()
        if (startView != null) {
            val endView = endViewRef.get()
            if (endView != null) {
                val startLocation = getViewLocationOnMask(mask, startView)
                val endLocation = getViewLocationOnMask(mask, endView)

                val startX: Float = startLocation[0].toFloat()
                val startY: Float = startLocation[1].toFloat()

                // Adding the end view's size makes the rect cover the whole end view; for example,
                // end at (100, 200) sized 50x40 gives right 150 and bottom 240.
                val endX: Float = (endLocation[0] + endView.width).toFloat()
                val endY: Float = (endLocation[1] + endView.height).toFloat()

                rect = RectF(startX, startY, endX, endY)
            }
        }
        return rect ?: RectF(0f, 0f, 0f, 0f)
    }

    override fun onCanvasDraw(canvas: Canvas, paint: Paint, mask: View) {
        canvas.drawRoundRect(getHollowRect(mask),
            dpToPx(12f),
            dpToPx(12f), paint)
    }

    override fun onClick() {
        onClickAction.invoke()
    }
}
