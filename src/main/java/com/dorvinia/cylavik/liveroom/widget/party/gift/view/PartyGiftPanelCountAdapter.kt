/*
 * Shows a vertical list of gift counts, one bold white centered text row per entry, and reports
 * the row's item to the given listener. Rows are plain TextViews built in code, so no layout is
 * inflated. Each bind registers a click block through ReplaceMethodProcessor.onClick that passes
 * the bound item on.
 */
package com.dorvinia.cylavik.liveroom.widget.party.gift.view

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.business.bean.LiveGiftCount
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlin.math.roundToInt

class PartyGiftPanelCountAdapter(private val selectListener: OnSelectedCountListener) :
    RecyclerView.Adapter<PartyGiftPanelCountAdapter.CountViewHolder>() {
    /**
     * A null list shows zero rows; whoever replaces this list must call a notify method, as the
     * popup does.
     */
    var countList: List<LiveGiftCount>? = null

    override fun getItemCount(): Int {
        return countList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountViewHolder {
        val holder = CountViewHolder(parent)
        holder.textView.apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                52f.dpToPx().roundToInt()
            )
            setTextColor(0xFFFFFFFF.toInt())
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            gravity = Gravity.CENTER
            typeface = Typeface.DEFAULT_BOLD
        }
        return holder
    }

    override fun onBindViewHolder(holder: CountViewHolder, position: Int) {
        val count = countList?.get(position)
        // A LiveGiftCount with no count value shows "0" rather than an empty row.
        holder.textView.text = count?.count?.toString() ?: "0"
        // The block captures the item bound at this position, so the listener gets that exact
        // item, which may be null.
        ReplaceMethodProcessor.onClick(holder.textView) {
            selectListener.onSelectedCount(count)
        }
    }

    /**
     * The item view is created here and styled once in onCreateViewHolder, so binding only sets
     * text and the click block.
     */
    class CountViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(TextView(parent.context)) {
        val textView = itemView as TextView
    }

    interface OnSelectedCountListener {
        fun onSelectedCount(count: LiveGiftCount?)
    }
}
