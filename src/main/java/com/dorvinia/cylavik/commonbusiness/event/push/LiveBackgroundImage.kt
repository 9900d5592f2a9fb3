/*
 * Posts a background image URL string to default EventBus subscribers of this type.
 */
package com.dorvinia.cylavik.commonbusiness.event.push

import org.greenrobot.eventbus.EventBus

class LiveBackgroundImage(val url: String) {
    companion object {
        fun post(url: String) {
            EventBus.getDefault().post(LiveBackgroundImage(url))
        }
    }
}
