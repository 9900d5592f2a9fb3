package com.dorvinia.cylavik.wallet.iap.fragment.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.wallet.iap.fragment.view.PaymentProtocolView

/** Holds the payment agreement row; the view is built from the parent's context. */
class PaymentProtocolViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(PaymentProtocolView(parent.context)) {

    fun contentView(): PaymentProtocolView = itemView as PaymentProtocolView
}
