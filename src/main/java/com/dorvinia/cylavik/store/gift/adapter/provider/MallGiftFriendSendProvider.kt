/*
 * Supplies friend rows to a multitype list: it inflates the row layout, wraps it in a
 * MallGiftFriendHolder, then forwards each bind together with the send listener it was built with.
 */
package com.dorvinia.cylavik.store.gift.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvinia.cylavik.common.base.models.bean.PieceSocialFriendDataItem
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.gift.adapter.MallGiftFriendSendAdapter
import kotlinx.coroutines.CoroutineScope
import me.drakeet.multitype.ItemViewProvider

class MallGiftFriendSendProvider(
    private val onSendClickListener: MallGiftFriendSendAdapter.OnSendClickListener,
    val scope: CoroutineScope
) : ItemViewProvider<PieceSocialFriendDataItem, MallGiftFriendHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MallGiftFriendHolder {
        // Inflates from the parent's context with attachToRoot false, so the RecyclerView attaches
        // the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.mall_gift_item_friend_send, parent, false)
        // Every holder gets the same scope.
        return MallGiftFriendHolder(view, scope)
    }

    override fun onBindViewHolder(holder: MallGiftFriendHolder, data: PieceSocialFriendDataItem) {
        holder.bind(data, onSendClickListener)
    }
}
