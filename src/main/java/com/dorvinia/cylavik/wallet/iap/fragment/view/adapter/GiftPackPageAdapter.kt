/*
 * ProviderAdapter over the gift pack list that also declares the callback holders use when a
 * countdown ends.
 */
package com.dorvinia.cylavik.wallet.iap.fragment.view.adapter

import androidx.recyclerview.widget.RecyclerView

import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import com.dorvinia.cylavik.wallet.iap.fragment.bean.GiftPackData

class GiftPackPageAdapter(list: List<GiftPackData>) : ProviderAdapter(list) {

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }

    interface OnGiftPackListener{
        /**
         * position comes from the holder's adapterPosition at the moment its timer finishes.
         */
        fun onCountDown(position: Int)
    }

}
