/*
 * Sends pending Logan log files once Logan has finished arranging its files. runTask hands the
 * work to IUTask.execute with 1500, asks LoganManager to arrange files, and calls retry from the
 * arrange callback. retry first records the files written since ts in LogDbManager and sends the
 * unsent ones, if uploads are enabled. When retryOtherUpload is set, it then passes the database's
 * pending entries to reUploadPendingLogs.
 */
package com.dorvinia.cylavik.lzlogan.upload.task

import android.content.Context
import app.logan.LoganManager
import com.dianping.logan.route.IFileArrangeCallback
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.lzlogan.upload.LogFileQuery
import com.dorvinia.cylavik.lzlogan.upload.RealSendRunnable
import com.dorvinia.cylavik.lzlogan.upload.task.base.ReUploadTask
import com.dorvinia.cylavik.lzlogan.upload.task.base.interfaces.IUTask
import logdb.LogDbManager

/**
 * Sends the log files written since the last sync time (ts, in ms) that are not sent yet; with
 * retryOtherUpload it also retries the other pending uploads.
 */
class SyncRetryUTask private constructor(
    private val ts: Long,
    private val retryOtherUpload: Boolean
) : ReUploadTask(), IUTask {

    /**
     * With nothing set, the task has ts 0 and no retry, so it sends nothing.
     */
    class Builder {
        private var ts: Long = 0
        private var retryOtherUpload = false

        fun setTs(ts: Long) = apply { this.ts = ts }

        fun setRetryOtherUpload(retry: Boolean) = apply { this.retryOtherUpload = retry }

        fun build(): SyncRetryUTask = SyncRetryUTask(ts, retryOtherUpload)
    }

    override fun runTask(context: Context?, runnable: RealSendRunnable) {
        // A null context ends the task before anything is scheduled.
        context ?: return
        IUTask.execute(1500) {
            LoganManager.arrangeFiles(object : IFileArrangeCallback {
                override fun onArrangeFile() {
                    retry(context, runnable)
                }
            })
        }
    }

    private fun retry(context: Context, runnable: RealSendRunnable) {
        try {
            // A ts of 0 means nothing was synced yet: nothing to send from here.
            if (ts > 0) {
                // The query takes seconds: a ts of 90_500 ms gives a start of 90, with the current
                // time as the end.
                val files = LogFileQuery.queryLogFiles(ts / 1000, System.currentTimeMillis() / 1000)
                if (!files.isNullOrEmpty()) {
                    // The files are inserted before queryUnsent, so files found just now are
                    // counted among the unsent.
                    LogDbManager.get(context).insert(files)
                    val pairs = LogDbManager.get(context).queryUnsent(files, false)
                    if (pairs.isNotEmpty() && Logz.config.isUploadEnabled()) {
                        // Sent as type 1 under "CylaVik" through the shared runnable.
                        LoganManager.sendLog(1, "CylaVik", pairs, runnable, null)
                    }
                }
            }
            if (retryOtherUpload) {
                val pending = LogDbManager.get(context).queryPending(false)
                if (pending.isNotEmpty()) {
                    reUploadPendingLogs(context, pending, runnable)
                }
            }
        } catch (e: Exception) {
            // Any exception stops both the sync send and the pending retry, and is only logged.
            Logz.tag("LoganTask").e(e.toString())
        }
    }
}
