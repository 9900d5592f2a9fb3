/*
 * post() sends the requested mic state to subscribers on the default EventBus as a
 * ClickSelfMicEvent.
 */
package com.dorvinia.cylavik.liveroom.common.event

import org.greenrobot.eventbus.EventBus

/**
 * f房主房间点击自己麦位,发起点击行为给麦克风开关
 */
class ClickSelfMicEvent(val isOpen: Boolean) {
    companion object {

        @JvmStatic
        fun post(isOpen: Boolean) {
            EventBus.getDefault().post(ClickSelfMicEvent(isOpen))
        }
    }
}
