/*
 * Turns main-thread blocks reported by BlockTracer into ANR events once a block lasts at least the
 * threshold in milliseconds. init keeps the context, but only in the main process. start, which
 * does nothing before init, sets the threshold and registers this listener. onBlocked checks the
 * cost against the threshold on the calling thread. It then posts an AnrReportTask to the
 * TekiApmThreads handler, and that task gathers device stats, rebuilds and trims the method stack
 * from the trace data, and reports it through ApmReporter.
 */
package com.zentezo.component.tekiapm.anr.block

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import com.zentezo.component.basetool.common.ProcessUtils
import com.zentezo.component.tekiapm.TekiApm
import com.zentezo.component.tekiapm.tracer.block.BlockListener
import com.zentezo.component.tekiapm.tracer.block.BlockTracer
import com.zentezo.component.tekiapm.tracer.block.MethodTrace
import com.zentezo.component.tekiapm.utils.ContextChecker
import com.zentezo.component.tekiapm.utils.DeviceStats
import com.zentezo.component.tekiapm.utils.TekiApmThreads
import com.zentezo.component.tekiapm.utils.TraceDataUtils
import logging2.TekiLogger
import report2.ApmReporter
import java.lang.reflect.Field
import java.util.LinkedList

@SuppressLint("StaticFieldLeak")
class BlockAnrTracer : BlockListener {

    companion object {
        const val TAG = "BlockAnrTracer"

        private const val DEFAULT_THRESHOLD = 5 * 1000
        /**
         * Equal to the default, so a configured value below 5000 is ignored and the threshold
         * already in place is kept.
         */
        const val MIN_THRESHOLD = 5 * 1000

    }

    private var hasInit = false
    private var context: Context? = null

    private var threshold = DEFAULT_THRESHOLD

    /**
     * Holds a copy of one block's details so that building and sending the report happens later on
     * the worker thread, not inside the listener callback.
     */
    class AnrReportTask(
        val context: Context?,
        var isForeground: Boolean,
        var scene: String,
        var data: LongArray,
        var cpuCost: Long,
        var cost: Long,
        var endMs: Long,
        var systemTime: Long,
        val blockMsg: String?
    ) : Runnable {
        private var messageWhen = 0L

        override fun run() {
            reportAnr()
        }

        private fun reportAnr() {
            TekiLogger.info(TAG, "main message = $blockMsg")
            val params = HashMap<String, Any?>()
            params["page"] = scene
            params["uuid"] = TekiApm.uuid
            params.putAll(ContextChecker.commonInfo())
            params["cpu_rate"] = DeviceStats.cpuRate().toInt()
            // mem_remain is left out of the report when no context was kept.
            context?.let {
                params["mem_remain"] = DeviceStats.memRemain(context)
            }
            params["disk_space"] = DeviceStats.diskSpace()
            params["foreground"] = isForeground
            params["blockMsg"] = blockMsg

            params["cost"] = cost
            params["cpuCost"] = cpuCost
            params["anr_time"] = systemTime
            // main thread anr type
            params["anr_type"] = 1

            // An empty data array leaves the stack empty, so only the trace key and an empty trace
            // string come from it.
            val stack = LinkedList<MethodTrace>()
            if (data.isNotEmpty()) {
                TraceDataUtils.fillStack(data, stack, true, endMs)
                TraceDataUtils.trimStack(stack, 30, object : TraceDataUtils.IStructuredDataFilter {
                    override fun isFilter(during: Long, filterCount: Int): Boolean {
                        // The cutoff grows with filterCount: with filterCount 3, a 12 ms method is
                        // filtered because 12 < 15, while a 15 ms method is kept.
                        return during < filterCount * 5
                    }

                    override fun getFilterMaxCount(): Int {
                        return 30
                    }

                    // Removes every entry from index min(size, 30) to the end; for a stack of 45
                    // entries with size 45, the first 30 are kept.
                    override fun fallback(stack: MutableList<MethodTrace>, size: Int) {
                        TekiLogger.warnArgs(TAG, "[fallback] size:%s targetSize:%s stack:%s", size, 30, stack)
                        val iterator = stack.listIterator(Math.min(size, 30))
                        while (iterator.hasNext()) {
                            iterator.next()
                            iterator.remove()
                        }
                    }
                })
            }
            val reportBuilder = StringBuilder()
            val logcatBuilder = StringBuilder()
            // dumpTrace writes into both builders and returns a duration, and the key uses the
            // larger of that and cost; for example, cost 6000 with a dumped 5800 gives 6000.
            val stackKey = TraceDataUtils.buildKey(stack, Math.max(cost, TraceDataUtils.dumpTrace(stack, reportBuilder, logcatBuilder)))
            params["main_thread_trace"] = reportBuilder.toString()
            params["main_thread_trace_key"] = stackKey
            ApmReporter.reportByMode(TAG, "EVENT_INFRA_TEKI_APM_ANR", params)
        }

        @SuppressLint("DiscouragedPrivateApi")
        fun mainMessageInfo(): Pair<Long, String?> {
            try {
                val mainQueue = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Looper.getMainLooper().queue
                } else {
                    val method = Looper::class.java.getDeclaredMethod("getQueue");
                    (method.invoke(Looper.getMainLooper()) as MessageQueue)
                            .apply { TekiLogger.debug("SignalAnrTracer", "getQueue below M by reflection") }
                }

                val messagesField: Field = mainQueue.javaClass.getDeclaredField("mMessages")
                messagesField.isAccessible = true
                val message = messagesField[mainQueue] as? Message
                val messageString = message.toString()
                if (message != null) {
                    val messageWhen = message.getWhen()
                    if (0L == messageWhen) {
                        return 0L to messageString
                    }
                    return messageWhen to messageString
                }
            } catch (e: Exception) {
                TekiLogger.warn(TAG, "failed to get main thread message, ${e.message}")
            }
            return 0L to null
        }
    }

    /**
     * Runs the block with the stored context only after init has succeeded; otherwise it only
     * logs.
     */
    private fun whenInit(block: (context: Context) -> Unit) {
        if (!hasInit) {
            TekiLogger.warn(TAG, "whenInit: hasInit is false")
            return
        }
        this.context?.apply(block) ?: TekiLogger.error(TAG, "whenInit: inited but context is null, which should never happened")
    }

    /**
     * The context is replaced on every call made in the main process, even after init has already
     * run.
     */
    fun init(context: Context) {
        if (!ProcessUtils.isMainProcess(context)) {
            TekiLogger.debug("SignalAnrTracer", "init: not in main process")
            return
        }
        this.context = context
        if (hasInit) {
            return
        }
        hasInit = true
    }

    fun start(threshold: Int) {
        whenInit {
            TekiLogger.debug(TAG, "start()")
            if (threshold >= MIN_THRESHOLD) {
                this.threshold = threshold
            } else {
                TekiLogger.warn(TAG, "config threshold should not be less than 5_000")
            }
            BlockTracer.addBlockListener(this)
        }
    }

    /**
     * Only removes the listener; hasInit stays true, so start can register it again.
     */
    fun stop() {
        if (hasInit) {
            TekiLogger.info(TAG, "stop()")
            BlockTracer.removeBlockListener(this)
        }
    }

    override fun onBlocked(isForeground: Boolean, scene: String, data: LongArray, cpuCost: Long, cost: Long, endMs: Long, blockMsg: String?) {
        TekiLogger.info(TAG, "onBlocked: cost=$cost")
        // Taken when the callback runs, before posting, so anr_time does not depend on when the
        // worker thread gets to the task.
        val systemTime = System.currentTimeMillis()
        // With the default threshold of 5000, a block costing 4800 ms is only logged and never
        // reported.
        if (cost >= threshold) {
            val view = BlockAnrTracer.AnrReportTask(context, isForeground, scene, data, cpuCost, cost, endMs, systemTime, blockMsg)
            TekiApmThreads.getHandler().post(view)
        }
    }
}
