/*
 * Binds each GoodsInfoGroupWrapper row of a multitype list to a GoodsInfoViewHolder. Its goods
 * widget gets the row data and the single click listener passed to the constructor.
 */
package com.dorvinia.cylavik.store.store.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvinia.cylavik.store.store.bean.GoodsInfoGroupWrapper
import com.dorvinia.cylavik.store.store.view.widgets.OnGoodsItemClickListener
import me.drakeet.multitype.ItemViewProvider

class GoodsInfoAdapter(private val goodsItemClickListener: OnGoodsItemClickListener) :
    ItemViewProvider<GoodsInfoGroupWrapper, GoodsInfoViewHolder>() {

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GoodsInfoViewHolder {
    return GoodsInfoViewHolder(parent)
  }

  /**
   * Both assignments repeat for every bind, so a reused holder never keeps its previous row or
   * listener.
   */
  override fun onBindViewHolder(holder: GoodsInfoViewHolder, data: GoodsInfoGroupWrapper) {
    holder.getGoodsWidget().data = data
    holder.getGoodsWidget().onItemClickListener = goodsItemClickListener
  }
}
