/*
 * Shows a list of items in a bubble popup anchored to a view. Builder collects the options, and
 * show() passes them to showPopup, which puts a ListView inside a BubbleWrapperLayout inside a
 * FrameLayout, measures it, keeps its horizontal offset on screen and opens it with its top at the
 * anchor's bottom edge. A shared showing flag blocks a second popup until the dismiss listener
 * clears it. Rows come from a simple_list_item_1 ArrayAdapter unless an ICustomBubbleAdapter is
 * supplied. Tapping a row dismisses the popup before the caller's listener runs.
 */
package com.dorvinia.cylavik.wallet.iap.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.PopupWindow
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.dorvinia.cylavik.common.base.views.widget.BubbleWrapperLayout
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.locationOnScreenOrVisible
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.wallet.R

object OperationBubble {
    /**
     * Shared by every Builder; it is set in showPopup and cleared only by the PopupWindow's
     * dismiss listener.
     */
    private var showing = false

    private fun resetShowing() {
        showing = false
    }

    /**
     * value is handed to BubbleWrapperLayout.setAnchorPosition, and the constant also picks which
     * margin receives anchorSpace in showPopup; NONE adds no margin.
     */
    enum class AnchorPosition(val value: Int) {
        NONE(0),
        TOP(3),
        BOTTOM(2),
        LEFT(1),
    }

    class DefaultBubbleAdapter<T>(context: Context, items: List<T>) : ArrayAdapter<T>(
        context, android.R.layout.simple_list_item_1, items
    )

    /**
     * getView reuses convertView, so bindView must set every part of the row, because a recycled
     * view keeps what an earlier item bound.
     */
    class CustomBubbleAdapter<T>(val items: List<T>, val adapter: ICustomBubbleAdapter<T>) :
        BaseAdapter() {
        override fun getCount(): Int = items.size

        override fun getItem(position: Int) = items[position]

        override fun getItemId(position: Int): Long {
            // Ids come from hashCode, so equal items share an id and a null item gets 0.
            return items[position]?.hashCode()?.toLong() ?: 0L
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val itemView = convertView ?: LayoutInflater.from(parent.context)
                .inflate(adapter.getItemLayoutRes(), parent, false)
            adapter.bindView(position, itemView, parent, getItem(position))
            return itemView
        }
    }

    interface ICustomBubbleAdapter<T> {
        @LayoutRes
        fun getItemLayoutRes(): Int
        fun bindView(position: Int, view: View, parent: ViewGroup, data: T?)
    }

    /**
     * Width is fixed at 120dp in pixels and height wraps; a supplied custom adapter takes
     * precedence over the default one.
     */
    private fun <T> createListView(
        context: Context,
        items: List<T>,
        divider: Drawable? = null,
        customAdapter: ICustomBubbleAdapter<T>? = null
    ): ListView {
        return ListView(context).apply {
            layoutParams = ViewGroup.LayoutParams(120f.dpToPx().roundPx(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setFooterDividersEnabled(false)
            this.divider = divider
            adapter = (customAdapter?.let { CustomBubbleAdapter(items, it) }
                ?: DefaultBubbleAdapter(context, items))
        }
    }

    private fun <T> showPopup(
        context: Context,
        anchor: View,
        anchorPosition: AnchorPosition,
        anchorSpace: Float,
        items: List<T>,
        screenMargin: Int,
        radius: Float,
        withShadow: Boolean,
        divider: Drawable?,
        customBubbleAdapter: ICustomBubbleAdapter<T>?,
        onItemClickListener: AdapterView.OnItemClickListener?
    ) {
        // A show() call made while another bubble is open returns here and does nothing.
        if (showing) return
        showing = true

        val anchorLoc = anchor.locationOnScreenOrVisible()

        // Horizontal midpoint of the anchor in screen pixels; the y below is the anchor's bottom
        // edge, used as the popup's top.
        val anchorCenter = anchorLoc[0] + anchor.width / 2f
        val anchorDistance = anchorLoc[1] + anchor.height

        val screenWidth = context.resources.displayMetrics.widthPixels
        // With a shadow, the offset clamps below are moved by the shadow radius so the shadow, not
        // the bubble body, reaches the margin.
        val extraShadowMargin =
            if (withShadow) BubbleWrapperLayout.shadowRadius.roundPx() else 0

        val container = FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val popupWindow = PopupWindow(
            container,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        val bubble = BubbleWrapperLayout(context)

        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bubble.bubbleRadius = radius
        bubble.anchorViewPadding = 4f.dpToPx()
        bubble.renderShadow = withShadow
        bubble.setAnchorPosition(anchorPosition.value)

        when (anchorPosition) {
            AnchorPosition.BOTTOM -> params.bottomMargin = anchorSpace.dpToPx().roundPx()
            AnchorPosition.TOP -> params.topMargin = anchorSpace.dpToPx().roundPx()
            AnchorPosition.LEFT -> params.marginStart = anchorSpace.dpToPx().roundPx()
            else -> {}
        }
        bubble.layoutParams = params

        val listView = createListView(context, items, divider, customBubbleAdapter)
        listView.setOnItemClickListener { parent, view, position, id ->
            popupWindow.dismiss()
            onItemClickListener?.onItemClick(parent, view, position, id)
        }
        bubble.addView(listView)
        container.addView(bubble)
        // UNSPECIFIED measurement gives a measuredWidth before the popup is shown, which the
        // offset clamp needs.
        container.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        // Centres the bubble on the anchor, then clamps. With anchorCenter 500 and width 300 the
        // offset is 350. With anchorCenter 1000 on a 1080px screen it would be 850 and overflow,
        // so it becomes 780 minus screenMargin plus the shadow margin. With anchorCenter 100 it is
        // -50, so it becomes screenMargin minus the shadow margin.
        var xOffset = (anchorCenter - container.measuredWidth / 2).roundPx()
        if (xOffset + container.measuredWidth > screenWidth) {
            xOffset =
                screenWidth - container.measuredWidth - screenMargin + extraShadowMargin
        } else if (xOffset < 0) {
            xOffset = 0 + screenMargin - extraShadowMargin
        }

        // The pointer position is relative to the popup's left edge, so after clamping it stays
        // over the anchor; for example 1000 minus 780 gives 220.
        bubble.setAnchorCenter((anchorCenter - xOffset).roundPx())

        popupWindow.animationStyle = R.style.LiveOperationPopupAnimation
        popupWindow.setOnDismissListener { resetShowing() }
        // The transparent background leaves the bubble's own drawing as the only visible surface.
        popupWindow.setBackgroundDrawable(ColorDrawable(0))

        popupWindow.showAtLocation(anchor, Gravity.START or Gravity.TOP, xOffset, anchorDistance)

    }

    /**
     * Defaults are no anchor position, no anchor space or screen margin, a 14dp radius and no
     * shadow.
     */
    class Builder<T>(private val context: Context, private val anchor: View, private val items: List<T>) {
        private var anchorPosition: AnchorPosition = AnchorPosition.NONE
        private var anchorSpace: Float = 0f
        private var screenMargin: Int = 0
        private var radius: Float = 14f.dpToPx()
        private var withShadow: Boolean = false
        private var onItemClickListener: AdapterView.OnItemClickListener? = null
        private var divider: Drawable? = null
        private var customAdapter: ICustomBubbleAdapter<T>? = null

        /**
         * A resource of 0 is ignored; if no divider is set, null reaches the ListView.
         */
        fun setDivider(@DrawableRes drawableRes: Int): Builder<T> {
            if (drawableRes != 0) {
                divider = ContextCompat.getDrawable(context, drawableRes)
            }
            return this
        }

        fun setAnchorPosition(position: AnchorPosition): Builder<T> {
            this.anchorPosition = position
            return this
        }

        /**
         * Given in dp; showPopup converts it. Radius and screen margin are used as raw pixels.
         */
        fun setAnchorSpace(space: Float): Builder<T> {
            this.anchorSpace = space
            return this
        }

        fun setRadius(radius: Float): Builder<T> {
            this.radius = radius
            return this
        }

        fun setCustomAdapter(adapter: ICustomBubbleAdapter<T>): Builder<T> {
            this.customAdapter = adapter
            return this
        }

        fun setOnItemClickListener(listener: AdapterView.OnItemClickListener): Builder<T> {
            this.onItemClickListener = listener
            return this
        }

        fun setScreenMargin(margin: Int): Builder<T> {
            this.screenMargin = margin
            return this
        }

        fun enableShadow(): Builder<T> {
            this.withShadow = true
            return this
        }

        /**
         * Each call builds a new popup from the current settings, unless one is already showing.
         */
        fun show() {
            OperationBubble.showPopup(
                context,
                anchor,
                anchorPosition,
                anchorSpace,
                items,
                screenMargin,
                radius,
                withShadow,
                divider,
                customAdapter,
                onItemClickListener
            )
        }
    }
}
