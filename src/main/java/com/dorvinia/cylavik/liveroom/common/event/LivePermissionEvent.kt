/*
 * post() sends a page code and a permission string over the default EventBus.
 */
package com.dorvinia.cylavik.liveroom.common.event

import org.greenrobot.eventbus.EventBus

class LivePermissionEvent(val page: Int, val permission: String) {
    companion object {
        const val PAGE_TYPE_1 = 1
        const val PAGE_TYPE_2 = 2
        fun post(page: Int, permission: String) {
            EventBus.getDefault().post(LivePermissionEvent(page, permission))
        }
    }
}
