/*
 * Multitype binder for the payment banner item. It builds PaymentBannerHolder from the parent,
 * then copies the wrapper's bannerState and data onto the holder's bannerView on each bind.
 */
package com.dorvinia.cylavik.wallet.iap.fragment.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvinia.cylavik.wallet.iap.fragment.bean.PaymentBannerDataWrapper

import me.drakeet.multitype.Item
import me.drakeet.multitype.ItemViewBinder

class PaymentBannerBinder: ItemViewBinder<Item, RecyclerView.ViewHolder>() {

    /**
     * 创建新的 ViewHolder
     */
    protected fun createBannerHolder(inflater: LayoutInflater, parent: ViewGroup): PaymentBannerHolder {
        // The holder is built from the parent alone, and the inflater parameter is unused.
        return PaymentBannerHolder(parent)
    }

    /**
     * 绑定数据到 ViewHolder
     */
    protected fun bindBanner(holder: PaymentBannerHolder, bannerData: PaymentBannerDataWrapper) {
        // State is assigned before data, and every bind sets both, so a recycled holder never
        // keeps the previous item's state.
        holder.bannerView.state = bannerData.bannerState
        holder.bannerView.data = bannerData.data
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Item) {
        // The casts require that this binder is registered only for PaymentBannerDataWrapper
        // items, otherwise ClassCastException is thrown.
        bindBanner(holder as PaymentBannerHolder, item as PaymentBannerDataWrapper)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return createBannerHolder(inflater, group)
    }
}
