package com.dorvinia.cylavik.search.search.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvinia.cylavik.search.search.bean.SearchHistoryItem
import me.drakeet.multitype.b_2

/**
 * buildView runs once for each created holder, so all setup happens there.
 */
class SearchHistoryBinder(val buildView: (ItemViewHolder) -> Unit) : b_2<SearchHistoryItem, ItemViewHolder>() {

    override fun b(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        return ItemViewHolder(inflater, parent).apply {
            buildView(this)
        }
    }

    /**
     * Nothing is bound per item.
     */
    override fun a(holder: ItemViewHolder, item: SearchHistoryItem) {

    }
}
