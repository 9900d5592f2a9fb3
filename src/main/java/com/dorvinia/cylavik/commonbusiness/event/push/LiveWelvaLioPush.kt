package com.dorvinia.cylavik.commonbusiness.event.push

import com.tortevan.protocol.business.bean.LiveWelvaLioWrapper
import org.greenrobot.eventbus.EventBus

class LiveWelvaLioPush(val data: LiveWelvaLioWrapper) {
    companion object {
        /**
         * Same payload type as LiveGlobalWelvaLioPush; the distinct class keeps their
         * subscribers separate.
         */
        fun post(data: LiveWelvaLioWrapper) {
            EventBus.getDefault().post(LiveWelvaLioPush(data))
        }
    }
}
