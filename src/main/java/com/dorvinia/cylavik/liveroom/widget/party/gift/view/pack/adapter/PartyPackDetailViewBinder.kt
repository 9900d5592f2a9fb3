/*
 * Plugs backpack record rows into a MultiType adapter. onCreateViewHolder inflates the detail item
 * layout into a PartyPackDetailHolder, and onBindViewHolder hands each record to that holder's
 * bindData. Each override delegates to a protected helper that does the actual work, and every
 * step is bracketed by BlockTracer enter and exit calls sharing one id.
 */
package com.dorvinia.cylavik.liveroom.widget.party.gift.view.pack.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zentezo.component.tekiapm.tracer.block.BlockTracer
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.widget.party.gift.data.PartyBackpackRecordData
import me.drakeet.multitype.ItemViewBinder

class PartyPackDetailViewBinder :
    ItemViewBinder<PartyBackpackRecordData, PartyPackDetailHolder>() {

    override fun onBindViewHolder(holder: PartyPackDetailHolder, item: PartyBackpackRecordData) {
        BlockTracer.enter(75710)
        bindItem(holder, item)
        BlockTracer.exit(75710)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PartyPackDetailHolder {
        BlockTracer.enter(75709)
        val onCreateViewHolder = createHolder(inflater, parent)
        BlockTracer.exit(75709)
        return onCreateViewHolder
    }

    protected fun bindItem(holder: PartyPackDetailHolder, data: PartyBackpackRecordData) {
        BlockTracer.enter(75708)
        holder.bindData(data)
        BlockTracer.exit(75708)
    }

    protected fun createHolder(inflater: LayoutInflater, parent: ViewGroup): PartyPackDetailHolder {
        BlockTracer.enter(75707)
        // attachToRoot is false so the row gets the parent's layout params while RecyclerView
        // itself adds it to the parent.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.party_pack_detail_item, parent, false)
        val partyPackDetailHolder = PartyPackDetailHolder(view)
        BlockTracer.exit(75707)
        return partyPackDetailHolder
    }
}
