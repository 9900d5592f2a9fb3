package com.zentezo.component.elsavio.google.listeners

import com.android.billingclient.api.Purchase

/** Hears how the payment server took a Google purchase: converted into the order, or refused with its rCode. */
interface OnConversionListener {
    fun onConversionSuccess(orderId: String?, msg: String?, purchase: Purchase)

    fun onConversionFail(order: String?, rCode: Int, msg: String?)
}
