/*
 * Posts a payload-free event on the default EventBus, with one new instance per call.
 */
package com.dorvinia.cylavik.commonbusiness.event

import org.greenrobot.eventbus.EventBus

/**
 * 展示榜单
 */
class HomeRankShowEvent {
    companion object {
        fun post() {
            EventBus.getDefault().post(HomeRankShowEvent())
        }
    }
}
