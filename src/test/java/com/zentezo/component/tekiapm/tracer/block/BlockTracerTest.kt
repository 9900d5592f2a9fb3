/*
 * Tests BlockTracer in two ways. A message begun and ended through dispatchBegin and dispatchEnd
 * reaches the registered listeners only when its cost meets the 50 ms threshold set in init.
 * AnalyseTask turns records copied from a BlockTracer2 session into a reported stack. Listeners
 * and the report channel are global, so the listener is removed in finally and reports are matched
 * by their trace key.
 */
package com.zentezo.component.tekiapm.tracer.block

import app.apm.Block
import com.zentezo.component.tekiapm.report.ReportChannel
import report2.ApmReporter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The block watch that MessageDispatchCore drives around each main-thread message. */
@RunWith(RobolectricTestRunner::class)
class BlockTracerTest {

    /**
     * One millisecond in nanoseconds, the unit of the dispatch times passed below.
     */
    private val ms = 1_000_000L

    @Test
    fun onlyAMessagePastTheThresholdReachesTheListenersWithItsRecords() {
        val tracer = BlockTracer()
        tracer.init(RuntimeEnvironment.getApplication(), Block(enable = true, customBlock = 50))
        val blocks = mutableListOf<Triple<Long, LongArray, String?>>()
        val listener = object : BlockListener {
            override fun onBlocked(isForeground: Boolean, scene: String, data: LongArray, cpuCost: Long, cost: Long, endMs: Long, blockMsg: String?) {
                blocks.add(Triple(cost, data, blockMsg))
            }
        }
        BlockTracer.addBlockListener(listener)
        try {
            tracer.dispatchBegin(0, 0, 0, ">>>>> fast")
            BlockTracer.enter(21)
            BlockTracer.exit(21)
            // 49 ms from begin to end stays under the 50 ms threshold, so this message is not
            // reported.
            tracer.dispatchEnd(0, 0, 49 * ms, 10, 0, false)

            tracer.dispatchBegin(100 * ms, 0, 100 * ms, ">>>>> slow")
            BlockTracer.enter(22)
            BlockTracer.exit(22)
            // Here the times run from 100 to 150 ms, a cost of exactly 50, which is reported, so
            // the threshold is inclusive.
            tracer.dispatchEnd(100 * ms, 0, 150 * ms, 30, 100 * ms, false)
        } finally {
            BlockTracer.removeBlockListener(listener)
        }

        assertEquals(1, blocks.size)
        val (cost, data, msg) = blocks[0]
        assertEquals(50L, cost)
        assertEquals(">>>>> slow", msg)
        // The records handed over are only method 22's enter and exit; method 21 from the fast
        // message is not among them.
        assertEquals(listOf(22, 22), data.map { BlockTracer2.methodId(it) })
    }

    @Test
    fun analyseTaskReportsTheStackOfTheRecords() {
        // the started program's threads report through the same channel
        val events = java.util.Collections.synchronizedList(mutableListOf<Pair<String, Map<String, Any?>>>())
        ApmReporter.setReportChannel(object : ReportChannel {
            override fun report(eventId: String, content: Map<String, Any?>) {
                events.add(eventId to content)
            }

            override fun reportRealtime(eventId: String, content: Map<String, Any?>) = false
        })
        ApmReporter.setReportMode("BlockTracer", ApmReporter.MODE_IMMEDIATE)
        events.clear()
        val session = BlockTracer2.markIndex("test#analyse")
        BlockTracer.start(31)
        BlockTracer.enter(32)
        BlockTracer.exit(32)
        val data = BlockTracer2.copyStack(session)
        session.release()
        // Call 31 is entered but never exited, so the analysis closes it at endMs, 3000 ms after
        // its enter, which is the duration in the first trace line.
        val endMs = BlockTracer2.time(data[0]) + 3000

        BlockTracer.AnalyseTask(null, true, "Page", data, 0L, 2500L, 0, endMs, 2).run()

        val (eventId, content) = events.toList().single { it.second["main_thread_trace_key"] == "31|" }
        assertEquals("EVENT_INFRA_TEKI_APM_BLOCK", eventId)
        assertEquals(2, content["block_type"])
        val trace = (content["main_thread_trace"] as String).lines()
        assertEquals("0,31,1,3000", trace[0])
        assertEquals("31|", content["main_thread_trace_key"])
    }
}
