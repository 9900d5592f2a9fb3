/*
 * Carries a PaymentPageData and posts it on the default EventBus in one call through the companion
 * post helper.
 */
package com.dorvinia.cylavik.wallet.iap.event

import com.dorvinia.cylavik.wallet.iap.event.bean.PaymentPageData
import org.greenrobot.eventbus.EventBus

class PaymentPageSwitchEvent(val data: PaymentPageData) {

    companion object {
        fun post(data: PaymentPageData) {
            EventBus.getDefault().post(PaymentPageSwitchEvent(data))
        }
    }
}
