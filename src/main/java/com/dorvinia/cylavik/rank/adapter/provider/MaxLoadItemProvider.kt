/*
 * Shows the footer row of a rank list as one line of text giving how many entries the list holds.
 * The multitype adapter calls onCreateViewHolder and then onBindViewHolder, and each one hands off
 * to a protected helper.
 */
package com.dorvinia.cylavik.rank.adapter.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.rank.R
import com.dorvinia.cylavik.rank.bean.MaxLoadBean
import me.drakeet.multitype.ItemViewBinder

class MaxLoadItemProvider : ItemViewBinder<MaxLoadBean, MaxLoadItemProvider.MaxLoadViewHolder>() {

    class MaxLoadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): MaxLoadViewHolder {
        return createMaxLoadViewHolder(inflater, group)
    }

    override fun onBindViewHolder(holder: MaxLoadViewHolder, item: MaxLoadBean) {
        bindMaxLoadItem(holder, item)
    }

    protected open fun createMaxLoadViewHolder(inflater: LayoutInflater, parent: ViewGroup): MaxLoadViewHolder {
        // Passing false for attachToRoot leaves attaching to the RecyclerView.
        val view = inflater.inflate(R.layout.rank_max_load_item, parent, false)
        return MaxLoadViewHolder(view)
    }

    protected open fun bindMaxLoadItem(holder: MaxLoadViewHolder, item: MaxLoadBean) {
        // Room lists and other lists use different string resources, both filled with maxLength
        // and framed by dashes; a non-TextView root makes the as? cast null, leaving the row
        // blank.
        if (item.isRoom()) {
            (holder.itemView as? TextView)?.text = "——${getFormattedString(R.string.activity_room_rank_list_bottom, item.maxLength)}——"
        } else {
            (holder.itemView as? TextView)?.text = "——${getFormattedString(R.string.activity_rank_list_bottom, item.maxLength)}——"
        }
    }
}
