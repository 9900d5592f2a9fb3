/*
 * A ProviderAdapter for the nested group list. When a ProductGroupViewHolder is recycled, it calls
 * that holder's recycle hook, and other holders are left untouched.
 */
package com.dorvinia.cylavik.store.store.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import me.drakeet.multitype.Item

class GoodsSubCategoryListAdapter(data: List<Item>) : ProviderAdapter(data) {

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ProductGroupViewHolder) {
            holder.recycle()
        }
    }
}
