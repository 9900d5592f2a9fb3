/*
 * Wraps a PaymentProductsGroupView, created from the parent's context, as a RecyclerView row.
 */
package com.dorvinia.cylavik.wallet.iap.fragment.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.wallet.iap.fragment.view.PaymentProductsGroupView

/** Holds one row of up to three products. */
class PaymentProductsGroupHolder(parent: ViewGroup) : RecyclerView.ViewHolder(PaymentProductsGroupView(parent.context)) {

    /**
     * Typed itemView; the cast holds because it is the view given to the superclass.
     */
    val productsGroupView: PaymentProductsGroupView = itemView as PaymentProductsGroupView
}
