package com.dorvinia.cylavik.liveinteractive.itnetpush

/**
 * Single-method listener handed one ProducedMessage each time it is invoked.
 */
interface PushMessageCallback {
    fun onPushMessage(msg: ProducedMessage)
}
