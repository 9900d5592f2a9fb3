/*
 * Adapter built on ProviderAdapter that passes RecyclerView's recycle event on to
 * GoodsCategoryHolder.
 */
package com.dorvinia.cylavik.store.store.view.adapter

import androidx.recyclerview.widget.RecyclerView

import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter

import me.drakeet.multitype.Item

class GoodsCategoryAdapter(data: List<Item>) : ProviderAdapter(data) {
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Holders of any other type in the shared list are skipped.
        if (holder is GoodsCategoryHolder) {
            holder.onRecycled()
        }
    }
}
