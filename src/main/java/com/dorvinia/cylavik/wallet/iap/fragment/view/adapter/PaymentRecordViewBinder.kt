/*
 * Follows the same create-and-bind flow for payment records: createViewHolder ignores the inflater
 * and wraps the parent, and every bound row receives the currency type given to this binder's
 * constructor.
 */
package com.dorvinia.cylavik.wallet.iap.fragment.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.wallet.iap.fragment.bean.PaymentRecordItem

import me.drakeet.multitype.Item
import me.drakeet.multitype.ItemViewBinder

class PaymentRecordViewBinder(val currencyType: CurrencyType) : ItemViewBinder<Item, PaymentRecordViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PaymentRecordViewHolder {
        return createViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: PaymentRecordViewHolder, item: Item) {
        // Any item that is not a PaymentRecordItem fails this cast with ClassCastException.
        bindItem(holder, item as PaymentRecordItem)
    }

    protected fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): PaymentRecordViewHolder {
        return PaymentRecordViewHolder(parent)
    }

    protected fun bindItem(holder: PaymentRecordViewHolder, data: PaymentRecordItem) {
        // The record data itself is not applied here; only the currency reaches the view.
        holder.contentView().currencyType = currencyType
    }
}
