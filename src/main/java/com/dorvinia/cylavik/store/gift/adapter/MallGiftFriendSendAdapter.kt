/*
 * Lists friend items through the ProviderAdapter base. A recycled MallGiftFriendHolder is asked to
 * recycle, and other holder types are left alone. A nested callback interface reports the clicked
 * friend, which may be null.
 */
package com.dorvinia.cylavik.store.gift.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.common.base.models.bean.PieceSocialFriendDataItem
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import com.dorvinia.cylavik.store.gift.adapter.provider.MallGiftFriendHolder

class MallGiftFriendSendAdapter(list: List<PieceSocialFriendDataItem>) :
    ProviderAdapter(list) {

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is MallGiftFriendHolder) {
            holder.recycle()
        }
    }


    interface OnSendClickListener {

        /**
         * 点击事件
         */
        fun onclick(data: PieceSocialFriendDataItem?)
    }
}
