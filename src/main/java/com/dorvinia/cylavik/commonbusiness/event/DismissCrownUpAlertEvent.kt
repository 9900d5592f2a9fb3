/*
 * Posts a payload-free event on the default EventBus, with a new instance for each call.
 */
package com.dorvinia.cylavik.commonbusiness.event

import org.greenrobot.eventbus.EventBus

/**
 * 关闭皇冠提升弹窗
 */
class DismissCrownUpAlertEvent {
    companion object {
        fun post() {
            EventBus.getDefault().post(DismissCrownUpAlertEvent())
        }
    }
}
