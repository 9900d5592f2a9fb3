/*
 * Adapts payment-protocol items for a MultiType list. onCreateViewHolder delegates to
 * createViewHolder, which builds the holder from the parent alone. onBindViewHolder casts each
 * item before bindItem copies the binder's currencyType onto the holder's content view.
 */
package com.dorvinia.cylavik.wallet.iap.fragment.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.wallet.iap.fragment.bean.PaymentProtocolItem

import me.drakeet.multitype.Item
import me.drakeet.multitype.ItemViewBinder

class PaymentProtocolViewBinder(val currencyType:CurrencyType) : ItemViewBinder<Item, PaymentProtocolViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PaymentProtocolViewHolder {
        return createViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: PaymentProtocolViewHolder, item: Item) {
        // The cast throws ClassCastException if this binder is registered for another Item type.
        bindItem(holder, item as PaymentProtocolItem)
    }

    protected fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): PaymentProtocolViewHolder {
        return PaymentProtocolViewHolder(parent)
    }

    protected fun bindItem(holder: PaymentProtocolViewHolder, data: PaymentProtocolItem) {
        // The item's fields go unread, so every row gets this binder's constructor currency.
        holder.contentView().currencyType = currencyType
    }
}
