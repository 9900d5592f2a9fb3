/*
 * Re-sends pending uploads recorded in LogDbManager. runTask schedules a RunTask through
 * IUTask.execute; RunTask asks LoganManager to arrange files, and the arrange callback calls
 * retryPendingUploads on the owning task. Task, context and runnable travel along the chain
 * through fluent setters. Expired records are cleared before pending ones are queried, and the
 * resulting list goes to ReUploadTask.reUploadPendingLogs.
 */
package com.dorvinia.cylavik.lzlogan.upload.task

import android.content.Context
import com.dianping.logan.route.IFileArrangeCallback
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.lzlogan.upload.RealSendRunnable
import com.dorvinia.cylavik.lzlogan.upload.task.base.ReUploadTask
import com.dorvinia.cylavik.lzlogan.upload.task.base.interfaces.IUTask
import logdb.LogDbManager
import app.logan.LoganManager

class StartRetryUTask : ReUploadTask(), IUTask {
    class Factory {
        fun create(): StartRetryUTask {
            return StartRetryUTask()
        }
    }

    /**
     * Unlike the other tasks, a null context does not stop scheduling here. It reaches
     * retryPendingUploads and is passed to LogDbManager.get as it is.
     */
    override fun runTask(context: Context?, runnable: RealSendRunnable) {
        IUTask.execute(1500) {
            RunTask().setTask(this).setContext(context).setRunnable(runnable).run()
        }
    }

    private fun retryPendingUploads(context: Context?, runnable: RealSendRunnable?) {
        try {
            // The clear step uses Logz.context rather than the argument, and it runs before
            // queryPending.
            LogDbManager.get(Logz.context).clearExpired()
            // queryPending is called with false. A null or empty result sends nothing and logs
            // nothing.
            val reUploadList = LogDbManager.get(context).queryPending(false)
            if (reUploadList != null && !reUploadList.isEmpty()) {
                Logz.tag("LoganTask").i(
                    "StartRetryUTask - 重传上传其他待上传项，需要重传的项数：%d",
                    reUploadList.size
                )
                this.reUploadPendingLogs(context, reUploadList, runnable)
            }
        } catch (e: Exception) {
            Logz.e(e.toString())
        }
    }

    private class RunTask : Runnable {
        var task: StartRetryUTask? = null
            private set

        var context: Context? = null
            private set

        var runnable: RealSendRunnable? = null
            private set

        fun setTask(task: StartRetryUTask?): RunTask {
            this.task = task
            return this
        }

        fun setContext(context: Context?): RunTask {
            this.context = context
            return this
        }

        fun setRunnable(runnable: RealSendRunnable?): RunTask {
            this.runnable = runnable
            return this
        }

        override fun run() {
            val callback: IFileArrangeCallback =
                RunTaskArrangeCallback().setRunnable(this)
            LoganManager.arrangeFiles(callback)
        }

        private class RunTaskArrangeCallback : IFileArrangeCallback {
            private var runnable: RunTask? = null

            fun setRunnable(runnable: RunTask?): RunTaskArrangeCallback {
                this.runnable = runnable
                return this
            }

            override fun onArrangeFile() {
                // Both !! checks rely on setRunnable and setTask having been called. run and
                // runTask always call them before arrangeFiles, so the values are set by the time
                // this callback runs.
                val runnable = this.runnable!!
                val task = runnable.task
                val context = runnable.context
                val realSendRunnable = runnable.runnable
                task!!.retryPendingUploads(context, realSendRunnable)
            }
        }
    }
}
