package com.dorvinia.cylavik.store.store.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.store.store.view.widgets.VerticalGoodsGroupView

/** Holds one row of the vertical goods list. */
class GoodsInfoViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(VerticalGoodsGroupView(parent.context)) {

    fun getGoodsWidget(): VerticalGoodsGroupView = itemView as VerticalGoodsGroupView

    /** Called when the list recycles the row: its click listener goes with the old data. */
    fun release() {
        getGoodsWidget().onItemClickListener = null
    }
}
