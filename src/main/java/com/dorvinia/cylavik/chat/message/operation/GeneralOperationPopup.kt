/*
 * Shows a dropdown menu of operation items in a speech-bubble frame just below an anchor view,
 * centered on it horizontally but kept within the screen width. The singleton keeps a showing flag
 * and a weak reference to the last popup so that only one menu is open at a time. The flag is set
 * in show and cleared by the popup's dismiss listener. show nests a ListView, filled by the
 * private adapter, inside the bubble inside a FrameLayout, then measures that content to place it.
 */
package com.dorvinia.cylavik.chat.message.operation

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import com.dorvinia.cylavik.chat.R
import com.dorvinia.cylavik.common.base.views.widget.BubbleWrapperLayout
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.locationOnScreenOrVisible
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import java.lang.ref.WeakReference

object GeneralOperationPopup {

    // Guards against opening a second popup while one is still shown.
    private var showing: Boolean = false

    // The most recently created popup, used to tell whether it is still on screen.
    private var lastPopup: WeakReference<PopupWindow>? = null

    /**
     * Builds the menu list: 130dp wide, -2 (WRAP_CONTENT) high, with 8dp side and 4dp vertical
     * padding and no list dividers, since each row toggles its own line view.
     */
    private fun createListView(context: Context, items: List<GeneralOperationItem>): ListView {
        val listView: ListView = ListView(context)
        val layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(130.0f.dpToPx().roundPx(), -2)
        listView.layoutParams = layoutParams
        listView.setPadding(
                8.0f.dpToPx().roundPx(),
                4.0f.dpToPx().roundPx(),
                8.0f.dpToPx().roundPx(),
                4.0f.dpToPx().roundPx()
        )
        listView.setFooterDividersEnabled(false)
        listView.divider = null
        listView.adapter = GeneralOperationAdapter(
                context,
                items,
                listView,
                R.layout.item_general_user_operation
        )
        return listView
    }

    fun show(
            context: Context,
            anchor: View,
            items: List<GeneralOperationItem>,
            onItemClickListener: AdapterView.OnItemClickListener? = null
    ) {
        // This is cleared by the dismiss listener; a popup whose content is no longer attached to a
        // window does not block another from opening.
        if (showing && lastPopup?.get()?.contentView?.isAttachedToWindow == true) {
            return
        }
        showing = true
        // Gets the anchor's horizontal center and bottom edge in screen coordinates; the popup's
        // top is placed at bottomY.
        val location: IntArray = anchor.locationOnScreenOrVisible()
        val centerX: Float = location[0] + (anchor.width / 2f)
        val bottomY: Int = location[1] + anchor.height
        val screenWidth: Int = context.resources.displayMetrics.widthPixels
        val rootView: FrameLayout = FrameLayout(context)
        val layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        rootView.layoutParams = layoutParams
        rootView.setPadding(0, 0, 0, 0)
        // The popup is focusable and sized by its content; the weak reference does not keep it
        // alive after it is gone.
        val popup: PopupWindow = PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        lastPopup = WeakReference(popup)
        val popupLayout: BubbleWrapperLayout = BubbleWrapperLayout(context)
        val bubbleLayoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupLayout.layoutParams = bubbleLayoutParams
        popupLayout.bubbleRadius = 8.0f.dpToPx()
        popupLayout.bubbleColor = ColorResUtils.getColor(R.color.color_D9032628)
        popupLayout.anchorViewPadding = 4.0f.dpToPx()
        popupLayout.setAnchorPosition(3)
        val listView: ListView = createListView(context, items)
        // Dismissing first runs the dismiss listener, which clears showing before the caller's
        // listener is called.
        listView.onItemClickListener = AdapterView.OnItemClickListener { parent: AdapterView<*>, view: View?, position: Int, id: Long ->
            popup.dismiss()
            onItemClickListener?.onItemClick(parent, view, position, id)
        }
        popupLayout.addView(listView)
        rootView.addView(popupLayout)
        // Measuring with spec 0 (unspecified) gives the content's natural size, which the
        // positioning below needs before the popup is shown.
        rootView.measure(0, 0)
        val popupLeft: Int = (centerX - (rootView.measuredWidth / 2)).roundPx()
        // Clamps the left edge so the bubble stays on screen. Example: screen 1080, width 300,
        // centerX 1000 gives popupLeft 850; 850 + 300 = 1150 > 1080, so finalLeft is 780.
        val finalLeft: Int = when {
            rootView.measuredWidth + popupLeft > screenWidth -> screenWidth - rootView.measuredWidth
            popupLeft < 0 -> 0
            else -> popupLeft
        }
        // The anchor center is passed relative to the popup's left edge, so the bubble still
        // points at the anchor after clamping (1000 - 780 = 220 in the example above).
        popupLayout.setAnchorCenter((centerX - finalLeft).roundPx())
        popup.animationStyle = R.style.LiveOperationPopupAnimation
        popup.setOnDismissListener {
            onDismiss()
        }
        // Color 0 is fully transparent, so only the bubble's own drawing shows.
        popup.setBackgroundDrawable(ColorDrawable(0))
        popup.showAtLocation(anchor, Gravity.TOP or Gravity.START, finalLeft, bottomY)
    }

    private fun onDismiss() {
        showing = false
    }

    private class GeneralOperationAdapter (
            val itemContext: Context,
            list: List<GeneralOperationItem>,
            val listView: ListView,
            resource: Int,
    ) : ArrayAdapter<GeneralOperationItem>(itemContext, resource, list) {
        /**
         * Reuses convertView when given, otherwise inflates the row layout. It sets the name in
         * white, and an icon drawable only when iconFont is positive. The separator line is hidden
         * on the last row, so the list ends without a trailing line. If getItem returns null, the
         * view is returned without binding.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflate: View = convertView?: LayoutInflater.from(itemContext).inflate(R.layout.item_general_user_operation, parent, false)
            val nameTv: TextView = inflate.findViewById<View>(R.id.name) as TextView
            val iconView: ImageView = inflate.findViewById<View>(R.id.icon) as ImageView
            val lineView: View = inflate.findViewById<View>(R.id.bubble_horizol_line)
            val item: GeneralOperationItem? = getItem(position)
            item?.let { its: GeneralOperationItem ->
                nameTv.text = its.name
                nameTv.setTextColor(ColorResUtils.getColor(R.color.white))
                if (its.iconFont > 0){
                    iconView.setImageDrawable(ColorResUtils.getDrawable(its.iconFont))
                }
                val isLastItem = (position == listView.adapter.count - 1)
                lineView.visibility = if (isLastItem) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            return inflate
        }

    }

}
