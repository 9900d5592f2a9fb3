/*
 * Builds one pending ANR record and turns it into a JSON info file and a report. newEvent
 * snapshots device state, recent dispatched messages and the main thread's recent method trace
 * into anrInfo, and prepares anrFile under anrDir. updateAnrMessage, updateAnrFileInfo and
 * onConfirmAnr then fill in more fields on that same record. onConfirmAnr and createTraceInfoFile
 * write the info file and try to report; onCheckErrorStateTimeout forces a report. reportAnr
 * clears anrInfo and anrFile once a report is dispatched, and abandon drops anrInfo.
 * printRemainFiles separately reports info files left on disk and deletes them.
 */
package com.zentezo.component.tekiapm.anr.signal

import logging2.TekiLogger
import report2.ApmReporter
import com.zentezo.component.tekiapm.TekiApm
import com.zentezo.component.tekiapm.core.RecentMessages
import com.zentezo.component.tekiapm.core.mergeMessages
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zentezo.component.tekiapm.tracer.block.MethodTrace
import com.zentezo.component.tekiapm.utils.AppInfo
import com.zentezo.component.tekiapm.utils.ExtraParams
import com.zentezo.component.tekiapm.utils.TekiApmThreads
import com.zentezo.component.tekiapm.utils.TraceDataUtils
import java.io.File
import java.util.LinkedList
import java.util.UUID
import kotlin.math.abs
import org.json.JSONObject

class SignalAnrDataSource {
    /**
     * Directory for the info and trace files; while it is null, newEvent creates no AnrTraceFiles.
     */
    var anrDir: File? = null
    var anrFile: AnrTraceFiles? = null
    /**
     * The single pending event: set by newEvent and cleared by reportAnr after dispatch or by
     * abandon; the update methods log and return while it is null.
     */
    private var anrInfo: AnrInfo? = null

    fun newEvent(anrTime: Long, cpuRate: Int, memRemain: Long, diskSpace: Long, isForeground: Boolean) {
        // An unfinished earlier event only triggers a log; it is then overwritten by the new
        // record.
        if (anrInfo != null) {
            TekiLogger.e(TAG, "newEvent: anrInfo is not null")
        }

        val recordAndQueueMessages: String = RecentMessages.mergeMessages()
            .joinToString(separator = "\n", transform = { it.toString() })

        val app = TekiApm
        val apmSession = app.sessionId
        val page = AppInfo.getCurrentActivityName()
        val mappingUuid = app.uuid
        @Suppress("SpellCheckingInspection")
        val buildUUID = UUID.randomUUID().toString()
        val info = AnrInfo(
            apmSession,
            anrTime,
            cpuRate,
            memRemain,
            diskSpace,
            isForeground,
            page,
            mappingUuid,
            buildUUID,
            recordAndQueueMessages
        )

        // If collectStack throws, for example when no session is found, the error is logged and
        // trace and key become null, so the event is still recorded.
        runCatching {
            collectStack(anrTime = anrTime)
        }.onFailure { exception ->
            TekiLogger.e(TAG, "getMethodTrace failed: $exception")
        }.getOrElse {
            null to null
        }.also {
            info.mainThreadTrace = it.first
            info.mainThreadKey = it.second
        }
        anrInfo = info

        val dir = anrDir
        if (dir != null) {
            anrFile = AnrTraceFiles(dir, anrTime)
            dir.mkdirs()
        }
    }

    fun updateAnrMessage(anrMessage: String, anrMessageWhen: Long) {
        if (anrInfo == null) {
            TekiLogger.e(TAG, "updateAnrMessage: anrInfo is null")
            return
        }
        anrInfo?.anrMessage = anrMessage
        anrInfo?.anrMessageWhen = anrMessageWhen
    }

    fun printRemainFiles() {
        // Only names starting with info_ count as leftovers; each is paired with a trace file by
        // swapping the prefix, so info_X pairs with trace_X.
        val listFiles = anrDir?.listFiles()?.toList()?.filter {
            it.name.startsWith("info_")
        }
        if (null == listFiles || listFiles.isEmpty()) {
            TekiLogger.i(TAG, "not found remain files")
            return
        }
        TekiLogger.i(TAG, "reportRemainFiles: ${listFiles.map { it.name }}")
        listFiles.forEach {
            var jsonFile:File?=null;
            try {
                // If parsing throws, the catch logs it and finally deletes only the info file,
                // because jsonFile is still null at that point.
                val jsonObject = JSONObject(it.readText())
                val info = LinkedHashMap<String, Any>()
                val iterator = jsonObject.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    info[key] = jsonObject.get(key)
                }
                val anrType = info["anr_type"]
                val traceName = it.name.replace("info_", "trace_")
                val traceFile = File(anrDir, traceName)
                // jsonFile holds the trace file, not a JSON file; it is set once the info file is
                // parsed, so the finally block deletes the trace file too.
                jsonFile=traceFile;
                if (anrType == null) {
                    TekiLogger.w(TAG, "anr_type is null, skipping file: ${it.name}")
                    // The finally block still runs here, so the info file and the matching trace
                    // file are deleted.
                    return@forEach
                }
                if (traceFile.exists()) {
                    info["stack_trace"] = traceFile.readText()
                }
                // The finally block deletes both files whatever the report outcome, so each
                // leftover is reported at most once.
                ApmReporter.report("EVENT_INFRA_TEKI_APM_ANR", info)

            } catch (e: Exception) {
                TekiLogger.w(TAG, "reportRemainFiles: ", e)
            } finally {
                it.runCatching {delete() }
                jsonFile?.runCatching {delete() }
            }
        }
    }

    /**
     * Records how the ANR was confirmed, writes the info file, then asks reportAnr to send it. If
     * anrErrorMessage is null, stackSummary stays null, so the file is written but nothing is
     * reported until a forced call.
     */
    fun onConfirmAnr(
        fromProcessErrorState: Boolean,
        isSigQuit: Boolean,
        anrErrorMessage: String?
    ) {
        val anrInfo1 = anrInfo

        if (anrInfo1 == null) {
            TekiLogger.e(TAG, "onConfirmAnr: anrInfo is null")
            return
        }

        anrInfo1.fromProcessErrorState = fromProcessErrorState
        anrInfo1.isSigquit = isSigQuit
        anrInfo1.stackSummary = anrErrorMessage

        runCatching {
            // runCatching is inline, so this return leaves onConfirmAnr itself and skips the
            // onSuccess log.
            val file = anrFile ?: return
            writeAnrInfoFile(anrInfo1, file)
            val anrFile1 = anrFile ?: return
            reportAnr(anrInfo1, anrFile1)
        }.onSuccess {
            TekiLogger.i(TAG, "write successfully the anr info when on anr confirmed")
        }.onFailure {
            TekiLogger.w(TAG, "failed to write anr info on anr confirmed", it)
        }
    }

    /**
     * Forces a report without rewriting the info file; reportAnr's message and dump-time checks
     * still apply.
     */
    fun onCheckErrorStateTimeout() {
        val anrInfo1 = anrInfo
        if (anrInfo1 == null) {
            TekiLogger.w(TAG, "onConfirmAnr: anrInfo is null")
            return
        }
        runCatching {
            // Non-local return: a null anrFile exits the method without logging success or
            // failure.
            val file = anrFile ?: return
            reportAnr(anrInfo1, file, true)
        }.onSuccess {
            TekiLogger.i(TAG, "onCheckErrorStateTimeout success")
        }.onFailure {
            TekiLogger.w(TAG, "onCheckErrorStateTimeout failed", it)
        }
    }

    /**
     * Writes the info file and reports it; on failure it deletes both files so that no partial
     * pair stays on disk.
     */
    fun createTraceInfoFile() {
        val anrInfo1 = anrInfo
        val anrFile1 = anrFile
        if (anrInfo1 == null) {
            TekiLogger.w(TAG, "createTraceInfoFile: anrInfo is null")
            return
        }
        if (anrFile1 == null) {
            TekiLogger.w(TAG, "createTraceInfoFile: anrFile is null")
            return
        }
        try {
            writeAnrInfoFile(anrInfo1, anrFile1)
            reportAnr(anrInfo1, anrFile1)
        } catch (e: Exception) {
            TekiLogger.w(TAG, "createTraceInfoFile: ", e)
            kotlin.runCatching { anrFile1.traceFile.delete() }
            kotlin.runCatching { anrFile1.infoFile.delete() }
        }
    }

    private fun toJsonObject(anrInfo: AnrInfo): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("apm_session", anrInfo.apmSession)
        jsonObject.put("anr_time", anrInfo.anrTime)
        jsonObject.put("cpu_rate", anrInfo.cpuRate)
        jsonObject.put("mem_remain", anrInfo.memRemain)
        jsonObject.put("disk_space", anrInfo.diskSpace)
        jsonObject.put("page", anrInfo.page)
        jsonObject.put("foreground", anrInfo.isForeground)
        jsonObject.put("main_message", anrInfo.anrMessage)
        // A missing value becomes 0 and a negative one is made positive, e.g. -1500 is written as
        // 1500.
        jsonObject.put("main_message_when", abs(anrInfo.anrMessageWhen ?: 0L))
        anrInfo.stackSummary?.let {
            jsonObject.put("anr_error_msg", it)
        }
        // 2: SIGQUIT, 3: other
        if (anrInfo.isSigquit != null) {
            jsonObject.put("anr_type", if (anrInfo.isSigquit == true) 2 else 3)
        }
        // 1: confirmed by process error state, 2: otherwise
        if (anrInfo.fromProcessErrorState != null) {
            jsonObject.put("confirm_type", if (anrInfo.fromProcessErrorState == true) 1 else 2)
        }
        // org.json drops a key when the value put is null, so null fields here and above are left
        // out of the JSON rather than written as null.
        jsonObject.put("fromProcessErrorState", anrInfo.fromProcessErrorState)
        jsonObject.put("main_thread_trace", anrInfo.mainThreadTrace)
        jsonObject.put("uuid", anrInfo.buildUUID)
        anrInfo.anrDumpTime?.let {
            jsonObject.put("anr_dump_time", it)
        }
        jsonObject.put("anr_session", anrInfo.anrSession)
        jsonObject.put("dispatch_messages", anrInfo.recordAndQueueMessages)
        // Extra params are added last, so a same-named key overwrites the value set above.
        for ((key, value) in ExtraParams.getExtraParams()) {
            jsonObject.put(key, value)
        }
        return jsonObject
    }

    private fun writeAnrInfoFile(anrInfo: AnrInfo, anrFile: AnrTraceFiles) {

        val traceInfoFile = anrFile.infoFile
        // An existing file is deleted first, so the file holds only this event's JSON.
        if (traceInfoFile.exists()) {
            traceInfoFile.delete()
        }
        TekiLogger.i(TAG, "writeAnrInfoFile: traceInfoFile is ${traceInfoFile.absolutePath}")
        traceInfoFile.createNewFile()
        traceInfoFile.bufferedWriter().use {
            it.write(toJsonObject(anrInfo).toString())
        }
    }

    private fun reportAnr(anrInfo: AnrInfo, anrFile: AnrTraceFiles, force: Boolean = false) {
        // If either check fails, nothing is sent and state is kept for a later call. After a
        // dispatch both fields are cleared, so later update calls log a null anrInfo.
        if (hasRecordAndQueueMessages(anrInfo) && hasAnrDumpTime(anrInfo)) {
            TekiLogger.d(TAG, "has long message ? ${null != anrInfo.stackSummary}")
            if (force || anrInfo.stackSummary != null) {
                reportNow(anrInfo, anrFile)
                this.anrInfo = null
                this.anrFile = null
            } else {
                TekiLogger.d(TAG, "no long message, skipping report")
                return
            }
        }
    }

    /**
     * Sends the prepared map on a worker thread and deletes both files only when the reporter
     * returns true.
     */
    private class ReportRunnable(
        val map: HashMap<String, Any>,
        val anrFile: AnrTraceFiles,
        val anrInfo: AnrInfo,
    ) : Runnable {
        override fun run() {
            runCatching {
                val success = ApmReporter.reportRealtimeImmediately("EVENT_INFRA_TEKI_APM_ANR", map)
                // On false or an exception, the files stay on disk.
                if (success) {
                    TekiLogger.i(TAG, "report right now success")
                    anrFile.infoFile.delete()
                    anrFile.traceFile.delete()
                } else {
                    // 当上报组件返回的是false，说明上报没有调用成功，保留文件
                    TekiLogger.w(TAG, "report right now failed")
                }
                success
            }.onFailure {
                TekiLogger.w(TAG, "exception on force report right now, anr ${anrInfo.anrSession}", it)
            }
        }
    }

    /**
     * Copies the JSON into a map and adds the trace file text on the calling thread; only the send
     * runs on the executor.
     */
    private fun reportNow(anrInfo: AnrInfo, anrFile: AnrTraceFiles) {
        TekiLogger.i(TAG, "report right now, anr session is ${anrInfo.anrSession}")
        val traceFile = anrFile.traceFile
        val map = HashMap<String, Any>()
        val jsonObject = toJsonObject(anrInfo)
        val iterator = jsonObject.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            map[key] = jsonObject.get(key)
        }
        if (traceFile.exists()) {
            map["stack_trace"] = traceFile.readText()
        }
        TekiApmThreads.getExecutor().execute(ReportRunnable(map, anrFile, anrInfo))
    }

    /**
     * 收集堆栈方法，最多[mostCount]条
     * @param mostCount Int
     * @param anrTime Long
     * @return Pair<String, String>
     */
    private fun collectStack(
        mostCount: Int = 2000,
        anrTime: Long
    ): Pair<String, String> {
        val tracer = BlockTracer2
        // The !! throws when no session is registered; newEvent catches this and falls back to
        // nulls.
        val session = tracer.findSessionByLocker("signal#anr")!!
        val targetSize = session.getSize() - mostCount
        var startPoint = targetSize
        // With fewer than mostCount entries the start goes negative and is shifted up, e.g. size
        // 500 gives -1500 + 1000000 = 998500.
        if (startPoint < 0) {
            startPoint += 1000000
        }
        TekiLogger.d(
            TAG, "copy stack from [$startPoint] to [${session.getSize()}]"
        )
        return try {
            val trace = tracer.getMethodTrace(
                BlockTracer2.TraceSession(startPoint),
                session
            )
            val sortedData = LinkedList<MethodTrace>()
            // With an empty trace, sortedData stays empty and still flows into stackToString and
            // getTreeKey.
            if (trace.isNotEmpty()) {
                TraceDataUtils.structuredDataToStack(
                    trace,
                    sortedData,
                    false,
                    anrTime
                )
                TraceDataUtils.trimStack(
                    sortedData,
                    30,
                    StackFilter(60)
                )
            }
            val stackContent = StringBuilder()
            val lastTimeoutTime = TraceDataUtils.stackToString(
                sortedData,
                stackContent,
                StringBuilder()
            )
            val methodTraceDesc = TraceDataUtils.getTreeKey(
                sortedData,
                lastTimeoutTime.coerceAtLeast(0)
            )
            stackContent.toString() to methodTraceDesc
        } finally {
            session.release()
        }
    }

    /**
     * Sets anrDumpTime, which toJsonObject writes as anr_dump_time only when it is non-null, and
     * records the trace file name.
     */
    fun updateAnrFileInfo(time: Long) {
        val anrInfo = anrInfo
        if (anrInfo == null) {
            TekiLogger.e(TAG, "persist: anrInfo is null")
            return
        }
        anrInfo.anrTraceFileName = anrFile?.traceFile?.name
        anrInfo.anrDumpTime = time
    }

    /**
     * 放弃当前的[anrInfo]
     */
    fun abandon() {
        if (null != anrInfo) {
            TekiLogger.d(TAG, "abandon: $anrInfo")
            anrInfo = null
        }
    }

    /**
     * isFilter marks an entry when its duration is under five times filterCount, e.g. filterCount
     * 4 filters durations below 20.
     */
    private class StackFilter(val maxCount: Int) : TraceDataUtils.IStructuredDataFilter {
        override fun getFilterMaxCount() = maxCount
        override fun isFilter(during: Long, filterCount: Int): Boolean {
            return during < filterCount * 5
        }

        override fun fallback(stack: MutableList<MethodTrace>, size: Int) {
            TekiLogger.w(
                TAG, "[fallback] size:%s targetSize:%s stack:%s",
                size, 30, stack
            )
            // Removes every element from index min(size, 30) to the end, e.g. a size of 45 keeps
            // the first 30.
            val iterator = stack.listIterator(size.coerceAtMost(30))
            while (iterator.hasNext()) {
                iterator.next()
                iterator.remove()
            }
        }
    }

    companion object {
        private const val TAG = "SignalAnrDataSource"
    }
}
