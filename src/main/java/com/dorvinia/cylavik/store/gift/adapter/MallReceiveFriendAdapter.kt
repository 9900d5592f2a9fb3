/*
 * Lists give records through ProviderAdapter, which handles the views. This subclass adds a
 * claim-callback interface and calls recycle() on each MallReceiveFriendHolder when its view is
 * recycled.
 */
package com.dorvinia.cylavik.store.gift.adapter

import androidx.recyclerview.widget.RecyclerView

import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import com.dorvinia.cylavik.store.gift.adapter.provider.MallReceiveFriendHolder
import com.dorvinia.cylavik.store.gift.bean.PieceSocialPieceGiveRecordItem

class MallReceiveFriendAdapter (list: List<PieceSocialPieceGiveRecordItem>) : ProviderAdapter(list){
    companion object {
        const val TAG = "MallReceiveFriendAdapter"
    }

    /**
     * 点击领取的回调接口
     */
    interface OnClaimClickListener {
        /**
         * @param info 领取记录信息
         * @param position 列表中的位置
         */
        fun onClaimClick(info: PieceSocialPieceGiveRecordItem, position: Int)
    }
    /**
     * Lets the holder release its resources when its view is recycled.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Holders of any other type get no recycle call.
        if (holder is MallReceiveFriendHolder) {
            holder.recycle()
        }
    }
}
