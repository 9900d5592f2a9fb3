/*
 * Renders one backpack record row. The flow description goes into the title text, and when it
 * contains the item name that name is drawn in a fixed highlight colour. The update time goes into
 * the time text as a formatted date string. bindData looks up both text views by id on each call,
 * and recycle is the hook PartyPackAdapter calls when the row is recycled.
 */
package com.dorvinia.cylavik.liveroom.widget.party.gift.view.pack.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zentezo.component.tekiapm.tracer.block.BlockTracer
import com.dorvinia.cylavik.commonbusiness.utils.DateTimeUtils
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.widget.party.gift.data.PartyBackpackRecordData

class PartyPackDetailHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        const val TAG = "PartyPackDetailHolder"
    }

    fun bindData(data: PartyBackpackRecordData) {
        BlockTracer.enter(75686)
        // A null item name counts as empty and falls through to the plain-text branch.
        val keyword = data.itemName ?: ""
        if (keyword.isNotEmpty()) {
            // indexOf finds only the first match: with flowDesc "Got Rose x1" and itemName "Rose",
            // result is 4 and the span covers 4 to 8. A null flowDesc gives a null result, so no
            // span is set and the title is empty.
            val result = data.flowDesc?.indexOf(keyword)
            val spannable = SpannableStringBuilder(data.flowDesc ?: "")
            // Highlight the item name inside the flow description
            if (result != null && result != -1 && result + keyword.length > result) {
                // SPAN_INCLUSIVE_INCLUSIVE means text inserted at either edge of the match would
                // also take the colour.
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFEC40")),
                    result,
                    result + keyword.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            itemView.findViewById<StrokeStyleTextView>(R.id.package_detail_title).text = spannable

        } else {
            itemView.findViewById<StrokeStyleTextView>(R.id.package_detail_title).text = data.flowDesc
        }
        // A null updateTime leaves the time text null. Otherwise the DateTimeUtils extension
        // formats it with yyyy-M-dd, so the month has no leading zero but the day does.
        itemView.findViewById<StrokeStyleTextView>(R.id.package_detail_time).text = data.updateTime?.let {
            with(DateTimeUtils) { it.formatTimestamp("yyyy-M-dd HH:mm:ss") }
        }
        BlockTracer.exit(75686)
    }

    fun recycle() {

    }
}
