/*
 * Lists search-history strings in a RecyclerView, showing emoji in each entry, and passes taps on
 * an entry to an optional OnHistoryHandleListener.
 */
package com.dorvinia.cylavik.search.search.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.common.base.views.widget.FBTextView
import com.dorvinia.cylavik.commonbusiness.emoji.EmojiConversionUtil
import com.dorvinia.cylavik.search.R
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

class SearchHistoryAdapter(
    private val context: Context,
    private val dataList: ArrayList<String>,
) : RecyclerView.Adapter<SearchHistoryAdapter.HistoryViewHolder>() {

    /**
     * Optional; while it is null, taps on entries do nothing.
     */
    var listener: OnHistoryHandleListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.home_search_history_item, parent, false)
        return HistoryViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        // Converts the raw history string so that emoji codes display as emoji.
        holder.textView.text = EmojiConversionUtil.getInstance().toEmojiSpannable(dataList[position])
        // The click reads dataList[position] when the tap happens, not at bind time. If the list
        // changes without notifying the adapter, the tap can report a different entry or index
        // outside the list.
        ReplaceMethodProcessor.onClick(holder.itemView) {
            listener?.onItemClick(dataList[position])
        }
    }

    inner class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: FBTextView = itemView.findViewById(R.id.search_history_tv)
    }


}
