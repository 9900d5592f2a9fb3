/*
 * Adapter for goods-group rows that passes RecyclerView's recycle event on to GoodsInfoGroupHolder
 * and skips other holder types.
 */
package com.dorvinia.cylavik.store.store.view.adapter

import androidx.recyclerview.widget.RecyclerView

import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter

import me.drakeet.multitype.Item

class GoodsInfoGroupAdapter(data: List<Item>) : ProviderAdapter(data) {
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is GoodsInfoGroupHolder) {
            holder.onRecycled()
        }
    }
}
