package com.dorvinia.cylavik.commonbusiness.event.push

import com.tortevan.protocol.business.bean.LiveWelvaLioWrapper
import org.greenrobot.eventbus.EventBus

class LiveGlobalWelvaLioPush(val data: LiveWelvaLioWrapper) {
    companion object {
        /**
         * A separate class from LiveWelvaLioPush, so global effects reach only their own
         * subscribers.
         */
        fun post(data: LiveWelvaLioWrapper) {
            EventBus.getDefault().post(LiveGlobalWelvaLioPush(data))
        }
    }
}
