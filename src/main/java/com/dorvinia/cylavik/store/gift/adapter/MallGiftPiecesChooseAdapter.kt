/*
 * Lists giveable piece items through the ProviderAdapter base and exposes the mutable list as a
 * property. Recycled MallGiftPiecesChooseHolder rows are asked to recycle, and a nested interface
 * reports the chosen item, which is never null.
 */
package com.dorvinia.cylavik.store.gift.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import com.dorvinia.cylavik.store.gift.adapter.provider.MallGiftPiecesChooseHolder
import com.dorvinia.cylavik.store.gift.bean.PieceSocialPieceCanGiveItem

class MallGiftPiecesChooseAdapter(val list: MutableList<PieceSocialPieceCanGiveItem>) :
    ProviderAdapter(list) {
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is MallGiftPiecesChooseHolder) {
            holder.recycle()
        }
    }

    interface OnChooseClickListener {

        fun onclick(data: PieceSocialPieceCanGiveItem)

    }
}
