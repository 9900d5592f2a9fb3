/*
 * Links sub-category items to the multitype list. It inflates the row layout into a
 * GoodsCategoryHolder and, on each bind, gives the holder the item and the listener this binder
 * was constructed with.
 */
package com.dorvinia.cylavik.store.store.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsSubCategoryItem

import me.drakeet.multitype.ItemViewBinder

class GoodsCategoryViewBinder(private val onSubCategoryItemClickListener: OnSubCategoryItemClickListener) :
            ItemViewBinder<GoodsSubCategoryItem, GoodsCategoryHolder>() {

    // creates the view holder
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GoodsCategoryHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // still provides the layout params.
        return GoodsCategoryHolder(
                LayoutInflater.from(parent.context).inflate(
                        R.layout.goods_sub_category_nav_item_provider,
                        parent,
                        false
                )
        )
    }

    // binds the item to the holder
    override fun onBindViewHolder(holder: GoodsCategoryHolder, data: GoodsSubCategoryItem) {
        holder.bind(data, onSubCategoryItemClickListener)
    }
}
