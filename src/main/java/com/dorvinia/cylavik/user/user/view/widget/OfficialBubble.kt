/*
 * Builds and shows a non-focusable popup under an anchor view, holding a bubble-shaped tip with
 * the official account text. Builder collects the arrow side and corner radius, and build passes
 * its current values to createPopup. createPopup reads the anchor's screen position and wraps a
 * tip TextView in a BubbleWrapperLayout inside a FrameLayout. It then measures that container,
 * picks a horizontal offset kept within the screen, and shows the popup at the anchor's bottom
 * edge. build shows the popup as it creates it and returns it so the caller can dismiss it.
 */
package com.dorvinia.cylavik.user.user.view.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.dorvinia.cylavik.common.base.views.widget.BubbleWrapperLayout
import com.dorvinia.cylavik.common.base.views.widget.FBTextView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getColorRes
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.locationOnScreenOrVisible
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.user.R
import com.dorvinia.cylavik.utils.LayoutDirectionUtils

object OfficialBubble {

    /**
     * Each constant's value is handed to BubbleWrapperLayout.setAnchorPosition. The when in
     * createPopup also uses the constant to pick which margin receives the anchor space, and NONE
     * adds no margin.
     */
    enum class AnchorPosition(val value: Int) {
        NONE(0),
        TOP(3),
        BOTTOM(2),
        LEFT(1)
    }

    /**
     * Setters return the same Builder for chaining, and each build call creates and shows a new
     * popup.
     */
    class Builder(private val context: Context, private val anchor: View) {
        private var anchorPosition: AnchorPosition = AnchorPosition.NONE
        /**
         * Default corner radius is already converted from 8dp to pixels, while setRadius stores
         * its argument as given.
         */
        private var radius: Float = dpToPx(8f)
        /**
         * anchorSpace is converted with dpToPx before it is used as a margin, while screenMargin
         * is used directly as pixels when the offset is clamped.
         */
        private var anchorSpace: Float = 0f
        private var withShadow:Boolean = false
        private var screenMargin: Int = 0


        fun setAnchorPosition(position: AnchorPosition): Builder {
            anchorPosition = position
            return this
        }

        fun setRadius(radius: Float): Builder {
            this.radius = radius
            return this
        }


        fun build(): PopupWindow {
            return createPopup(
                context,
                anchor,
                anchorPosition,
                anchorSpace,
                screenMargin,
                radius,
                withShadow
            )
        }
    }


    /**
     * Produces centered, white, 14sp text with 12dp margins on every side, which set the gap
     * between the text and the bubble edge.
     */
    private fun createTipView(context: Context): TextView {
        return FBTextView(context).apply {
            text = getLocalizedString(R.string.official_account_tip)
            gravity = Gravity.CENTER
            textSize = 14f
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            )

            setTextColor(getColorRes(R.color.white))

            layoutParams.topMargin = dpToPx(12f).toInt()
            layoutParams.bottomMargin = dpToPx(12f).toInt()
            layoutParams.leftMargin = dpToPx(12f).toInt()
            layoutParams.rightMargin = dpToPx(12f).toInt()

            this.layoutParams = layoutParams
        }
    }

    private fun createPopup(
        context: Context,
        anchor: View,
        anchorPosition: AnchorPosition,
        anchorSpace: Float,
        screenMargin: Int,
        radius: Float,
        withShadow:Boolean
    ): PopupWindow {
        OfficialBubble.run {
            // The popup's top is placed at the anchor's bottom edge, and the arrow aims at the
            // anchor's horizontal center.
            val location = anchor.locationOnScreenOrVisible()
            val anchorCenterX = location[0] + anchor.width / 2f
            val anchorY = location[1] + anchor.height

            val screenWidth = context.resources.displayMetrics.widthPixels

            val shadowRadius =
                if (withShadow) BubbleWrapperLayout.shadowRadius
                    .roundPx() else 0

            val container = FrameLayout(context)
            container.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The popup is not focusable, so the screen behind it keeps input. Clipping is
            // disabled so the shadow correction below can push the window past a screen edge.
            val popup = PopupWindow(
                container,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                false
            )
            popup.isOutsideTouchable = true
            popup.isClippingEnabled = false
            popup.isFocusable = false


            val bubbleWrapperLayout = BubbleWrapperLayout(context).apply {
                val params = ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT
                )

                bubbleColor = getColorRes(R.color.color_D9032628)

                this.bubbleRadius = radius
                this.anchorViewPadding = dpToPx(4f).toFloat()
                renderShadow = withShadow
                setAnchorPosition(anchorPosition.value)

                // The margin sits between the bubble and the container edge, so it adds both to
                // the container's measured size and to the gap on that side.
                when (anchorPosition) {
                    AnchorPosition.TOP -> {
                        params.topMargin = dpToPx(anchorSpace).roundPx()
                    }

                    AnchorPosition.LEFT -> {
                        params.marginStart = dpToPx(anchorSpace).roundPx()
                    }

                    AnchorPosition.BOTTOM ->
                        params.bottomMargin = dpToPx(anchorSpace).roundPx()

                    AnchorPosition.NONE -> {

                    }
                }
                layoutParams = params
            }

            bubbleWrapperLayout.addView(createTipView(context))

            container.addView(bubbleWrapperLayout)


            // The container is measured before showing because popupX needs its width, and
            // UNSPECIFIED lets it take its natural size.
            container.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )

            // Puts the anchor center three quarters across the bubble in LTR and one quarter
            // across in RTL, and the width product is divided in Int arithmetic. Example:
            // anchorCenterX 500 and width 400 in LTR give 500 - 300 = 200.
            var popupX = (anchorCenterX - container.measuredWidth * (if (LayoutDirectionUtils.isRtl()) 1 else 3) / 4).roundPx()

            // The shadow radius shifts the bubble outward so its shadow can reach past the margin.
            // Example: screen 1080, width 400 and center 1000 give 700, which overflows, so with
            // zero margin and shadow popupX becomes 680 and the arrow offset 320.
            if (container.measuredWidth + popupX > screenWidth) {
                popupX = screenWidth - container.measuredWidth - screenMargin + shadowRadius
            } else if (popupX < 0) {
                popupX = 0 + screenMargin - shadowRadius
            }
            // 设置 bubble 箭头相对 bubble 窗体的偏移
            bubbleWrapperLayout.setAnchorCenter((anchorCenterX - popupX).roundPx())

            popup.animationStyle = R.style.LiveOperationPopupAnimation

            // The background is transparent so that only the bubble's own drawing shows around the
            // tip.
            popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // popupX is the clamped offset, and anchorY is the anchor's bottom in screen pixels.
            popup.showAtLocation(anchor, Gravity.START or Gravity.TOP, popupX, anchorY)


            return popup
        }
    }

}
