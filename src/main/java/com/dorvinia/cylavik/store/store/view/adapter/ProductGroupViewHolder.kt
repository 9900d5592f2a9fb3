package com.dorvinia.cylavik.store.store.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.store.store.view.widgets.GoodsCategoryGroupView

/** Holds one row of sub-categories of the store home. */
class ProductGroupViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(GoodsCategoryGroupView(parent.context)) {

    fun getCategoryWidget(): GoodsCategoryGroupView = itemView as GoodsCategoryGroupView

    /** Called when the list recycles the row: its click listener goes with the old data. */
    fun recycle() {
        getCategoryWidget().onCategoryItemClickListener = null
    }
}
