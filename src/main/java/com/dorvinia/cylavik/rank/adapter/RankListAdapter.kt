/*
 * Shows a list of RankItem entries through ProviderAdapter, overrides view recycling, and declares
 * an avatar-click callback type that receives a nullable user id.
 */
package com.dorvinia.cylavik.rank.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import com.dorvinia.cylavik.rank.bean.RankItem

class RankListAdapter(list: List<RankItem>) : ProviderAdapter(list) {
    /**
     * Recycling a holder does no work here beyond a matched enter and exit pair on BlockTracer2
     * using the same id.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        BlockTracer2.enter(78645)
        BlockTracer2.exit(78645)
    }

    interface OnAvatarClickListener {
        fun onclick(userId: Long?)
    }
}
