/*
 * Binds PrizeListItem rows to FourPrizeViewHolder for a MultiType list and records every holder it
 * has bound, so callers can reach those holders through getHolders.
 */
package com.dorvinia.cylavik.reward.view.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import me.drakeet.multitype.ItemViewBinder
import app.activities.prize.PrizeListItem

class FourPrizeBinder : ItemViewBinder<PrizeListItem, FourPrizeViewHolder>() {
    private val holders = mutableListOf<FourPrizeViewHolder>()
    /**
     * Returns the live backing list under a read-only type, so callers see holders added by later
     * binds.
     */
    fun getHolders(): List<FourPrizeViewHolder> {
        return holders
    }

    override fun onBindViewHolder(holder: FourPrizeViewHolder, item: PrizeListItem) {
        bindHolder(holder, item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FourPrizeViewHolder {
        return createHolder(inflater, parent)
    }

    protected fun createHolder(inflater: LayoutInflater, parent: ViewGroup): FourPrizeViewHolder {
        // The inflater is not used; the holder is built from the parent alone.
        return FourPrizeViewHolder(parent)
    }

    protected fun bindHolder(holder: FourPrizeViewHolder, data: PrizeListItem) {
        // Appends a holder on its first bind only; the list is never cleared here.
        if (holder !in holders) holders.add(holder)
        // A recycled holder gets the new item here but keeps its single entry in holders.
        holder.itemView.data = data
    }

}
