/*
 * post() wraps the isPlayer flag in an event and delivers it through the default EventBus.
 */
package com.dorvinia.cylavik.liveroom.common.event

import org.greenrobot.eventbus.EventBus

//是否进入聆听模式事件
class IsPlayerEvent(
    val isPlayer: Boolean
) {

    companion object {

        @JvmStatic
        fun post(isPlayer: Boolean) {
            EventBus.getDefault().post(IsPlayerEvent(isPlayer))
        }
    }
}
