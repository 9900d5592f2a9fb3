/*
 * Wraps a ClickCoinPanelBean in an event; post() builds it and sends it through the default
 * EventBus to any subscribers registered there.
 */
package com.dorvinia.cylavik.liveroom.common.event

import com.dorvinia.cylavik.liveroom.common.bean.ClickCoinPanelBean
import org.greenrobot.eventbus.EventBus

class ClickCoinPanelEvent(
    val clickCoinPanelBean: ClickCoinPanelBean
) {
    companion object {

        @JvmStatic
        fun post(clickCoinPanelBean: ClickCoinPanelBean) {
            EventBus.getDefault().post(ClickCoinPanelEvent(clickCoinPanelBean))
        }
    }
}
