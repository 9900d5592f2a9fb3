/*
 * Multitype binder for a group of payment products. It creates PaymentProductsGroupHolder from the
 * parent and, on each bind, hands the whole wrapper to the holder's productsGroupView.
 */
package com.dorvinia.cylavik.wallet.iap.fragment.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvinia.cylavik.wallet.iap.fragment.bean.PaymentProductsGroupWrapper

import me.drakeet.multitype.Item
import me.drakeet.multitype.ItemViewBinder

class PaymentProductsGroupBinder: ItemViewBinder<Item, RecyclerView.ViewHolder>() {

    /**
     * 创建新的 ViewHolder
     */
    protected fun createProductsGroupHolder(inflater: LayoutInflater, parent: ViewGroup): PaymentProductsGroupHolder {
        // Only the parent is passed to the holder, and the inflater parameter goes unused.
        return PaymentProductsGroupHolder(parent)
    }

    /**
     * 绑定数据到 ViewHolder
     */
    protected fun bindProductsGroup(holder: PaymentProductsGroupHolder, data: PaymentProductsGroupWrapper) {
        // The whole wrapper is passed through, not an unpacked product list.
        holder.productsGroupView.data = data
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Item) {
        // The casts require that this binder is registered only for PaymentProductsGroupWrapper
        // items, otherwise ClassCastException is thrown.
        bindProductsGroup(holder as PaymentProductsGroupHolder, item as PaymentProductsGroupWrapper)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return createProductsGroupHolder(inflater, group)
    }
}
