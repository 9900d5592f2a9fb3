/*
 * Persists each log call through LoganManager.writeLmmap; printLog itself only queues a task on
 * one shared single-thread executor. That task builds a SimpleLogout holding the tag, level name,
 * message and process-wide values. It serializes the SimpleLogout with GsonUtils as the content of
 * a LogzLmmapProto, adds thread and time details, and writes the record. The versions, pid and
 * executor live in the companion object, are created on first use and are shared by every
 * instance.
 */
package com.dorvinia.cylavik.lzlogan.tree

import android.os.Process
import android.text.TextUtils
import app.logan.LoganManager
import com.dianping.logan.protocol.LogzLmmapProto
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.lzlogan.combine.SimpleLogout
import com.dorvinia.cylavik.lzlogan.utils.GsonUtils
import com.dorvinia.cylavik.lzlogan.utils.LevelUtils
import com.dorvinia.cylavik.lzlogan.utils.VersionUtils
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class FileSavePrinter : Printer {


    private fun writeRecord(
        priority: Int,
        timeStamp: Long,
        inMainThread: Boolean,
        threadId: Long,
        threadName: String,
        tag: String,
        msg: String
    ) {
        val lmmapProto: LogzLmmapProto =
            buildProto(priority, timeStamp, inMainThread, threadId, threadName, tag, msg)
        writeProto(lmmapProto)
    }

    private fun writeProto(lmmapProto: LogzLmmapProto) {
        // Records whose serialized content is null or empty are dropped without writing.
        if (!TextUtils.isEmpty(lmmapProto.content)) {
            // A failed write is caught and reported through Logz.e, so the exception does not
            // escape the queued task.
            try {
                LoganManager.writeLmmap(lmmapProto)
            } catch (e: Exception) {
                Logz.e(e.toString())
            }
        }
    }

    fun buildProto(
        priority: Int,
        timeStamp: Long,
        inMainThread: Boolean,
        threadId: Long,
        threadName: String,
        tag: String,
        msg: String
    ): LogzLmmapProto {

        val logout = SimpleLogout()
        logout.setTag(tag)
        logout.setSver(systemVersion)
        logout.setAver(applicationVersion)
        logout.setUid(Logz.getUserId().toString())
        logout.setLv(LevelUtils.toLevelName(priority))
        logout.setPid(pid)
        logout.setBid(Logz.getBizld())
        logout.setMsg(msg)
        // msg可以想办法压缩压缩.更省空间.

        val lmmapProto = LogzLmmapProto()
        // The Long thread id is narrowed to its low 32 bits, so for example 4,294,967,297 is
        // stored as 1.
        lmmapProto.setThreadId(threadId.toInt())
        lmmapProto.setContent(GsonUtils.toJson(logout))
        lmmapProto.setThreadName(threadName)
        lmmapProto.setTime(timeStamp)
        lmmapProto.setFlag(1)
        lmmapProto.setMain(inMainThread)
        return lmmapProto
    }

    override fun printLog(
        priority: Int,
        timeStamp: Long,
        inMainThread: Boolean,
        threadId: Long,
        threadName: String,
        tag: String,
        msg: String
    ) {
        // Only the work is queued. Time and thread details were captured by the caller, so they
        // describe the original call even though the record is built later on the writer thread.
        executors.execute {
            writeRecord(
                priority,
                timeStamp,
                inMainThread,
                threadId,
                threadName,
                tag,
                msg
            )
        }
    }


    companion object {
        private val systemVersionLazy = lazy { VersionUtils.systemVersion() }
        private val systemVersion: String by systemVersionLazy
        /**
         * Lazy so that Logz.getContext() is first read at the first write rather than when the
         * class loads.
         */
        private val applicationVersionLazy = lazy { VersionUtils.appVersion(Logz.getContext()) }
        private val applicationVersion: String by applicationVersionLazy
        private val pidLazy = lazy { Process.myPid().toString() }
        private val pid: String by pidLazy

        // 单线程写入，保证日志顺序
        private val executorsLazy = lazy { Executors.newSingleThreadExecutor() }
        private val executors: ExecutorService by executorsLazy

    }

}
