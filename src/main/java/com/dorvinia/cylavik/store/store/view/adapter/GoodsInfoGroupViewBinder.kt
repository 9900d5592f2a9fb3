/*
 * Links goods groups to the multitype list. Holders are built from the parent alone, and each bind
 * sets both the wrapper data and the click listener on the holder's goods view.
 */
package com.dorvinia.cylavik.store.store.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorvinia.cylavik.store.store.bean.GoodsInfoGroupWrapper
import com.dorvinia.cylavik.store.store.view.widgets.OnGoodsItemClickListener

import me.drakeet.multitype.ItemViewBinder

class GoodsInfoGroupViewBinder(private val onItemClickListener: OnGoodsItemClickListener) :
            ItemViewBinder<GoodsInfoGroupWrapper, GoodsInfoGroupHolder>() {

    // creates the view holder
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GoodsInfoGroupHolder {
        return GoodsInfoGroupHolder(parent)
    }

    // binds the item to the holder
    override fun onBindViewHolder(holder: GoodsInfoGroupHolder, data: GoodsInfoGroupWrapper) {
        holder.goodsView.data = data
        // This is reassigned on every bind, so a reused holder always carries this binder's
        // listener.
        holder.goodsView.onItemClickListener = onItemClickListener
    }
}
