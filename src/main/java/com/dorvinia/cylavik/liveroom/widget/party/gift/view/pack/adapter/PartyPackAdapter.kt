/*
 * Supplies backpack record entries to the shared provider adapter. When a row view is recycled, it
 * gives detail-row holders their own cleanup hook.
 */
package com.dorvinia.cylavik.liveroom.widget.party.gift.view.pack.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zentezo.component.tekiapm.tracer.block.BlockTracer
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import com.dorvinia.cylavik.liveroom.widget.party.gift.data.PartyBackpackRecordData

class PartyPackAdapter(
    list: List<PartyBackpackRecordData>
) : ProviderAdapter(list) {

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        BlockTracer.enter(75675)
        // Only PartyPackDetailHolder rows get the recycle call; other holder types are left
        // untouched.
        if (holder is PartyPackDetailHolder) {
            holder.recycle()
        }
        BlockTracer.exit(75675)
    }
}
