/*
 * Connects GoodsCategoryItem data to GoodsCategoryViewHolder rows in the multitype list. It
 * inflates the category row layout and passes each item, along with the listener given at
 * construction, to the holder's bind.
 */
package com.dorvinia.cylavik.store.store.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsCategoryItem
import me.drakeet.multitype.ItemViewBinder

class GoodsCategoryBinder(
    private val onCategoryItemClickListener: OnCategoryItemClickListener
) : ItemViewBinder<GoodsCategoryItem, GoodsCategoryViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): GoodsCategoryViewHolder {
        // Inflates with attachToRoot false, so the RecyclerView adds the row to the parent itself.
        return GoodsCategoryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.goods_category_provider, parent, false)
        )
    }

    override fun onBindViewHolder(holder: GoodsCategoryViewHolder, data: GoodsCategoryItem) {
        // Every bound row receives this same listener instance.
        holder.bind(data, onCategoryItemClickListener)
    }
}
