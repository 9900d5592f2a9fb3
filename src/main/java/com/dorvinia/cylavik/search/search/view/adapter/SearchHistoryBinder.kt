/*
 * Multitype binder for SearchHistoryItem rows that hands each newly created holder to buildView
 * once.
 */
package com.dorvinia.cylavik.search.search.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvinia.cylavik.search.search.bean.SearchHistoryItem
import me.drakeet.multitype.ItemViewBinder

class SearchHistoryBinder(val buildView: (ItemViewHolder) -> Unit) : ItemViewBinder<SearchHistoryItem, ItemViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        return ItemViewHolder(inflater, parent).apply {
            buildView(this)
        }
    }

    /**
     * Deliberately empty: the row content comes only from buildView at creation, not from the
     * item.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, item: SearchHistoryItem) {

    }
}
