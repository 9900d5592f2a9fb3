/*
 * Binds each GoodsCategoryGroupWrapper row of a multitype list to a ProductGroupViewHolder. On
 * every bind it hands the row and one shared click listener to the holder's category widget.
 */
package com.dorvinia.cylavik.store.store.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvinia.cylavik.store.store.bean.GoodsCategoryGroupWrapper
import me.drakeet.multitype.ItemViewProvider

class GoodsCategoryAdapter2(private val categoryItemClickListener: OnCategoryItemClickListener) :
    ItemViewProvider<GoodsCategoryGroupWrapper, ProductGroupViewHolder>() {

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ProductGroupViewHolder {
    return ProductGroupViewHolder(parent)
  }

  /**
   * This runs on every bind, recycled holders included, so both widget properties are overwritten
   * each time.
   */
  override fun onBindViewHolder(holder: ProductGroupViewHolder, data: GoodsCategoryGroupWrapper) {
    holder.getCategoryWidget().data = data
    holder.getCategoryWidget().onCategoryItemClickListener = categoryItemClickListener
  }
}
