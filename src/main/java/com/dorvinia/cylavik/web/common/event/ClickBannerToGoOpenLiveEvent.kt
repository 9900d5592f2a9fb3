package com.dorvinia.cylavik.web.common.event

import org.greenrobot.eventbus.EventBus

/**
 * 点击 banner 跳转开播的事件通知
 */
class ClickBannerToGoOpenLiveEvent {
    companion object {
        /** 通过 EventBus 发送该事件 */
        fun post() {
            EventBus.getDefault().post(ClickBannerToGoOpenLiveEvent())
        }
    }
}
