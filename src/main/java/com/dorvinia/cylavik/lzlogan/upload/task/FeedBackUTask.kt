/*
 * Uploads recent log files on demand. runTask calls Logz.flushAllProcess, schedules a file arrange
 * through IUTask.execute, then reopens the current file and sends whatever the database still
 * reports as unsent. The settings copied in by Builder are read only inside the reopen callback,
 * at the moment it runs.
 */
package com.dorvinia.cylavik.lzlogan.upload.task

import android.content.Context
import com.dianping.logan.route.IFileArrangeCallback
import com.dianping.logan.route.IFileReOpenCallback
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.lzlogan.upload.LogFileQuery
import com.dorvinia.cylavik.lzlogan.upload.RealSendRunnable
import com.dorvinia.cylavik.lzlogan.upload.task.base.interfaces.IUTask
import logdb.LogDbManager
import app.logan.LoganManager

class FeedBackUTask : IUTask {
    private var mode: Int = 0
    private var force: Boolean = false
    private var carry: Boolean = false
    private var curTimeStamp: Long = 0

    /**
     * A null context makes the whole call do nothing: there is no flush and no upload.
     */
    override fun runTask(context: Context?, runnable: RealSendRunnable) {
        if (context != null) {
            Logz.flushAllProcess(context)
            IUTask.execute(1500) {
                // The upload starts only inside onArrangeFile, so files are arranged before they
                // are queried.
                LoganManager.arrangeFiles(object : IFileArrangeCallback {
                    override fun onArrangeFile() {
                        uploadFeedback(context, runnable)
                    }
                })
            }
        }
    }

    /**
     * runnable is nullable here even though runTask always passes a non-null one. When it is null,
     * files are still inserted into the database, but nothing is sent.
     */
    private fun uploadFeedback(context: Context, runnable: RealSendRunnable?) {
        LoganManager.reOpenFile(object : IFileReOpenCallback {
            override fun onReOpenFile() {
                try {
                    // curTimeStamp, which is 0 unless set, is the only filter passed to the query.
                    // A null or empty result ends the callback before the database is touched.
                    val fileQueryList = LogFileQuery.queryRecentLogFiles(curTimeStamp)
                    if (fileQueryList == null || fileQueryList.isEmpty()) {
                        return
                    }
                    // The insert runs before queryUnsent, so that query also covers the files
                    // found in this run. force is passed to queryUnsent unchanged.
                    LogDbManager.get(context).insert(fileQueryList)
                    val pathList = LogDbManager.get(context).queryUnsent(fileQueryList, force) ?: return
                    // Sending needs all three conditions: uploads enabled in Logz.config, a
                    // non-null runnable, and a non-empty path list. If any one fails, nothing is
                    // sent in this run, though the insert above has already happened.
                    if (Logz.config.isUploadEnabled()) {
                        if (runnable != null) {
                            if (!pathList.isEmpty()) {
                                LoganManager.sendLog(
                                    1,
                                    "CylaVik",
                                    pathList,
                                    runnable,
                                    null
                                )
                            }
                        }
                    }

                    // carry adds two more sends, each given a label, a location and a file-name
                    // regex. They still run when the main upload was skipped for being disabled or
                    // empty, but not after the early returns above.
                    if (carry) {
                        Logz.send("RoomAgora", "183", "^agora(_[0-9]*)?.log$")
                        Logz.send(
                            "RoomZego",
                            "Android/data/com.dorvinia.cylavik/files",
                            "^zegoavlog[0-9]*.txt$"
                        )
                    }
                } catch (e: Exception) {
                    // Any exception in the query, insert or send steps is logged only as text.
                    // When the exception happens earlier, the carry sends are skipped.
                    Logz.e(e.toString())
                }
            }
        })
    }

    fun setCarry(carry: Boolean) {
        this.carry = carry
    }

    fun setCurTimeStamp(curTimeStamp: Long) {
        this.curTimeStamp = curTimeStamp
    }

    fun setForce(force: Boolean) {
        this.force = force
    }

    fun setMode(mode: Int) {
        this.mode = mode
    }

    /**
     * Builder defaults match the task's own: mode 0, force and carry false, timestamp 0. build
     * creates a new task on each call, so one Builder can produce several independent tasks.
     */
    class Builder {
        private var mode: Int = 0
        private var force: Boolean = false
        private var carry: Boolean = false
        private var curTimeStamp: Long = 0

        fun mode(mode: Int): Builder {
            this.mode = mode
            return this
        }

        fun force(force: Boolean): Builder {
            this.force = force
            return this
        }

        fun carry(carry: Boolean): Builder {
            this.carry = carry
            return this
        }

        fun curTimeStamp(curTimeStamp: Long): Builder {
            this.curTimeStamp = curTimeStamp
            return this
        }

        fun build(): FeedBackUTask {
            val task = FeedBackUTask()
            task.setCurTimeStamp(this.curTimeStamp)
            task.setCarry(this.carry)
            task.setForce(this.force)
            task.setMode(this.mode)
            return task
        }
    }
}
