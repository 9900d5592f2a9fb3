/*
 * Static entry that forwards an event ID and an optional label to the shared Statistic.out
 * recorder.
 */
package com.zentezo.component.basetool.bridge

import com.zentezo.component.basetool.common.Statistic

class StatisticBridge {

    companion object {

        @JvmStatic
        fun stat(eventId: String, label: String?) {
            Statistic.out.stat(eventId, label)
        }
    }
}
