/*
 * Uploads log files whose range lies between start and end, and reports the outcome as an integer
 * state through the optional callback. runTask checks the context and the upload permission,
 * flushes logs and schedules ExecuteRunnable through IUTask.execute. ExecuteRunnable schedules
 * ArrangeRunnable, whose arrange callback calls uploadFiles. uploadFiles reopens the log file,
 * queries the matching files, records them in the database and gets upload pairs. It then
 * registers a counter on the RealSendRunnable and sends the pairs, so the callback fires once
 * every pair has finished.
 */
package com.dorvinia.cylavik.lzlogan.upload.task

import android.content.Context
import com.dianping.logan.route.IFileArrangeCallback
import com.dianping.logan.route.IFileReOpenCallback
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.lzlogan.upload.LogFileQuery
import com.dorvinia.cylavik.lzlogan.upload.RealSendRunnable
import com.dorvinia.cylavik.lzlogan.upload.callback.TaskStateCallback
import com.dorvinia.cylavik.lzlogan.upload.task.base.interfaces.IUTask
import app.logan.LoganManager
import logdb.LogDbManager

class SyncCmdUTask : IUTask {
    var start: Long = 0
    var end: Long = 0
    var mode = 0
    var force = false
    /**
     * Receives IUTask state constants, or 1, 2 or 3 from countFinishes and the exception path; a
     * null callback silently drops every result.
     */
    private var callback: ((Int) -> Unit)? = null
    var syncId: String? = null

    /**
     * Any field that is not set keeps its default in the built task: 0, false or null.
     */
    class Builder : IUTask.TaskBuilder<SyncCmdUTask> {
        private var start: Long = 0
        private var end: Long = 0
        private var mode = 0
        private var force = false
        private var callback: ((Int) -> Unit)? = null
        private var syncId: String? = null

        fun withStart(start: Long): Builder {
            this.start = start
            return this
        }

        fun withEnd(end: Long): Builder {
            this.end = end
            return this
        }

        fun withMode(mode: Int): Builder {
            this.mode = mode
            return this
        }

        fun withForce(force: Boolean): Builder {
            this.force = force
            return this
        }

        override fun setCallback(callback: ((Int) -> Unit)?): Builder {
            this.callback = callback
            return this
        }

        fun withSyncId(syncId: String?): Builder {
            this.syncId = syncId
            return this
        }

        override fun build(): SyncCmdUTask {
            val task = SyncCmdUTask()
            task.start = start
            task.end = end
            task.mode = mode
            task.force = force
            task.callback = callback
            task.syncId = syncId
            return task
        }
    }

    override fun runTask(context: Context?, runnable: RealSendRunnable) {
        // A null context returns without invoking the callback, so the caller gets no state at
        // all.
        if (context == null) {
            return
        }
        // 第三方sdk是否允许执行
        if (!Logz.config.isThirdPartySdkUploadAllowed()) {
            Logz.tag("LoganTask").e("ThirdPartySdkUpload >> AppConfig not allow upload sdk zip")
            callback?.invoke(IUTask.STATE_NOT_ALLOW_UPLOAD)
            return
        }
        // Flushing happens before the upload is scheduled, so the later file query runs after it.
        Logz.flushAllProcess(context)
        // 执行上传
        IUTask.execute(1500L, ExecuteRunnable(context, runnable)::run)
    }

    inner class ExecuteRunnable(
        val context: Context,
        val runnable: RealSendRunnable
    ) : Runnable {
        override fun run() {
            IUTask.execute(2500L, ArrangeRunnable(this@ExecuteRunnable)::run)
        }
    }

    private fun countFinishes(
        runnable: RealSendRunnable,
        expectFinishes: Int,
    ) {
        // Replaces the runnable's state callback and reports only when finishCount equals
        // expectFinishes. For example, with 3 expected finishes reporting true, false and true,
        // allSuccess becomes false and partSuccess true, giving state 3. Three false results give
        // 2, and all true give 1. Finishes beyond the expected count never match again, so the
        // state is reported at most once.
        runnable.setTaskStateCallback(object : TaskStateCallback {
            private var finishCount = 0

            /** 任意一个失败，则都失败 */
            private var allSuccess = true

            /** 至少有一个成功，则部分失败 */
            private var partSuccess = false
            override fun onFinish(success: Boolean) {
                allSuccess = allSuccess and success
                partSuccess = partSuccess or success
                finishCount++

                if (finishCount == expectFinishes) {
                    val state = if (allSuccess) 1 else if(partSuccess) 3 else 2
                    callback?.invoke(state)
                }
            }
        })
    }

    /**
     * An inner class, so the arrange callback can reach the task's uploadFiles and the context and
     * runnable held by ExecuteRunnable.
     */
    inner class ArrangeRunnable(private val outer: ExecuteRunnable) : Runnable {
        override fun run() {
            LoganManager.arrangeFiles(ArrangeCallback(this))
        }

        inner class ArrangeCallback(private val arrangeRunnable: ArrangeRunnable) : IFileArrangeCallback {
            override fun onArrangeFile() {
                uploadFiles(arrangeRunnable.outer.context, arrangeRunnable.outer.runnable)
            }
        }
    }

    private fun uploadFiles(context: Context, runnable: RealSendRunnable) {
        LoganManager.reOpenFile(object : IFileReOpenCallback {
            override fun onReOpenFile() {
                try {
                    val files = LogFileQuery.queryLogFiles(start, end)
                    if (files.isNullOrEmpty()) {
                        callback?.invoke(IUTask.STATE_NO_MATCH)
                        return
                    }
                    // Records are inserted before queryPairs, so newly found files can appear
                    // among the pairs; force is passed on to that query.
                    LogDbManager.dao(context).insertRecords(files)
                    val pairs = LogDbManager.dao(context).queryPairs(files, force)
                    // A query that finds files but yields no pairs is also reported as no match.
                    if (pairs.isNullOrEmpty()) {
                        callback?.invoke(IUTask.STATE_NO_MATCH)
                        return
                    }
                    val expectFinishes = pairs.size
                    // 注册记录任务结果回调
                    countFinishes(runnable, expectFinishes)
                    // 执行上传
                    LoganManager.sendLog(1, "CylaVik", pairs, runnable, syncId)
                } catch (e: Exception) {
                    // Exceptions are logged and reported as 2.
                    Logz.tag("LoganTask").e(e.toString())
                    // Any exception reports 2, the same state as every pair failing.
                    callback?.invoke(2)
                }
            }
        })
    }
}
