/*
 * A popup window that shows gift counts in a vertical list, hands the picked count to an optional
 * callback and then closes itself. The init block inflates the layout, gives the list to the
 * adapter and attaches it. showAtAnchor measures the content and places it so its bottom edge
 * matches the anchor's bottom edge, aligned to the anchor's start edge, or to its end edge in RTL.
 */
package com.dorvinia.cylavik.liveroom.widget.party.gift.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.ext.locationOnScreenOrVisible
import com.tortevan.protocol.business.bean.LiveGiftCount
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.utils.LayoutDirectionUtils

@SuppressLint("NotifyDataSetChanged")
class PartyGiftPanelCountPopup(
    context: Context,
    private val countList: List<LiveGiftCount>,
    private val onCountSelected: ((LiveGiftCount?) -> Unit)? = null
) :
    PopupWindow(context) {
    /**
     * The callback runs before dismiss, and a null count is passed on unchanged.
     */
    private val adapter = PartyGiftPanelCountAdapter(object :
        PartyGiftPanelCountAdapter.OnSelectedCountListener {
        override fun onSelectedCount(count: LiveGiftCount?) {
            onCountSelected?.invoke(count)
            dismiss()
        }
    })

    init {
        val view = View.inflate(context, R.layout.view_live_room_gift_count_select, null)
        // A transparent background is set so that outside touches can dismiss the popup.
        setBackgroundDrawable(ColorDrawable(0))
        contentView = view
        animationStyle = R.style.PopupTipsAnimationStyle
        isOutsideTouchable = true
        val recycler: RecyclerView = view.findViewById(R.id.v_rcv)
        recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter.countList = countList
        adapter.notifyDataSetChanged()
        recycler.adapter = adapter
    }

    companion object {
        const val TAG = "PartyGiftPanelCountPopup"
    }

    fun showAtAnchor(anchor: View) {
        val location = anchor.locationOnScreenOrVisible()
        // Measuring with UNSPECIFIED sets measuredWidth and measuredHeight before the popup is
        // first shown, and both offsets below depend on them.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // The y offset is the anchor's top plus its height minus the content height, so the popup
        // rises from the anchor's bottom edge.
        this.showAtLocation(
            anchor, Gravity.START or Gravity.TOP,
            when (LayoutDirectionUtils.isRtl()) {
                // For example, an anchor at x 300 with width 100 and content width 250 gives x
                // 150, so the popup's right edge sits at 400, level with the anchor's right edge.
                true -> location[0] + anchor.width - contentView.measuredWidth
                false -> location[0]
            }, location[1] + anchor.height - contentView.measuredHeight
        )
    }
}
