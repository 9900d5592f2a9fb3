/*
 * Wraps a refresh flag in an event and posts it on the default EventBus for subscribers.
 */
package com.dorvinia.cylavik.wallet.iap.event

import org.greenrobot.eventbus.EventBus

class PaymentPackRefreshEvent(
    val refresh: Boolean
) {
    companion object {
        fun post(refresh: Boolean) {
            EventBus.getDefault().post(PaymentPackRefreshEvent(refresh))
        }
    }
}
