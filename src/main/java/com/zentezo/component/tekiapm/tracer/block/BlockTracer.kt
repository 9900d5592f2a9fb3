package com.zentezo.component.tekiapm.tracer.block

import android.content.Context
import app.apm.Block
import com.zentezo.component.basetool.common.AppStateWatcher
import com.zentezo.component.tekiapm.TekiApm
import com.zentezo.component.tekiapm.core.MessageDispatchCore
import com.zentezo.component.tekiapm.core.MessageObserver
import com.zentezo.component.tekiapm.utils.AppInfo
import com.zentezo.component.tekiapm.utils.ContextChecker
import com.zentezo.component.tekiapm.utils.TekiApmThreads
import com.zentezo.component.tekiapm.utils.TraceDataUtils
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArrayList
import logging2.TekiLogger
import report2.ApmReporter

/**
 * Watches the main thread's message dispatch: a message that runs at or past the block threshold
 * has the trace records written meanwhile analysed and reported ([AnalyseTask]), and is passed to
 * the [BlockListener]s. Its static enter/exit names record into [BlockTracer2] like the other
 * instrumentation facades.
 */
class BlockTracer : MessageObserver() {

    companion object {
        private const val TAG = "BlockTracer"
        private const val EVENT_NAME = "EVENT_INFRA_TEKI_APM_BLOCK"
        private const val LOCKER = "block#dispatch"

        /** Used when the config gives no customBlock. */
        private const val DEFAULT_THRESHOLD_MS = 700L

        /** The most methods a report lists. */
        private const val MAX_STACK_SIZE = 30

        /** [AnalyseTask] types: a message dispatch; an idle handler (1) and startup (2) are the others. */
        const val TYPE_MESSAGE = 0

        private val blockListeners = CopyOnWriteArrayList<BlockListener>()

        @JvmStatic fun enter(methodId: Int) = BlockTracer2.enter(methodId)
        @JvmStatic fun exit(methodId: Int) = BlockTracer2.exit(methodId)
        @JvmStatic fun start(methodId: Int) = BlockTracer2.start(methodId)
        @JvmStatic fun end(methodId: Int) = BlockTracer2.end(methodId)

        @JvmStatic
        fun addBlockListener(listener: BlockListener) {
            blockListeners.addIfAbsent(listener)
        }

        @JvmStatic
        fun removeBlockListener(listener: BlockListener) {
            blockListeners.remove(listener)
        }
    }

    private var context: Context? = null
    private var thresholdMs = DEFAULT_THRESHOLD_MS
    private var started = false
    private var session: BlockTracer2.TraceSession? = null
    private var dispatchMsg: String? = null

    fun init(context: Context?, config: Block) {
        this.context = context?.applicationContext ?: context
        if (config.customBlock > 0) {
            thresholdMs = config.customBlock.toLong()
        }
        if (config.idleHandlerCheck && context != null) {
            IdleHandlerHooker.hookIdleHandlers(context)
        }
    }

    fun start() {
        if (started) {
            return
        }
        started = true
        MessageDispatchCore.addObserver(this)
    }

    fun release() {
        if (!started) {
            return
        }
        started = false
        MessageDispatchCore.removeObserver(this)
        IdleHandlerHooker.unhook()
        session?.release()
        session = null
    }

    override fun dispatchBegin(beginNs: Long, cpuBeginNs: Long, token: Long, msg: String?) {
        super.dispatchBegin(beginNs, cpuBeginNs, token, msg)
        dispatchMsg = msg
        session = BlockTracer2.markIndex(LOCKER)
    }

    override fun dispatchEnd(beginNs: Long, cpuBeginMs: Long, endNs: Long, cpuEndMs: Long, token: Long, isVsyncFrame: Boolean) {
        super.dispatchEnd(beginNs, cpuBeginMs, endNs, cpuEndMs, token, isVsyncFrame)
        val mark = session ?: return
        session = null
        try {
            val cost = (endNs - beginNs) / 1_000_000L
            if (cost < thresholdMs) {
                return
            }
            val data = BlockTracer2.copyStack(mark)
            val cpuCost = cpuEndMs - cpuBeginMs
            val endMs = System.currentTimeMillis()
            val isForeground = AppStateWatcher.isForeground ?: false
            val scene = AppInfo.currentActivityName
            TekiLogger.info(TAG, "blocked: cost=$cost, cpuCost=$cpuCost, msg=$dispatchMsg")
            TekiApmThreads.handler.post(
                AnalyseTask(context, isForeground, scene, data, cpuCost, cost, 0, endMs, TYPE_MESSAGE)
            )
            blockListeners.forEach {
                it.onBlocked(isForeground, scene, data, cpuCost, cost, endMs, dispatchMsg)
            }
        } finally {
            mark.release()
        }
    }

    /**
     * Turns the trace records of one slow stretch of the main thread into a call stack and reports
     * it, with its cost and the key that groups reports of the same slow path.
     *
     * @param data the trace records written during the stretch
     * @param cpuCost the main thread's CPU time in it, ms
     * @param cost its wall time, ms
     * @param priority passed through to the report as is
     * @param endMs when it ended: open calls are closed at this time
     * @param type what ran: [TYPE_MESSAGE], 1 an idle handler, 2 the startup
     */
    class AnalyseTask(
        private val context: Context?,
        private val isForeground: Boolean,
        private val scene: String,
        private val data: LongArray,
        private val cpuCost: Long,
        private val cost: Long,
        private val priority: Int,
        private val endMs: Long,
        private val type: Int,
    ) : Runnable {

        override fun run() {
            val stack = LinkedList<MethodTrace>()
            if (data.isNotEmpty()) {
                TraceDataUtils.structuredDataToStack(data, stack, true, endMs)
                TraceDataUtils.trimStack(stack, MAX_STACK_SIZE, StackFilter)
            }
            val reportBuilder = StringBuilder()
            val logcatBuilder = StringBuilder()
            val stackCost = maxOf(cost, TraceDataUtils.stackToString(stack, reportBuilder, logcatBuilder))
            val params = HashMap<String, Any?>()
            params.putAll(ContextChecker.commonInfo())
            params["page"] = scene
            params["uuid"] = TekiApm.uuid
            params["foreground"] = isForeground
            params["block_type"] = type
            params["cost"] = cost
            params["cpuCost"] = cpuCost
            params["priority"] = priority
            params["main_thread_trace"] = reportBuilder.toString()
            params["main_thread_trace_key"] = TraceDataUtils.getTreeKey(stack, stackCost)
            TekiLogger.debug(TAG, "block type $type, cost $cost ms, stack:\n$logcatBuilder")
            ApmReporter.reportByMode(TAG, EVENT_NAME, params)
        }
    }

    /** Drops methods under 5 ms a filter level, up to 60; then cuts the stack at [MAX_STACK_SIZE]. */
    private object StackFilter : TraceDataUtils.IStructuredDataFilter {
        override fun isFilter(during: Long, filterCount: Int): Boolean = during < filterCount * 5

        override fun getFilterMaxCount(): Int = 60

        override fun fallback(stack: MutableList<MethodTrace>, size: Int) {
            val iterator = stack.listIterator(size.coerceAtMost(MAX_STACK_SIZE))
            while (iterator.hasNext()) {
                iterator.next()
                iterator.remove()
            }
        }
    }
}
