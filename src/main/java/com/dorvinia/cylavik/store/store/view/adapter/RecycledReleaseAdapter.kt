/*
 * A ProviderAdapter that calls release on a GoodsInfoViewHolder when RecyclerView recycles it; it
 * does nothing for other holder types.
 */
package com.dorvinia.cylavik.store.store.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import me.drakeet.multitype.Item

class RecycledReleaseAdapter(data: List<Item?>) : ProviderAdapter(data) {

  override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    if (holder is GoodsInfoViewHolder) {
      holder.release()
    }
  }
}
