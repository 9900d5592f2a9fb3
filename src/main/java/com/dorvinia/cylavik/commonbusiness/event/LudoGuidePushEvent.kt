/*
 * Wraps a UserInteractiveInfo for the Ludo guide push and posts it on the default EventBus.
 */
package com.dorvinia.cylavik.commonbusiness.event

import org.greenrobot.eventbus.EventBus

/**
 * Ludo引导推送
 */
class LudoGuidePushEvent(val data: UserInteractiveInfo) {
    companion object {
        fun post(data: UserInteractiveInfo) {
            EventBus.getDefault().post(LudoGuidePushEvent(data))
        }
    }
}
