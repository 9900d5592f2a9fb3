/*
 * Shows a guide over a target view: a darkened mask with a rectangular hole around the view, a
 * localized tip placed relative to the container, and an SVGA animation anchored to the hole.
 * Tapping the hole hides the mask, then forwards the click to the target view and reports the
 * entry. The showing flag becomes true when show runs and false only in that hide callback.
 */
package com.dorvinia.cylavik.guide

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.opensource.svgaplayer.SVGAImageView
import com.dorvinia.cylavik.R
import com.dorvinia.cylavik.common.base.views.widget.hollow.HollowMask
import com.dorvinia.cylavik.commonbusiness.guide.GuideReportHelper
import com.dorvinia.cylavik.commonbusiness.guide.view.AppGuideTipsView
import com.dorvinia.cylavik.commonbusiness.svga.SVGACacheLoader
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import java.lang.ref.SoftReference
import kotlin.math.roundToInt

class BattleKnightGuideViewRenderer(val baseActivity: AppCompatActivity, val container: ViewGroup) {
    var showing = false

    /**
     * Built once per renderer, then reconfigured through toBuilder on each show call.
     */
    private var hollowMask: HollowMask = HollowMask.obtain(container).build()

    private class HollowViewUnit(
        v: View,
        val onClickAction: () -> Unit
    ) : HollowMask.IHollowUnit {
        // If the view has been collected, getHollowRect falls back to an empty rect, so no hole is
        // cut.
        val viewRef = SoftReference(v)

        override fun onClick() {
            onClickAction()
        }

        override fun getHollowRect(mask: View): RectF {
            val view = viewRef.get()
            if (view != null) {
                val location = getViewLocationOnMask(mask, view)
                // Example: a 100x60 view at mask position (40, 300) gives RectF(40, 300, 140,
                // 360).
                return RectF(
                    location[0].toFloat(),
                    location[1].toFloat(),
                    (location[0] + view.width).toFloat(),
                    (location[1] + view.height).toFloat()
                )
            }
            return RectF(0f, 0f, 0f, 0f)
        }

        override fun onCanvasDraw(canvas: Canvas, paint: Paint, mask: View) {
            // A zero corner radius makes the hole a plain rectangle.
            canvas.drawRoundRect(getHollowRect(mask), dpToPx(0f), dpToPx(0f), paint)
        }
    }

    fun show(v: View?) {
        // A null target shows nothing and leaves showing unchanged.
        if (v == null) return
        val guideTipView = AppGuideTipsView(v.context)
        guideTipView.setContentString(getLocalizedString(R.string.home_battle_knight_guide_tips))
        val hollowUnit = HollowViewUnit(v) {
            hollowMask.hide {
                // The click is forwarded only after the mask finishes hiding, so the target's
                // reaction is not covered by it.
                v.performClick()
                GuideReportHelper.reportRuleIntroEntry()
                showing = false
            }
        }
        val svgImageView = SVGAImageView(v.context)
        svgImageView.id = View.generateViewId()
        LayoutDirectionUtils.mirrorIfRtl(svgImageView)
        // The load is posted to the view's queue, so it runs after the current work.
        svgImageView.post { SVGACacheLoader.getInstance().loadIntoView("svga/ludo_guide.svga", svgImageView) }
        hollowMask.toBuilder()
            .setMaskColor(ContextCompat.getColor(v.context, R.color.black_80))
            .addUnit(hollowUnit)
            .addLayoutUnit(guideTipView, hollowUnit) { params, rectF ->
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Ignores the hole's rect: left is 10dp, top is half the container's bottom minus
                // 93dp. Only left and top carry values.
                RectF(dpToPx(10f), container.bottom / 2 - dpToPx(93f), 0f, 0f)
            }
            .addLayoutUnit(svgImageView, hollowUnit) { params, rectF ->
                with(dpToPx(110f).roundToInt()) {
                    params.width = this
                    params.height = this
                }
                // Example at density 1: hole (40, 300, 140, 360) places the 110dp animation at
                // left 95 and top 308, overlapping the hole's lower edge.
                RectF(rectF.left + dpToPx(55f), rectF.bottom - dpToPx(52f), 0f, 0f)
            }
            .build()
            .show()
        // Set as soon as the mask is shown, before any tap.
        showing = true
    }
}
