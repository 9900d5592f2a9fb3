/*
 * Supplies gift panel rows for a multitype list. It inflates the item layout without attaching it
 * to the parent. It then passes each LiveGiftProductItem, with the shared click listener, to
 * GiftPanelItemHolder for binding.
 */
package com.dorvinia.cylavik.liveroom.common.view.giftpanel.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvinia.cylavik.live_center.bean.livegift.LiveGiftProductItem
import com.dorvinia.cylavik.liveroom.R
import me.drakeet.multitype.ItemViewProvider

/**
 * The listener may be null, in which case taps do nothing in the holder.
 */
class GiftPanelItemBinder(private val clickListener: GiftItemClickListener?) : ItemViewProvider<LiveGiftProductItem, GiftPanelItemHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GiftPanelItemHolder = GiftPanelItemHolder(
            LayoutInflater.from(parent.context).inflate(
                    R.layout.live_gift_panel_item_provider,
                    parent,
                    false
            )
    )

    override fun onBindViewHolder(holder: GiftPanelItemHolder, data: LiveGiftProductItem) {
        holder.bindData(data, clickListener)
    }

}
