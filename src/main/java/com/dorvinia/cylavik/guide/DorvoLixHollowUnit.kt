/*
 * Draws a rounded hole in a HollowMask over a target view held by soft reference, inset from that
 * view's edges. Tapping the hole forwards the click to the view, dismisses the guidance flow,
 * moves the TaskReward guide to step 2 and reports the end of that flow.
 */
package com.dorvinia.cylavik.guide

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

import com.dorvinia.cylavik.common.base.views.widget.hollow.HollowMask
import com.dorvinia.cylavik.commonbusiness.guide.AppGuideDataController
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide
import com.dorvinia.cylavik.commonbusiness.guide.GuideReportHelper
import com.dorvinia.cylavik.ext.dpToPx

import java.lang.ref.SoftReference

/**
 * 活动任务引导镂空单元
 */
class DorvoLixHollowUnit(v: View, val guidance: ActivitiesTaskGuidFlow) : HollowMask.IHollowUnit {

    val viewRef: SoftReference<View> = SoftReference(v)

    /**
     * The rect is inset 18dp on the left and right, 4dp at the top and 10dp at the bottom. For
     * example, a 200dp-wide view whose mask x is 10dp gives a hole from 28dp to 192dp.
     */
    override fun getHollowRect(mask: View): RectF {
        return viewRef.get()?.let {
            val locations = getViewLocationOnMask(mask, it)
            val startX = locations[0] + dpToPx(18f)
            val startY = locations[1] + dpToPx(4f)
            val endX = locations[0] + it.width - dpToPx(18f)
            val endY = locations[1] + it.height - dpToPx(10f)
            return@let RectF(startX, startY, endX, endY)
        } ?: RectF(0f, 0f, 0f, 0f)
    }

    override fun onCanvasDraw(canvas: Canvas, paint: Paint, mask: View) {
        val radius = dpToPx(8f)
        canvas.drawRoundRect(getHollowRect(mask), radius, radius, paint)
    }

    /**
     * The target's own click runs before the guide is dismissed and the step is recorded.
     */
    override fun onClick() {
        viewRef.get()?.let {
            it.performClick()
        }
        guidance.dismiss()
        AppGuideDataController.updateNodeStep(AppUserGuide.Type.TaskReward, 2)
        GuideReportHelper.reportFlowEnd(AppUserGuide.Type.TaskReward)
    }
}
