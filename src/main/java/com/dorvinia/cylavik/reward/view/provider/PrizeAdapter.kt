/*
 * Adapter for a mixed list of prize items that passes the items it is given to ProviderAdapter.
 */
package com.dorvinia.cylavik.reward.view.provider

import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import me.drakeet.multitype.Item

class PrizeAdapter(data: List<Item>) : ProviderAdapter(data){
    // Does nothing when a holder is recycled.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    }
}
