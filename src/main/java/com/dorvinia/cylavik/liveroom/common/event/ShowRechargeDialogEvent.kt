/*
 * post() sends a live id and a type string over the default EventBus; without @JvmStatic, Java
 * reaches it through Companion.
 */
package com.dorvinia.cylavik.liveroom.common.event

import org.greenrobot.eventbus.EventBus

class ShowRechargeDialogEvent(val liveID: String, val currentType: String) {

    companion object {

        fun post(liveID: String, currentType: String) {
            EventBus.getDefault().post(ShowRechargeDialogEvent(liveID, currentType))
        }
    }
}
