/*
 * Wraps a SettlementStateBean in an event; post() builds it and broadcasts it on the default
 * EventBus, so any registered subscriber receives the current state.
 */
package com.dorvinia.cylavik.liveroom.common.event

import com.dorvinia.cylavik.liveroom.common.bean.SettlementStateBean
import org.greenrobot.eventbus.EventBus

//发送当前三方游戏结算状态
class SettlementStateEvent(
    val settlementStateBean: SettlementStateBean
) {
    companion object {

        @JvmStatic
        fun post(settlementStateBean: SettlementStateBean) {
            EventBus.getDefault().post(SettlementStateEvent(settlementStateBean))
        }
    }
}
