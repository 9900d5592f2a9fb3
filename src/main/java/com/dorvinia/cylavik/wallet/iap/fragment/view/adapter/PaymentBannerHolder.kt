/*
 * Wraps a PaymentBannerView, created from the parent's context, as a RecyclerView row.
 */
package com.dorvinia.cylavik.wallet.iap.fragment.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.wallet.iap.fragment.view.PaymentBannerView

/** Holds the payment page's banner row. */
class PaymentBannerHolder(parent: ViewGroup) : RecyclerView.ViewHolder(PaymentBannerView(parent.context)) {

    /**
     * The cast holds because itemView is the view passed to the constructor.
     */
    val bannerView: PaymentBannerView = itemView as PaymentBannerView
}
