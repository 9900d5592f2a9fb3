/*
 * Detects ANRs from native signal callbacks and confirms them before handing the event to
 * SignalAnrDataSource. init loads the "anr-trace" library and sets the ANR directory, and start
 * then posts a task that hands the trace file path to the native detector. When native code
 * reports a signal, the tracer records device state, then confirms the ANR two ways at once: a
 * background thread polls ActivityManager's error states, and the calling thread checks how
 * overdue the main queue's head message is. When native code finishes the dump, the trace file is
 * renamed into the event's file or the event is abandoned. Every path goes through whenInit, so
 * init must run before start or any callback.
 */
package com.zentezo.component.tekiapm.anr.signal

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.os.Process
import android.os.SystemClock
import androidx.annotation.Keep
import com.getkeepsafe.relinker.ReLinker
import com.zentezo.component.basetool.common.AppStateWatcher
import com.zentezo.component.basetool.common.ProcessUtils
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zentezo.component.tekiapm.utils.DeviceStats
import com.zentezo.component.tekiapm.utils.mainHandler
import java.io.File
import kotlin.concurrent.thread
import logging2.TekiLogger

/**
 * Anr 信号监控
 */
@SuppressLint("StaticFieldLeak")
object SignalAnrTracer {
    const val TAG = "SignalAnrTracer"

    private const val CHECK_ANR_THREAD_NAME = "check_anr_stat_thread"

    /**
     * Together with MAX_CHECK_COUNT this bounds polling to about 40 × 500 ms = 20 s, plus the time
     * each ActivityManager query takes.
     */
    private const val CHECK_INTERVAL_MS = 500         // 检查间隔 500ms

    /**
     * Only the native backtrace callback uses this, to skip signals that arrive within 20 s of the
     * last confirmed report.
     */
    private const val REPORT_INTERVAL_MS = 20000        // 上报间隔 20s

    private const val MAX_CHECK_COUNT = 40             // 最大检查次数

    /**
     * The threshold is negative because delay is the message's due time minus now. For example, a
     * head message due 2500 ms ago gives -2500, which is below -2000, so it counts as blocked in
     * the foreground.
     */
    private const val SHORT_BLOCK_THRESHOLD_MS = -2000L    // 前台卡顿阈值

    /**
     * In the background, the head message must be more than 10 s overdue before it counts as
     * blocked.
     */
    private const val LONG_BLOCK_THRESHOLD_MS = -10000L     //  后台卡顿阈值

    /**
     * 传给 nativeInitSignalAnrDetective() 的 trace 文件名
     */
    private const val TRACE_FILE_NAME = "redirect_anr_trace.txt"

    /**
     * Overwritten on every init call, even a repeated one. It is read only through whenInit.
     */
    private var appContext: Context? = null

    /**
     * Set once, after the native library is loaded. stop never clears it.
     */
    private var hasInit: Boolean = false

    private val dataSource = SignalAnrDataSource()

    /**
     * Holds at most one polling thread. Each confirmRealAnr call replaces it after interrupting
     * the previous one.
     */
    private var checkThread: Thread? = null

    /**
     * Stays zero until the first report, so the first native backtrace signal is skipped only if
     * the device has been up for less than 20 s.
     */
    private var lastAnrElapsedTime = 0L   //上次上报的 anr 的时间，毫秒

    /**
     * Trace 文件地址。
     * 签名为 jni 代码中调用参考。
     */
    private external fun nativeInitSignalAnrDetective(anrPrintTraceFilePath: String)

    /**
     * 以 trace 文件路径初始化 native 监控
     */
    private class TraceFilePathTask(private val context: Context) : Runnable {
        // Posted to the main handler by start, so the native detector is set up on the main
        // thread.
        override fun run() {
            // Uses the same path that renameTraceFile later reads, so the native dump target and
            // the rename source match.
            val traceFile = getTraceFile(context).absolutePath
            nativeInitSignalAnrDetective(traceFile)
        }
    }

    // 该方法在jni文件中注册，当anr发生后该方法才会被调用
    @JvmStatic
    @Keep
    private fun onANRDumpTraceCompleted() {
        TekiLogger.info(TAG, "onANRDumpTraceCompleted")
        // This is wall-clock time, unlike the elapsedRealtime clock used for the report interval.
        val anrDumpTime = System.currentTimeMillis()
        bindInfoAndTraceFile(anrDumpTime)
    }

    /**
     * Collect as much environment information as possible at the time of ANR.
     * SIGQUIT may be called and processed, or it may not be called and it will exit directly.
     */
    @JvmStatic
    @Keep
    private fun onReceiveAnrDumpSignal() {
        whenInit { context ->
            TekiLogger.info(TAG, "onReceiveAnrDumpSignal")
            // Recording first means the data source holds a fresh event before confirmRealAnr
            // updates its message or confirms it.
            recordBaseInfo(context)
            confirmRealAnr(isSigQuit = true)
        }
    }

    /**
     * VM ANR Signal is not received. Only backtrace signal is received.
     */
    @JvmStatic
    @Keep
    private fun onReceiveNativeBacktraceDumpSignal() {
        whenInit { context ->
            if (SystemClock.elapsedRealtime() - lastAnrElapsedTime < REPORT_INTERVAL_MS) {
                TekiLogger.debug(
                    TAG,
                    "reported recently, ignore the native signal"
                )
                return@whenInit
            }
            TekiLogger.info(TAG, "onReceiveNativeBacktraceDumpSignal")
            recordBaseInfo(context)
            confirmRealAnr(isSigQuit = false)
        }
    }

    /**
     * ANR dump完成后，更新最终的信息
     */
    private fun bindInfoAndTraceFile(anrDumpTime: Long) {
        TekiLogger.info(TAG, "bindInfoAndTraceFile()")
        whenInit {
            // On success the dump time is stored and the info file is written. Otherwise the event
            // is dropped.
            if (renameTraceFile(it)) {
                dataSource.updateAnrFileInfo(anrDumpTime)
                dataSource.createTraceInfoFile()
            } else {
                TekiLogger.warn(TAG, "rename trace file not exists or empty, abandon it")
                dataSource.abandon()
            }
        }
    }

    private fun renameTraceFile(context: Context): Boolean {
        var renameSuccess = false
        val traceFile = getTraceFile(context)
        // If dataSource.anrFile is null, nothing is renamed and false is returned, which leads
        // bindInfoAndTraceFile to abandon the event.
        dataSource.anrFile?.let { anrFile ->
            val newTraceFile = anrFile.traceFile
            try {
                // A missing or empty trace file is skipped rather than moved. renameTo reports a
                // failed rename by returning false.
                if (traceFile.exists() && traceFile.length() > 0) {
                    TekiLogger.info(
                        TAG,
                        "renameTraceFile: traceFile exists, rename it to ${newTraceFile.path}"
                    )
                    // True only when the source file existed, was non-empty and was renamed.
                    renameSuccess = traceFile.renameTo(newTraceFile)
                }
            } catch (t: Exception) {
                TekiLogger.error(TAG, "renameTraceFile: ${t.message}")
                dataSource.abandon()
            }
        }
        return renameSuccess
    }

    /**
     * 循环检测app
     */
    private fun checkErrorStateCycle(context: Context, isSigQuit: Boolean) {
        var count = 0
        // Thread.interrupted clears the flag as it reads it. An interrupt that lands during sleep
        // throws instead, and the catch below ends the loop. If 40 polls find nothing, the loop
        // exits without reporting.
        while (count < MAX_CHECK_COUNT && !Thread.interrupted()) {
            count++
            try {
                TekiLogger.debug(TAG, "checkErrorStateCycle: checkErrorStateCount = $count")
                val anrMessage = getAnrLongMessage(context)

                if (anrMessage == null) {
                    Thread.sleep(CHECK_INTERVAL_MS.toLong())
                } else {
                    TekiLogger.debug(TAG, "checkErrorStateCycle: anrMessage = $anrMessage")
                    //如果在checkErrorState中发现app发生了ANR
                    reportAnr(true, isSigQuit, anrMessage)
                    return
                }
            } catch (t: Throwable) {
                TekiLogger.warnWithThrowable(TAG, "checkErrorStateCycle: ", t)
                return
            }
        }
    }

    /**
     * Although SIGQUIT has been received, some mobile phones cannot call ANR callback method directly.
     * So here we use some other ways to confirm whether it is really ANR.
     *
     * @param isSigQuit Received ANR SIGQUIT，if it is false, received native backtrace signal
     */
    private fun confirmRealAnr(isSigQuit: Boolean) {
        whenInit { context ->
            TekiLogger.info(TAG, "confirmRealAnr, isSigQuit = $isSigQuit")
            // The data source is told the previous poll timed out only if that thread was still
            // running.
            stopCheckThread()
            // 循环读取app anr状态
            checkThread = thread(
                name = CHECK_ANR_THREAD_NAME
            ) {
                checkErrorStateCycle(context, isSigQuit)
            }
            // This runs on the callback's thread while the poll thread runs, and either path can
            // call reportAnr on its own.
            if (!checkMainHandlerBlocked()) {
                //如果未发生ANR，return
                return@whenInit
            }

            //如果发生了ANR，调用该方法上报进程异常信息
            reportAnr(false, isSigQuit, null)

        }
    }

    private fun stopCheckThread() {
        TekiLogger.info(TAG, "stopCheckErrorStateCycle")
        checkThread?.let {
            if (it.isAlive) {
                it.interrupt()
                dataSource.onCheckErrorStateTimeout()
            }
        }
    }

    private fun recordBaseInfo(context: Context) {
        // The place that the data source copies the main thread's trace back from.
        BlockTracer2.markIndex("signal#anr")
        // An unknown foreground state (null) is recorded as background.
        dataSource.newEvent(
            anrTime = System.currentTimeMillis(),
            cpuRate = DeviceStats.cpuRate().toInt(),
            memRemain = DeviceStats.memRemain(context),
            diskSpace = DeviceStats.diskSpace(),
            isForeground = AppStateWatcher.isForeground ?: false,
        )
    }

    /**
     * 遍历异常报错信息，尝试取到当前application发生的ANR。
     * 如果此次异常信息中有别的应用的ANR，返回 null。
     *
     * @return 返回当前进程的 anr信息
     */
    private fun getAnrLongMessage(context: Context): String? {
        try {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE)
              as? ActivityManager ?: let {
                TekiLogger.warn(TAG, "getAnrLongMessage: am is null")
                return null
            }
            val processes = am.processesInErrorState
            TekiLogger.info(
                TAG,
                "getAnrLongMessage: processesInErrorState.size = ${processes?.size}"
            )
            if (processes == null || processes.isEmpty()) return null

            for (process in processes) {
                TekiLogger.debug(
                    TAG,
                    "[checkErrorState] found Error State, processName = ${process.processName}, condition = ${process.condition}"
                )
                // Any other app's NOT_RESPONDING entry ends the scan with null, even if this
                // process appears later in the list.
                if (process.uid != Process.myUid() && process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                    TekiLogger.info(
                        TAG,
                        ("maybe received other apps ANR signal," +
                                " myuid = " + Process.myUid() + ", uid = " + process.uid
                                + ", mypid = " + Process.myPid() + ", pid = " + process.pid)
                    )
                    return null
                }
                // Entries for other pids, and conditions other than NOT_RESPONDING such as
                // crashes, are passed over.
                if (process.pid != Process.myPid() || process.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
                ) {
                    continue
                }
                TekiLogger.info(TAG, "long message: ${process.longMsg}")
                TekiLogger.info(TAG, "short message: ${process.shortMsg}")
                // longMsg is preferred. shortMsg is returned when longMsg is null or blank, and
                // shortMsg itself may be null.
                return if (process.longMsg.isNullOrBlank()) {
                    process.shortMsg
                } else {
                    process.longMsg
                }
            }
        } catch (t: Throwable) {
            TekiLogger.warnWithThrowable(TAG, "[checkErrorState] error: ", t)
        }

        return null
    }

    /**
     * 遍历mainHandle中当前消息。
     * 并对比消息发送的时间，判断是否ANR。
     */
    @SuppressLint("DiscouragedPrivateApi")
    private fun checkMainHandlerBlocked(): Boolean {
        try {
            val mainLooper = Looper.getMainLooper()
            // Looper.getQueue is public from API 23. Below that it is reached by reflection.
            val queue = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mainLooper.queue
            } else {
                //6.0以下
                val mQueueFiled = mainLooper.javaClass.getDeclaredMethod("getQueue")
                val queue = mQueueFiled.invoke(mainLooper) as MessageQueue
                TekiLogger.debug(TAG, "getQueue below M by reflection")
                queue
            }

            //读取 queue 中的 mMessages
            val mMessagesFiled = queue.javaClass.getDeclaredField("mMessages")
            mMessagesFiled.isAccessible = true
            val mMessages = mMessagesFiled.get(queue) as? Message
            if (mMessages != null) {
                val anrMessage = mMessages.toString()
                val messageWhen = mMessages.`when`
                // A zero due time, as set for messages posted at the front of the queue, is never
                // treated as blocked.
                if (messageWhen == 0L) {
                    return false
                }

                //判断 主message 是否发生了卡顿。 只判断 mMessages，即-- 当前要运行的消息
                val delay = messageWhen - SystemClock.uptimeMillis()
                val delayJudgeMillis = if (AppStateWatcher.isForeground == true) {
                    SHORT_BLOCK_THRESHOLD_MS
                } else {
                    LONG_BLOCK_THRESHOLD_MS
                }
                TekiLogger.debug(TAG, "main handler message blocked duration $messageWhen")
                // The message and delay are stored whether or not the threshold is crossed.
                dataSource.updateAnrMessage(anrMessage, delay)
                return delay < delayJudgeMillis
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return false
    }

    private fun reportAnr(
        fromProcessErrorState: Boolean,
        isSigQuit: Boolean,
        anrErrorMessage: String?
    ) {
        // Stamping the time here is what the report-interval check in the backtrace callback
        // compares against.
        lastAnrElapsedTime = SystemClock.elapsedRealtime()
        dataSource.onConfirmAnr(fromProcessErrorState, isSigQuit, anrErrorMessage)
    }

    private external fun nativeFreeSignalAnrDetective()

    /**
     * 开启 ANR Trace dump 文件监控，此过程有三个步骤一、初始化，二、开始监控三结束监控
     */
    fun start() {
        // Posting to the main handler keeps the native initialization on the main thread.
        whenInit {
            TekiLogger.debug(TAG, "start()")
            mainHandler().post(TraceFilePathTask(it))
        }
    }

    /**
     * 关闭 ANR Trace dump 文件监控，此过程有三个步骤一、初始化，二、开始监控三结束监控
     */
    fun stop() {
        // Only frees the native detector; hasInit stays true, so callbacks and start still pass
        // whenInit.
        if (!hasInit) {
            return
        }
        TekiLogger.info(TAG, "stop()")
        nativeFreeSignalAnrDetective()
    }

    /**
     * Because this is inline, return@whenInit inside a block leaves only that lambda, not the
     * caller.
     */
    private inline fun whenInit(block: (context: Context) -> Unit) {
        if (!hasInit) {
            TekiLogger.warn(TAG, "whenInit: hasInit is false")
            return
        }
        val context = appContext
        if (context == null) {
            TekiLogger.error(
                TAG,
                "whenInit: inited but context is null, which should never happen"
            )
            return
        }
        block(context)
    }

    fun init(context: Context) {
        TekiLogger.info(TAG, "init: in process ${ProcessUtils.getProcessName(context)}")
        appContext = context
        // appContext is replaced on every call, but the directory setup and library load happen
        // only on the first.
        if (!hasInit) {
            dataSource.anrDir =
                File(
                    "${context.filesDir.path}${File.separator}tekiapm${File.separator}anr"
                )
            // The library is loaded before hasInit is set, so any call gated by whenInit can reach
            // the native methods.
            ReLinker.loadLibrary(context, "anr-trace")
            dataSource.printRemainFiles()
            hasInit = true
        }
    }

    /**
     * The file lives directly under filesDir, not inside anrDir, until renameTraceFile moves it.
     */
    private fun getTraceFile(context: Context): File {
        return File(context.filesDir, TRACE_FILE_NAME)
    }
}
