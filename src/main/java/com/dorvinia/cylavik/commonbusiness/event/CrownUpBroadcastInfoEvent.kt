/*
 * Carries a CrownUpBroadcastInfo and an optional record id to subscribers of the default EventBus;
 * post builds the event and sends it in one step, with recordId null unless given.
 */
package com.dorvinia.cylavik.commonbusiness.event

import com.tortevan.protocol.user.bean.CrownUpBroadcastInfo
import org.greenrobot.eventbus.EventBus

class CrownUpBroadcastInfoEvent(
    val crownUpBroadcastInfo: CrownUpBroadcastInfo,
    val recordId: String? = null
) {
    companion object {
        fun post(crownUpBroadcastInfo: CrownUpBroadcastInfo, recordId: String? = null) {
            EventBus.getDefault()
                .post(CrownUpBroadcastInfoEvent(crownUpBroadcastInfo, recordId))
        }
    }
}
