/*
 * Collects crash records kept as a tombstone file plus a JSON info file under the app's files
 * directory. It merges each pair into one map and hands it to ApmReporter as a realtime event,
 * deleting both files only when the reporter returns true. reportCrashEventImmediately handles one
 * given pair: it reads the files on the calling thread, runs the upload on the TekiApmThreads
 * executor, and blocks up to AWAIT_TIMEOUT_MS on a two-party barrier it shares with
 * ImmediateReportTask. reportRemainFiles scans the crash directory for .tkcrash files and submits
 * one RemainReportTask per readable pair. A shared countdown invokes its callback once the last
 * pair is finished. Pairs whose upload fails stay on disk.
 */
package com.zentezo.component.tekiapm.crash

import android.content.Context
import com.zentezo.component.basetool.common.ContextUtil
import com.zentezo.component.basetool.common.NetStateWatcher
import com.zentezo.component.tekiapm.utils.TekiApmThreads
import logging2.TekiLogger
import org.json.JSONObject
import report2.ApmReporter
import java.io.File
import java.io.FileFilter
import java.util.concurrent.CyclicBarrier
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

object CrashEventReporter {
    private const val LOG_TAG = "CrashEventReporter"

    private const val ENABLED = false

    // 2s await
    private const val AWAIT_TIMEOUT_MS: Long = 2000
    private const val EVENT_NAME = "EVENT_INFRA_TEKI_APM_CRASH"

    private const val NULL_CHAR = '\u0000'

    /**
     * Crash records live in <filesDir>/tekiapm/crash, and both entry points stop early when this
     * directory is missing.
     */
    private fun Context.getCrashDir(): File {
        return File("${filesDir.path}${File.separator}tekiapm${File.separator}crash")
    }

    private fun isTombstoneTooLarge(tombstoneFile: File): Boolean {
        // The check is strictly greater, so a tombstone of exactly 542720 bytes is not too large.
        // Only the immediate path applies it, and reportRemainFiles uploads tombstones of any
        // size.
        return tombstoneFile.length() > 542720
    }

    private fun readFileText(file: File): String {
        // If the file does not exist, return an empty string
        if (!file.exists()) return ""
        val sb = StringBuilder()
        file.bufferedReader().use {
            while (it.ready()) {
                val line = it.readLine()
                if (!line.startsWith(NULL_CHAR)) {
                    sb.append("$line \n")
                } else {
                    break
                }
            }
        }
        return sb.toString().trimEnd(NULL_CHAR)
    }

    /**
     * 读取infoFile，将内容转换成JsonObject后塞到HashMap里
     * @param infoFile 信息文件
     * @param result 塞json内容的HashMap
     * @return 读取结果
     */
    private fun readInfoFile(infoFile: File, result: HashMap<String, Any?>): Boolean {
        // Parsing finishes before any key is copied, so a malformed file leaves result untouched
        // and returns false. On success every top-level key replaces any entry already stored
        // under the same name.
        try {
            // 安全调用readFileText
            if (infoFile.exists()) {
                val info = readFileText(infoFile)
                val jsonObject = JSONObject(info)
                // traverse keys of json object
                jsonObject.keys().forEach {
                    result[it] = jsonObject[it]
                }
            } else {
                TekiLogger.error(
                    LOG_TAG,
                    "readInfoFileTextSafe fail: file is not exist " + infoFile.absoluteFile
                )
                return false
            }
        } catch (e: Exception) {
            TekiLogger.error(LOG_TAG, "readInfoFileTextSafe fail: ${e.message}")
            return false
        }
        return true
    }

    /**
     * 从tombstoneFile中读取出crashLog，塞到HashMap里
     * @param tombstoneFile 崩溃日志文件
     * @param result 塞json内容的HashMap
     * @return 读取结果
     */
    private fun readCrashLogFile(tombstoneFile: File, result: HashMap<String, Any?>): Boolean {
        try {
            // 安全调用readFileText
            if (tombstoneFile.exists()) {
                val tombstone = readFileText(tombstoneFile)
                // The whole tombstone text becomes the single crash_log entry. Callers read the
                // info file first, so this entry overrides a crash_log key coming from the info
                // JSON.
                result["crash_log"] = tombstone
            } else {
                TekiLogger.error(
                    LOG_TAG,
                    "readFileTextSafe fail: file is not exist " + tombstoneFile.absoluteFile
                )
                return false
            }
        } catch (e: Exception) {
            TekiLogger.error(LOG_TAG, "readFileTextSafe fail: ${e.message}")
            return false
        }
        return true
    }

    /**
     * 立刻完成Crash事件的读取和上报
     * */
    fun reportCrashEventImmediately(
        context: Context,
        infoFilePath: String,
        crashLogPath: String
    ) {
        // Check network first
        if (!NetStateWatcher.isAvailable()) {
            TekiLogger.info(LOG_TAG, "reportCrashEventImmediately no network，cancel report:$crashLogPath")
            return
        }

        // no crash directory
        if (!context.getCrashDir().exists()) {
            TekiLogger.info(LOG_TAG,"reportCrashEventImmediately the crash directory not found\n!")
            return
        }

        // A missing tombstone returns quietly, with no log line and no file touched.
        val tombstoneFile = File(crashLogPath)
        if (tombstoneFile.exists()) {
            TekiLogger.info(LOG_TAG,"reportCrashEventImmediately check tombstoneFile exist: ${tombstoneFile.name}")
        } else {
            // return if tombstoneFile not exist
            return
        }

        val result = HashMap<String, Any?>()
        val infoFile = File(infoFilePath)
        // This first pass fills result from the info file. readInfoFile below parses the same file
        // again and writes the same keys, so its values are the ones kept, and only its return
        // value decides whether reporting goes on.
        if (infoFile.exists()) {
            try {
                infoFile.bufferedReader().use { reader ->
                    val jsonObject = JSONObject(reader.readText().trim())
                    jsonObject.keys()
                        .forEach { result[it] = jsonObject[it] }
                }
            } catch (e: Exception) {
                TekiLogger.warnWithThrowable(LOG_TAG,"reportCrashEventImmediately read infoFile failed: ",e)
            }
        }
        // 1 写入infoFile
        val contentOfInfo = readInfoFile(infoFile, result)
        // 2 写入CrashLog
        val contentOfTombstone = readCrashLogFile(tombstoneFile, result)
        // Both reads must succeed. Otherwise the method returns with both files left on disk,
        // whereas reportRemainFiles deletes a failed pair.
        if (contentOfInfo && contentOfTombstone) {
            // The size check runs after the tombstone has already been read into result. An
            // oversized pair is not uploaded and stays on disk.
            if (isTombstoneTooLarge(tombstoneFile)) {
                TekiLogger.info(
                    LOG_TAG,
                    "reportCrashEventImmediately: This report will be report to the next app startup，" +
                            "because tombstoneFile length is ${tombstoneFile.length()}B " +
                            "and bigger than 542729B"
                )
            } else {
                // There are two parties, this caller and ImmediateReportTask. Whichever reaches
                // await first waits for the other, so the caller returns as soon as the upload
                // ends rather than after a fixed delay.
                val barrier = CyclicBarrier(2)

                TekiApmThreads.getExecutor().execute(
                    ImmediateReportTask(
                        result,
                        tombstoneFile,
                        infoFile,
                        barrier
                    )
                )
                // If 2000 ms pass first, await throws TimeoutException and breaks the barrier. The
                // task keeps running, and its own later await fails with BrokenBarrierException,
                // which it swallows.
                try {
                    // 最多等待2s
                    barrier.await(AWAIT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                } catch (e: Exception) {
                    TekiLogger.warn(LOG_TAG,"reportCrashEventImmediately: report right now failed, ${e.message}")
                }
            }
        }
    }

    /**
     * @param callback 上报结束后执行的回调函数
     * */
    fun reportRemainFiles(
        context: Context,
        callback: () -> Unit
    ) {
        // Unlike the other early exits, this one returns without invoking callback.
        if (!ContextUtil.isEligible(context)) {
            return
        }

        // Check network first
        if (!NetStateWatcher.isAvailable()) {
            TekiLogger.info(LOG_TAG,"reportRemainFiles: no network，cancel report.")
            callback.invoke()
            return
        }

        val crashDir = context.getCrashDir()
        if (!crashDir.exists()) {
            TekiLogger.info(LOG_TAG,"reportRemainFiles: the crash directory not found\n!")
            callback.invoke()
            return
        }

        // tombstone files only
        val files = crashDir.listFiles(FileFilter { it.isFile && it.name.endsWith(".tkcrash") }) ?: emptyArray()
        if (files.isNotEmpty()) {
            // Each tombstone counts down once, when its report task ends or it is dropped; the last
            // one calls back.
            val left = AtomicInteger(files.size)
            // With three tombstones, one of them unreadable, the counter goes 3→2 at once and the
            // two tasks take it to 1 and then 0. The callback runs once, on whichever thread made
            // it zero.
            val done: () -> Unit = { if (left.decrementAndGet() == 0) callback.invoke() }
            files.forEach { tombstoneFile ->
                TekiLogger.info(LOG_TAG,"reportRemainFiles: start report tombstone: ${tombstoneFile.name}")
                val result = HashMap<String, Any?>()
                val infoFile = File("${tombstoneFile.absolutePath}_info")
                // 1 写入infoFile
                val contentOfInfo = readInfoFile(infoFile, result)
                // 2 写入CrashLog
                val contentOfTombstone = readCrashLogFile(tombstoneFile, result)
                if (contentOfInfo && contentOfTombstone) {
                    TekiApmThreads.getExecutor().execute(
                        RemainReportTask(
                            result,
                            tombstoneFile,
                            infoFile,
                            done
                        )
                    )
                } else {
                    // One of them failed, delete them.
                    infoFile.delete()
                    // A pair that cannot be read is deleted rather than kept, so it does not come
                    // back on the next scan.
                    tombstoneFile.delete()
                    done()
                }
            }
        } else {
            callback.invoke()
        }
    }

    /**
     * Uploads the merged map on an executor thread and deletes both files only when the reporter
     * returns true. It then always meets the caller at the barrier.
     */
    private class ImmediateReportTask(
        private val map: HashMap<String, Any?>,
        private val tombstone: File,
        private val infoFile: File,
        private val barrier: CyclicBarrier
    ) : Runnable {
        override fun run() {
            try {
                TekiLogger.info(
                    LOG_TAG,
                    "reportCrashEventImmediately: start report $EVENT_NAME"
                )
                // 立刻上报
                val result = ApmReporter.reportRealtimeImmediately(
                    EVENT_NAME,
                    map
                )
                if (result) {
                    // Both deletes run while the log message is built, tombstone first. Their
                    // results are only logged, so a failed delete leaves that file on disk without
                    // changing the reported outcome.
                    kotlin.runCatching {
                        TekiLogger.info(
                            LOG_TAG,
                            "reportCrashEventImmediately: Upload event successfully and delete " +
                                    "tombstoneFile = ${tombstone.delete()} infoFile = ${infoFile.delete()}"
                        )
                    }
                }

                TekiLogger.info(
                    LOG_TAG,
                    "reportCrashEventImmediately: Upload event full result = $result"
                )
            } catch (e: Throwable) {
                TekiLogger.warnWithThrowable(LOG_TAG, "reportCrashEventImmediately: send crash event error:", e)
            }
            // This await sits outside the try so it also runs after an upload error; without it
            // the caller would always wait the full timeout. Exceptions from a barrier already
            // broken by the caller's timeout are dropped.
            runCatching {
                barrier.await()
            }
        }
    }

    /**
     * Follows the same upload and delete steps as ImmediateReportTask, but signals completion
     * through callback instead of a barrier.
     */
    private class RemainReportTask(
        private val map: HashMap<String, Any?>,
        private val tombstone: File,
        private val infoFile: File,
        private val callback: () -> Unit
    ) : Runnable {
        override fun run() {
            try {
                TekiLogger.info(LOG_TAG,"reportRemainFiles: crash event right now")
                val result = ApmReporter.reportRealtimeImmediately(
                    EVENT_NAME, map
                )
                if (result) {
                    kotlin.runCatching {
                        TekiLogger.info(
                            LOG_TAG, "reportRemainFiles: Upload event successfully and delete " +
                                    "tombstoneFile = ${tombstone.delete()} infoFile = ${infoFile.delete()}"
                        )
                    }
                }
                TekiLogger.info(LOG_TAG,"reportRemainFiles: real time result $result")
            } catch (e: Throwable) {
                TekiLogger.warnWithThrowable(LOG_TAG,"reportRemainFiles: error when report remain tombstone",e)
            } finally {
                // Placed in finally so every submitted task counts down exactly once, even after a
                // Throwable. Otherwise the countdown in reportRemainFiles would never reach zero
                // and the caller's callback would never run.
                callback.invoke()
            }
        }
    }
}
