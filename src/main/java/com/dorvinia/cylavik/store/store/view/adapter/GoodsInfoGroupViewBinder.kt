package com.dorvinia.cylavik.store.store.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorvinia.cylavik.store.store.bean.GoodsInfoGroupWrapper
import com.dorvinia.cylavik.store.store.view.widgets.OnGoodsItemClickListener

import me.drakeet.multitype.b_2

class GoodsInfoGroupViewBinder(private val onItemClickListener: OnGoodsItemClickListener) :
            b_2<GoodsInfoGroupWrapper, GoodsInfoGroupHolder>() {

    // creates the view holder
    override fun b(inflater: LayoutInflater, parent: ViewGroup): GoodsInfoGroupHolder {
        // Only parent is handed to the holder; the inflater argument is unused.
        return GoodsInfoGroupHolder(parent)
    }

    // binds the item to the holder
    override fun a(holder: GoodsInfoGroupHolder, data: GoodsInfoGroupWrapper) {
        holder.goodsView.setData(data)
        // Set on every bind because a reused holder may now show a different group.
        holder.goodsView.setOnItemClickListener(onItemClickListener)
    }
}
