/*
 * post() sends a possibly null user id with a display flag through the default EventBus as a
 * PlayerIconDisplayEvent.
 */
package com.dorvinia.cylavik.liveroom.common.event

import org.greenrobot.eventbus.EventBus

/**
 * 如果当前登录用户是房主，并且player为主持人，需要显示更换主持人
 */
class PlayerIconDisplayEvent(
    val userId: String?,
    val isDisplay: Boolean
) {

    companion object {

        @JvmStatic
        fun post(userId: String?, isDisplay: Boolean) {
            EventBus.getDefault().post(PlayerIconDisplayEvent(userId, isDisplay))
        }
    }
}
