/*
 * Posts download analytics to RDSAgent as JSON strings: one event for overall process status and
 * one per package download. A per-package record keeps start, finish and reimburse-start
 * timestamps across calls, so a finished report can carry durations measured from earlier reports.
 * For a reimburse-triggered download, markReimburseStart must run before the finished report, or
 * reimburseStartTime stays 0 and reimburseDuration equals the raw end timestamp. Package ids of
 * zero or below are ignored, and errors while building or posting the JSON are logged rather than
 * thrown.
 */
package com.zalnera.callelin.download.rds

import com.dorvinia.cylavik.download.DownloadException
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.rds.RDSAgent
import com.zentezo.component.basetool.network.ConnectivityUtils
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class RDSPakExcutor {
    companion object {
        private var instance: RDSPakExcutor? = null
            get() {
                if (field == null) {
                    field = RDSPakExcutor()
                }
                return field
            }

        @Synchronized
        fun get(): RDSPakExcutor {
            return instance!!
        }
    }

    private val records = ConcurrentHashMap<Long, DownloadRecord>()

    private fun obtainRecord(packageId: Long): DownloadRecord {
        // The first call for an id creates and stores a record, and later calls return that same
        // record, so timestamps set by earlier reports persist.
        var record = if (records.containsKey(packageId)) records[packageId]!! else null
        if (record == null || record.packageId != packageId) {
            record = DownloadRecord(packageId)
            records[packageId] = record
        }
        return record
    }

    fun reportProcessStatus(triggerMethod: String, status: String) {
        val json = JSONObject()
        try {
            json.put("triggerMethod", triggerMethod)
            json.put("status", status)
            RDSAgent.postEvent(
                DownloadEvents.PROCESS_STATUS_EVENT,
                json.toString()
            )
        } catch (e: Exception) {
            Logz.error(e)
        }
    }

    fun reportPakDownload(
        packageId: Long,
        url: String,
        triggerMethod: String,
        downloadStatus: String,
        e: DownloadException? = null
    ) {
        if (!isValidPackageId(packageId)) {
            return
        }

        val record = obtainRecord(packageId)
        when (downloadStatus) {
            // Only start and finished reports stamp the record, so paused and failed reports leave
            // the earlier times in place.
            DownloadEvents.STATUS_START -> record.startTime = System.currentTimeMillis()
            DownloadEvents.STATUS_FINISHED -> record.endTime = System.currentTimeMillis()
        }

        val json = JSONObject()
        try {
            json.put("networkType", getNetworkType())
            json.put("packageId", packageId)
            json.put("url", url)
            json.put("triggerMethod", triggerMethod)
            json.put("downloadStatus", downloadStatus)

            if (DownloadEvents.STATUS_FINISHED == downloadStatus) {
                // For example, a start at 1000 ms and a finish at 4500 ms give "3500". Without a
                // start report, startTime is still 0 and the duration equals the end time.
                json.put("duration", (record.endTime - record.startTime).toString())
                if (DownloadEvents.TRIGGER_REIMBURSE == triggerMethod) {
                    json.put("reimburseDuration", (record.endTime - record.reimburseStartTime).toString())
                }
            }

            if (DownloadEvents.STATUS_FAILED == downloadStatus) {
                // With no exception, errorCode is -1 and errorMsg is the literal text "null".
                json.put("errorCode", e?.errorCode ?: -1)
                json.put("errorMsg", if (e != null) e.message else "null")
            }

            RDSAgent.postEvent(
                DownloadEvents.PAK_DOWNLOAD_EVENT,
                json.toString()
            )
        } catch (ex: Exception) {
            Logz.error(ex)
        }
    }

    fun markReimburseStart(packageId: Long) {
        if (!isValidPackageId(packageId)) {
            return
        }
        val record = obtainRecord(packageId)
        // A later call overwrites the earlier reimburse start time.
        record.reimburseStartTime = System.currentTimeMillis()
    }

    private fun getNetworkType(): String {
        return ConnectivityUtils.getNetworkType(AppContext.getContext())
    }

    private fun isValidPackageId(packageId: Long): Boolean {
        return packageId > 0
    }

    private class DownloadRecord(var packageId: Long) {
        var startTime: Long = 0
        var endTime: Long = 0
        var reimburseStartTime: Long = 0
    }
}
