/*
 * Shows each TitleTag entry in a MultiType list as a single heading row. onCreateViewHolder
 * inflates the title layout, and onBindViewHolder ignores the item's fields and shows the
 * localized recommend string.
 */
package com.dorvinia.cylavik.room_home.home.itemprovider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.room_home.R
import com.dorvinia.cylavik.room_home.home.bean.TitleTag
import me.drakeet.multitype.ItemViewProvider

class TitleTagItemProvider : ItemViewProvider<TitleTag, TitleTagItemProvider.TitleViewHolder>() {


    class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): TitleViewHolder {
        /**
         * attachToRoot is false because the RecyclerView adds the row to the parent itself.
         */
        val view = inflater.inflate(R.layout.room_home_item_view_title, parent, false)
        return TitleViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: TitleViewHolder,
        item: TitleTag
    ) {
        (holder.itemView as? TextView)?.setText(R.string.home_recommend.getLocalizedString())
    }


}
