/*
 * Event carrying a clicked user's id and the user-card entrance it came from; post() wraps both
 * and sends them through the default EventBus.
 */
package com.dorvinia.cylavik.liveroom.common.event

import com.dorvinia.cylavik.commonbusiness.constant.UserCardEntrance
import org.greenrobot.eventbus.EventBus

class ClickAvatarEvent(
    val userId: String,
    val userCardEntrance: UserCardEntrance
) {
    companion object {

        @JvmStatic
        fun post(userId: String, entrance: UserCardEntrance) {
            EventBus.getDefault().post(ClickAvatarEvent(userId, entrance))
        }
    }

}
