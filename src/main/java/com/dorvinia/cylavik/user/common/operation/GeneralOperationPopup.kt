/*
 * Shows a dark bubble popup menu under an anchor view, listing operation items in a list. Choosing
 * an item closes the popup and passes the click to the caller's listener. A single flag blocks a
 * second popup while one is open, and the popup's dismiss listener clears that flag. The popup is
 * measured before it is shown, so it can be kept inside the screen width. The bubble's arrow is
 * then placed at the anchor's horizontal center.
 */
package com.dorvinia.cylavik.user.common.operation

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorvinia.cylavik.ext.locationOnScreenOrVisible
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorvinia.cylavik.common.base.views.widget.BubbleWrapperLayout
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import com.dorvinia.cylavik.user.R

object GeneralOperationPopup {
    /** The same object, for callers that reach it through instance. */
    val instance: GeneralOperationPopup
        get() = this

    /**
     * Set in show and cleared only through the dismiss listener, so while a popup stays open,
     * every further show call returns at once.
     */
    private var showing: Boolean = false

    fun show(
        context: Context,
        anchor: View,
        items: MutableList<out GeneralOperationItem?>,
        onItemClickListener: OnItemClickListener? = null
    ) {
        BlockTracer2.begin(18794)
        if (showing) {
            // The early return still ends the tracer, so each begin stays paired with an end.
            BlockTracer2.end(18794)
            return
        }
        showing = true
        // 计算位置
        val location = anchor.locationOnScreenOrVisible()
        // startX is the anchor's horizontal center and startY its bottom edge, so the popup opens
        // just below the anchor.
        val startX = location[0] + anchor.getWidth() / 2.0f
        val startY = location[1] + anchor.getHeight()
        val screenWidth = context.getResources().getDisplayMetrics().widthPixels

        // 根布局
        val rootLayout: FrameLayout = FrameLayout(context)
        rootLayout.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        rootLayout.setPadding(0, 0, 0, 0)

        val popupWindow = PopupWindow(
            rootLayout,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        //气泡
        val bubbleLayout: BubbleWrapperLayout = BubbleWrapperLayout(context)
        bubbleLayout.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        bubbleLayout.bubbleRadius = dpToPx(8f)
        bubbleLayout.bubbleColor = ColorResUtils.getColor(R.color.color_D9032628)
        bubbleLayout.anchorViewPadding = dpToPx(4f)
        bubbleLayout.setAnchorPosition(3)

        val listView = createListView(context, items)
        listView.setOnItemClickListener(OnItemClickListener { parent: AdapterView<*>?, v: View?, position: Int, id: Long ->
            handleItemClick(
                popupWindow,
                onItemClickListener,
                parent,
                v,
                position,
                id
            )
        })
        bubbleLayout.addView(listView)

        rootLayout.addView(bubbleLayout)

        // measure and keep the popup inside the screen width
        rootLayout.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        // Example: with screenWidth 1080, startX 1000 and a measured width of 400, startPosX is
        // 800. Since 800 + 400 exceeds 1080, it moves to 680. With startX 100 it would be -100,
        // and it is clamped to 0.
        var startPosX: Int = roundPx(startX - rootLayout.getMeasuredWidth() / 2)
        if (startPosX + rootLayout.getMeasuredWidth() > screenWidth) {
            startPosX = screenWidth - rootLayout.getMeasuredWidth()
        } else if (startPosX < 0) {
            startPosX = 0
        }

        // The arrow offset is measured from the popup's left edge. In the example above, 1000 -
        // 680 = 320 px, so the arrow still points at the anchor after clamping.
        bubbleLayout.setAnchorCenter(roundPx((startX - startPosX).toFloat()))

        popupWindow.setAnimationStyle(R.style.LiveOperationPopupAnimation)
        // This covers every way the popup can close, including item clicks, so that show works
        // again afterwards.
        popupWindow.setOnDismissListener(PopupWindow.OnDismissListener { this.clearShowing() })
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Gravity TOP or START makes startPosX and startY act as screen coordinates taken from the
        // top-left corner.
        popupWindow.showAtLocation(anchor, Gravity.TOP or Gravity.START, startPosX, startY)


        BlockTracer2.end(18794)
    }

    private fun clearShowing() {
        showing = false
    }

    /**
     * The list has a fixed width of 150dp and no built-in dividers. Row separators come from each
     * row's own line view, which the adapter shows or hides.
     */
    private fun createListView(context: Context, items: MutableList<out GeneralOperationItem?>): ListView {
        BlockTracer2.begin(18796)
        val listView: ListView = ListView(context)
        listView.setLayoutParams(
            ViewGroup.LayoutParams(
                roundPx(dpToPx(150f)),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        listView.setPadding(
            roundPx(dpToPx(12f)),
            roundPx(dpToPx(6f)),
            roundPx(dpToPx(12f)),
            roundPx(dpToPx(6f))
        )
        listView.setFooterDividersEnabled(false)
        listView.setDivider(null)
        listView.setAdapter(
            OperationAdapter(
                context,
                items,
                listView,
                R.layout.item_general_user_operation
            )
        )
        BlockTracer2.end(18796)
        return listView
    }


    @SensorsDataInstrumented
    private fun handleItemClick(
        popup: PopupWindow,
        listener: OnItemClickListener?,
        parent: AdapterView<*>?,
        v: View?,
        position: Int,
        id: Long
    ) {
        BlockTracer2.begin(18797)
        // The popup is dismissed before the caller's listener runs, so the listener runs with the
        // menu already closing.
        popup.dismiss()
        if (listener != null) {
            listener.onItemClick(parent, v, position, id)
        }
        BlockTracer2.end(18797)
        // The analytics list-click event is recorded after the tracer block ends, with the same
        // parent, view and position that were passed to the listener.
        SensorsDataAutoTrackHelper.trackListView(parent, v, position)
    }

    private class OperationAdapter(
        private val context: Context,
        items: MutableList<out GeneralOperationItem?>,
        private val listView: ListView,
        textViewResourceId: Int
    ) : ArrayAdapter<GeneralOperationItem>(
        context, textViewResourceId, items
    ) {
        /**
         * Only an item whose enable is false is disabled, and ListView sends no clicks for that
         * row. A null item counts as enabled.
         */
        override fun isEnabled(position: Int): Boolean = getItem(position)?.enable != false

        public override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            BlockTracer2.begin(18772)
            // A recycled row view is reused when one is given, and a new one is inflated only
            // otherwise.
            val v = convertView ?: (
                LayoutInflater.from(
                    context
                )
                    .inflate(R.layout.item_general_user_operation, parent, false)
                    )

            val textView: TextView = v.findViewById<TextView>(R.id.name) as TextView
            val iconView: ImageView = v.findViewById<ImageView>(R.id.icon) as ImageView
            val bubbleHorizolLine: View = v.findViewById(R.id.bubble_horizol_line)

            val item = getItem(position)
            if (item != null) {
                textView.setText(item.name)

                // Disabled items keep their row but show dimmed text, using white_20 in place of
                // white.
                textView.setTextColor(
                    ContextCompat.getColor(
                        parent.getContext(),
                        if (item.enable) R.color.white else R.color.white_20
                    )
                )

                // A positive iconFont is used as a drawable resource. Zero or a negative value
                // clears the icon, so a recycled row does not keep the icon of an earlier item.
                if (item.iconFont > 0) {
                    iconView.setImageDrawable(
                        ColorResUtils.getDrawable(item.iconFont)
                    )
                } else {
                    iconView.setImageDrawable(null)
                }

                // Compares the position with the list's adapter count, so the separator line is
                // hidden only under the last row.
                if (position == this.listView.getAdapter().getCount() - 1) {
                    bubbleHorizolLine.setVisibility(View.GONE)
                } else {
                    bubbleHorizolLine.setVisibility(View.VISIBLE)
                }
            }
            BlockTracer2.end(18772)
            return v
        }
    }
}
