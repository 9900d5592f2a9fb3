/*
 * Multitype binder that inflates the gift pack row and passes each GiftPackData, together with the
 * listener supplied at construction, into GiftPackHolder.bind.
 */
package com.dorvinia.cylavik.wallet.iap.fragment.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvinia.cylavik.wallet.R
import com.dorvinia.cylavik.wallet.iap.fragment.bean.GiftPackData

import me.drakeet.multitype.Item
import me.drakeet.multitype.ItemViewBinder

class GiftPackItemBinder(private val listener: GiftPackPageAdapter.OnGiftPackListener): ItemViewBinder<Item, RecyclerView.ViewHolder>() {


    /**
     * 创建新的 ViewHolder
     */
    protected fun createGiftPackHolder(inflater: LayoutInflater, parent: ViewGroup): GiftPackHolder {
        // Inflates through the parent's context and ignores the inflater parameter. attachToRoot
        // is false because RecyclerView attaches the row itself.
        return GiftPackHolder(LayoutInflater.from(parent.context).inflate(R.layout.wallet_gift_pack_item, parent, false))
    }

    /**
     * 绑定数据到 ViewHolder
     */
    protected fun bindGiftPack(holder: GiftPackHolder, data: GiftPackData) {
        holder.bind(data, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Item) {
        // Both casts assume this binder is registered only for GiftPackData items. Any other
        // pairing throws ClassCastException.
        bindGiftPack(holder as GiftPackHolder, item as GiftPackData)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return createGiftPackHolder(inflater, group)
    }
}
