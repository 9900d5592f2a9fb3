/*
 * Reports how many bytes this app has sent and received since the previous report. It uses the
 * platform's per-UID traffic counters and an MMKV store that holds the totals from the last call.
 * reportTraffic reads the current totals and compares them with the stored ones. It reports the
 * difference, then stores the current totals as the next baseline.
 */
package com.zentezo.component.tekiapm.http.traffic

import android.content.Context
import android.net.TrafficStats
import android.os.Process
import com.zentezo.component.tekiapm.http.NetUtils
import com.zentezo.component.tekiapm.http.StatsReport
import com.zentezo.component.tekiapm.utils.MmkvStore

class TrafficStatsMonitor {

    companion object {
        private const val TAG = "apm.TrafficStatsMonitor"

        private const val KEY_SEND_SIZE = "stats_send_size"

        private const val KEY_RECEIVER_SIZE = "stats_receiver_size"
    }

    /**
     * Writes both counters under the fixed keys, replacing whatever values were stored before.
     */
    private fun saveStats(context: Context, sendSize: Long, receiverSize: Long) {
        MmkvStore.getMmkv(context).run {
            putLong(KEY_SEND_SIZE, sendSize)
            putLong(KEY_RECEIVER_SIZE, receiverSize)
        }
    }

    /**
     * The counters are totals across the app's lifetime, so each report covers only the traffic
     * since the last stored baseline.
     */
    fun reportTraffic(context: Context) {
        val uid = Process.myUid()
        val sendSize = TrafficStats.getUidTxBytes(uid)
        val receiverSize = TrafficStats.getUidRxBytes(uid)
        MmkvStore.getMmkv(context).let {
            val lastSend = it.getLong(KEY_SEND_SIZE, 0L)
            val lastReceiver = it.getLong(KEY_RECEIVER_SIZE, 0L)
            // Nothing is reported on the first call, when both stored values are still 0; that
            // call only records the baseline.
            if (lastSend > 0L || lastReceiver > 0L) {
                // A total lower than the stored one means the counter restarted, so the whole
                // current value is taken as the delta. For example, a stored 1000 and a current
                // 1500 give 500, while a stored 1000 and a current 300 give 300.
                val realSend = if (sendSize >= lastSend) sendSize - lastSend else sendSize
                val realReceiver = if (receiverSize >= lastReceiver) receiverSize - lastReceiver else receiverSize
                saveStats(context, realSend, realReceiver)
                StatsReport.flowStatsEvent(
                    NetUtils.getNetworkType(context), "TrafficStats", true,
                    "", "", "", realSend,
                    realReceiver, 0
                )
            }
        }
        // Stores the raw totals last, so they overwrite the deltas just saved and the next call
        // subtracts from real totals.
        saveStats(context, sendSize, receiverSize)
    }
}
