package com.dorvinia.cylavik.store.store.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.store.store.view.widgets.HorizontalGoodsGroupView

/** Holds one row of the horizontal goods list. */
class GoodsInfoGroupHolder(parent: ViewGroup) : RecyclerView.ViewHolder(HorizontalGoodsGroupView(parent.context)) {

    val goodsView: HorizontalGoodsGroupView = itemView as HorizontalGoodsGroupView

    /** Called when the list recycles the row: its click listener goes with the old data. */
    fun onRecycled() {
        goodsView.onItemClickListener = null
    }
}
