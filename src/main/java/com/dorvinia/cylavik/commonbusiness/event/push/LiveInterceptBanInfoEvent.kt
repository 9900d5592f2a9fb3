/*
 * Carries a LiveInterceptBanInfo to default EventBus subscribers, and post builds the event from
 * non-null data and sends it.
 */
package com.dorvinia.cylavik.commonbusiness.event.push

import com.tortevan.protocol.live.bean.LiveInterceptBanInfo
import org.greenrobot.eventbus.EventBus

class LiveInterceptBanInfoEvent(val data: LiveInterceptBanInfo) {
    companion object {
        fun post(data: LiveInterceptBanInfo) {
            EventBus.getDefault().post(LiveInterceptBanInfoEvent(data))
        }
    }
}
