package com.dorvinia.cylavik.wallet.iap.fragment.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.wallet.iap.fragment.view.PaymentRecordView

/** Holds one payment-record row; the view is built from the parent's context. */
class PaymentRecordViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(PaymentRecordView(parent.context)) {

    fun contentView(): PaymentRecordView = itemView as PaymentRecordView
}
