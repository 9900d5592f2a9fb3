/*
 * Turns each PieceSocialPieceGiveRecordItem in a multitype list into a row: each holder is built
 * from the friend-send layout, and every bind passes the item and the shared claim listener to the
 * holder.
 */
package com.dorvinia.cylavik.store.gift.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.gift.adapter.MallReceiveFriendAdapter
import com.dorvinia.cylavik.store.gift.bean.PieceSocialPieceGiveRecordItem
import me.drakeet.multitype.ItemViewBinder

/**
 * The one claim listener given at construction is shared by every row this binder binds.
 */
class PieceSocialPieceGiveRecordBinder(
    private val claimListener: MallReceiveFriendAdapter.OnClaimClickListener
) : ItemViewBinder<PieceSocialPieceGiveRecordItem, MallReceiveFriendHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MallReceiveFriendHolder {
        // Inflates through the parent's context instead of the supplied inflater; parent supplies
        // layout params, while false leaves attaching the view to the list.
        val holder = MallReceiveFriendHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.mall_receive_item_friend_send,
                parent,
                false
            )
        )
        return holder
    }

    override fun onBindViewHolder(holder: MallReceiveFriendHolder, data: PieceSocialPieceGiveRecordItem) {
        holder.bind(data, claimListener)
    }
}
