/*
 * Binds GoodsInfoItem entries to MysteryGoodsViewHolder rows. It inflates the mystery goods item
 * layout and hands each bind the shared params plus the optional click and refresh-end callbacks.
 */
package com.dorvinia.cylavik.store.store.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.bean.MysteryGoodsListProviderParams
import me.drakeet.multitype.ItemViewBinder

/**
 * Every row receives this same params object, and rows write into its isShowAnimList. A flag
 * cleared by one bind therefore stays cleared for the whole list.
 */
class MysteryGoodsItemBinder(
    val params: MysteryGoodsListProviderParams,
    private val onItemClickListener: ((goodsInfo: GoodsInfoItem) -> Unit)?,
    private val onRefreshAnimEndListener: (() -> Unit)?
) : ItemViewBinder<GoodsInfoItem, MysteryGoodsViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MysteryGoodsViewHolder {
        return MysteryGoodsViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.mystery_goods_list_item_provider, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MysteryGoodsViewHolder, data: GoodsInfoItem) {
        holder.bind(data, params, onItemClickListener, onRefreshAnimEndListener)
    }
}
