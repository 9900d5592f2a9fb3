/*
 * Supplies pieces-to-give rows to a multitype list by inflating their layout into a
 * MallGiftPiecesChooseHolder and forwarding each bind with the choose listener given at
 * construction.
 */
package com.dorvinia.cylavik.store.gift.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.gift.adapter.MallGiftPiecesChooseAdapter
import com.dorvinia.cylavik.store.gift.bean.PieceSocialPieceCanGiveItem
import me.drakeet.multitype.ItemViewProvider

class MallGiftPiecesChooseProvider(private val onChooseListener: MallGiftPiecesChooseAdapter.OnChooseClickListener) :
    ItemViewProvider<PieceSocialPieceCanGiveItem, MallGiftPiecesChooseHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MallGiftPiecesChooseHolder {
        // Uses the parent's context and leaves attaching to the RecyclerView.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.mall_gift_item_pieces_choose_send, parent, false)
        return MallGiftPiecesChooseHolder(view)
    }

    override fun onBindViewHolder(holder: MallGiftPiecesChooseHolder, data: PieceSocialPieceCanGiveItem) {
        // Every row shares the one listener; the holder decides per item whether taps are enabled.
        holder.bind(data, onChooseListener)
    }
}
