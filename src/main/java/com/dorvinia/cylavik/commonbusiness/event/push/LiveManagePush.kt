/*
 * Relays user-management data: post wraps it in this class and sends it through the default
 * EventBus.
 */
package com.dorvinia.cylavik.commonbusiness.event.push

import com.tortevan.protocol.live.bean.UserManageWrapper
import org.greenrobot.eventbus.EventBus

class LiveManagePush(val data: UserManageWrapper) {
    companion object {
        fun post(data: UserManageWrapper) {
            EventBus.getDefault().post(LiveManagePush(data))
        }
    }
}
