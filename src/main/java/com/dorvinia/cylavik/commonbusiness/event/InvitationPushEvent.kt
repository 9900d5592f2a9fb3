/*
 * Posts the invitation push payload, which may be null, as an event on the default EventBus.
 */
package com.dorvinia.cylavik.commonbusiness.event

import org.greenrobot.eventbus.EventBus

/**
 * 邀请推送信息
 */
class InvitationPushEvent(val data: String?) {
    companion object {
        fun post(data: String?) {
            EventBus.getDefault().post(InvitationPushEvent(data))
        }
    }
}
