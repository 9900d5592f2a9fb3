/*
 * Signals a successful subscription by posting a fieldless instance on the default EventBus.
 */
package com.dorvinia.cylavik.wallet.iap.event

import org.greenrobot.eventbus.EventBus

class SubscribeSuccessEvent {
    companion object {
        fun post() {
            EventBus.getDefault().post(SubscribeSuccessEvent())
        }
    }
}
