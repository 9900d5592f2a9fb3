/*
 * Shows a one-line text tip in a bubble just above an anchor view, inside a PopupWindow. The
 * caller configures it through AnchorTipBuilder and calls show(), which hands every setting to
 * showPopup. showPopup measures the bubble, clamps its left edge to the screen and points the
 * bubble's arrow back at the anchor's centre. A single shared showing flag allows one tip at a
 * time. The flag is cleared only when the popup is dismissed.
 */
package com.dorvinia.cylavik.liveroom.widget.party.gift.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.dorvinia.cylavik.common.base.views.widget.BubbleWrapperLayout
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.locationOnScreenOrVisible
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import kotlin.math.roundToInt

object AnchorTipPopup {
    /**
     * Set when a tip opens and cleared only by the dismiss listener, so any show() while a tip is
     * up does nothing.
     */
    private var showing = false
    class AnchorTipBuilder(private val context: Context, private val anchor: View, private val text: String) {
        /**
         * Gap between bubble and anchor, in dp; it is converted to pixels when used as the
         * bubble's bottom margin.
         */
        private var anchorSpace = 0f
        /**
         * Already in pixels; setRadius values go to bubbleRadius unconverted, so callers pass
         * pixels.
         */
        private var radius = dpToPx(14f)
        /**
         * Pixels kept from the screen edge, used only when the bubble would overflow an edge.
         */
        private var screenMargin = 0
        private var withShadow = false
        fun setAnchorSpace(anchorSpace: Float): AnchorTipBuilder {
            this.anchorSpace = anchorSpace
            return this
        }

        fun setRadius(radius: Float): AnchorTipBuilder {
            this.radius = radius
            return this
        }

        fun setScreenMargin(screenMargin: Int): AnchorTipBuilder {
            this.screenMargin = screenMargin
            return this
        }

        fun setWithShadow(): AnchorTipBuilder {
            this.withShadow = true
            return this
        }

        fun show() {
            showPopup(context, anchor, anchorSpace, text, screenMargin, radius, withShadow)
        }
    }

    private fun showPopup(
            context: Context,
            anchor: View,
            anchorSpace: Float,
            tips: String,
            screenMargin: Int,
            radius: Float,
            withShadow: Boolean
    ) {
        if (showing) return
        showing = true
        val location = anchor.locationOnScreenOrVisible()
        // In RTL the centre is taken as location[0] minus half the width instead of plus.
        val anchorCenter = if (LayoutDirectionUtils.isRtl()) location[0].toFloat() - anchor.width / 2f else location[0].toFloat() + anchor.width / 2f
        val anchorTopY = location[1]

        val metrics = context.resources.displayMetrics
        val screenWidth = metrics.widthPixels
        val screenHeight = metrics.heightPixels

        // Shadow width is added back at the edges so the drawn bubble, not its shadow padding,
        // keeps the margin.
        val shadowRadius = if (withShadow) roundPx(BubbleWrapperLayout.shadowRadius) else 0

        val contentView = FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Focusable popup; it takes input focus while shown.
        val mPopupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val bubbleWrapper = BubbleWrapperLayout(context).apply {
            val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            bubbleColor = Color.parseColor("#E5FFFD")
            bubbleRadius = radius
            anchorViewPadding = dpToPx(4f)
            this.renderShadow = withShadow
            setAnchorPosition(2)
            // The margin sits inside the measured content, so the gap is part of measuredHeight
            // and the bubble ends above the anchor.
            params.bottomMargin = roundPx(dpToPx(anchorSpace))
            layoutParams = params
        }
        val textView =
                TextView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setTextColor(Color.parseColor("#365959"))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    typeface = Typeface.DEFAULT_BOLD
                    setPadding(dpToPx(8f).roundToInt(), dpToPx(6f).roundToInt(), dpToPx(8f).roundToInt(), dpToPx(6f).roundToInt())
                    text = tips
                }
        bubbleWrapper.addView(textView)
        contentView.addView(bubbleWrapper)

        // Zero specs mean UNSPECIFIED, giving the natural size before the window exists.
        contentView.measure(0, 0)
        var x = roundPx(anchorCenter - contentView.measuredWidth / 2)
        // Example: screen 1080, width 300, centre 1000 gives x 850, overflowing 1150; with margin
        // 16 and no shadow x becomes 764.
        if ((x + contentView.measuredWidth) > screenWidth) {
            x = screenWidth - contentView.measuredWidth - screenMargin + shadowRadius
        } else if (x < 0) {
            x = 0 + screenMargin - shadowRadius
        }
        // The arrow offset is relative to the bubble's left edge, e.g. 1000 - 764 = 236, so it
        // still points at the anchor after clamping.
        bubbleWrapper.setAnchorCenter(roundPx(anchorCenter - x))

        mPopupWindow.animationStyle = R.style.PopupTipsAnimationStyle
        mPopupWindow.setOnDismissListener {
            onDismiss()
        }
        mPopupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Placing the top at anchorTopY minus the height puts the bubble's bottom, margin
        // included, level with the anchor's top.
        mPopupWindow.showAtLocation(anchor, Gravity.START or Gravity.TOP, x, anchorTopY - contentView.measuredHeight)
    }

    private fun onDismiss() {
        showing = false
    }
}
