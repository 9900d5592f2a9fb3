package com.dorvinia.cylavik.lzlogan.upload

import android.content.Context
import android.net.Uri
import app.logan.LoganManager
import com.dianping.logan.send.SendLogRunnable
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.lzlogan.upload.callback.TaskStateCallback
import com.dorvinia.cylavik.lzlogan.upload.task.base.UploadItem
import java.io.File
import java.util.Collections
import java.util.UUID

/**
 * Sends the files Logan hands it to the log server. A file that fails waits in CACHE_SET until the
 * network comes back; a file that is sent leaves the record of files to send. Each result goes to
 * the global upload listener and the task's callback.
 */
class RealSendRunnable(private val context: Context) : SendLogRunnable() {

    @Volatile
    private var taskStateCallback: TaskStateCallback? = null

    fun setTaskStateCallback(callback: TaskStateCallback?) {
        taskStateCallback = callback
    }

    override fun sendLog(logFile: File) {
        val transactionId = UUID.randomUUID().toString()
        val listener = Logz.getGlobalUploadListener()
        val name = logFile.name
        val url = LogUrlBuilder.buildUploadUrl(context, Uri.fromFile(logFile), null, null, name)
        listener.onLogUploadStart(transactionId, TYPE_APP_LOG, url, logFile.path)
        val success = url.isNotEmpty() && logFile.exists() && Uploader.uploadFile(url, logFile).isNotEmpty()
        if (success) {
            listener.onLogUploadSuccess(transactionId, TYPE_APP_LOG, url, logFile.path)
            LoganManager.deleteSyncFile(name, logFile.path)
        } else {
            CACHE_SET.add(UploadItem(logFile.path, name))
            listener.onLogUploadFailure(transactionId, TYPE_APP_LOG, url, logFile.path, "upload failed")
        }
        taskStateCallback?.onFinish(success)
    }

    companion object {
        private const val TYPE_APP_LOG = 1

        /** Uploads that failed and wait for the network to come back. */
        @JvmField
        val CACHE_SET: MutableSet<UploadItem> = Collections.synchronizedSet(LinkedHashSet())
    }
}
