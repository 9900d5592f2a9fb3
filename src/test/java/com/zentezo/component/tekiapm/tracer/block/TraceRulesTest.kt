/*
 * Tests how TraceDataUtils rebuilds a call stack from enter and exit records. record opens a
 * BlockTracer2 session, makes calls on the main thread, copies the records and releases the
 * session. stackOf feeds them to structuredDataToStack, which lists MethodTrace entries callers
 * first with their depths, and BlockTracer2's isIn, methodId and time read a record's direction,
 * id and time. Further tests cover trimming, printing and keying a stack.
 */
package com.zentezo.component.tekiapm.tracer.block

import com.zentezo.component.tekiapm.utils.TraceDataUtils
import java.util.LinkedList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the stack analysis makes of matched and unmatched enter/exit records. */
@RunWith(RobolectricTestRunner::class)
class TraceRulesTest {

    /** Records [calls] on the main thread through the facades and copies them back out. */
    private fun record(calls: () -> Unit): LongArray {
        val session = BlockTracer2.markIndex("test#rules")
        calls()
        return BlockTracer2.copyStack(session).also { session.release() }
    }

    private fun stackOf(data: LongArray, strict: Boolean, endTime: Long): List<MethodTrace> =
        LinkedList<MethodTrace>().also { TraceDataUtils.structuredDataToStack(data, it, strict, endTime) }

    private fun ids(stack: List<MethodTrace>) = stack.map { it.methodId to it.depth }

    @Test
    fun matchedRecordsBecomeCallsWithCallersFirst() {
        val data = record {
            BlockTracer2.enter(1)
            // TekiTraceV2.bp and rp produce records like BlockTracer2.enter and exit, as the id
            // check on the second record shows.
            TekiTraceV2.bp(2)
            TekiTraceV2.rp(2)
            BlockTracer2.enter(3)
            BlockTracer2.exit(3)
            BlockTracer2.exit(1)
        }
        assertEquals(6, data.size)
        assertTrue(BlockTracer2.isIn(data[0]))
        assertEquals(2, BlockTracer2.methodId(data[1]))

        val stack = stackOf(data, true, 0L)
        assertEquals(listOf(1 to 0, 2 to 1, 3 to 1), ids(stack))
        // Call 1's duration is the time of its exit, the sixth record, minus that of its enter,
        // the first.
        assertEquals(BlockTracer2.time(data[5]) - BlockTracer2.time(data[0]), stack[0].durTime.toLong())
    }

    @Test
    fun unmatchedExitIsDroppedAndOpenEnterClosedAtEndTime() {
        val data = record {
            BlockTracer2.exit(9)
            BlockTracer2.enter(1)
            MethodTracer.enter(2)
            MethodTracer.exit(2)
        }
        // The first record is the unmatched exit 9, so call 1's enter is the second; closing it
        // 500 later gives the 500 checked below.
        val endTime = BlockTracer2.time(data[1]) + 500
        val stack = stackOf(data, false, endTime)
        assertEquals(listOf(1 to 0, 2 to 1), ids(stack))
        assertEquals(500, stack[0].durTime)
    }

    @Test
    fun enterLeftOpenInsideItsCallerIsClosedThereUnlessStrict() {
        val data = record {
            BlockTracer2.enter(1)
            BlockTracer2.enter(2)
            BlockTracer2.exit(1)
        }
        assertEquals(listOf(1 to 0, 2 to 1), ids(stackOf(data, false, 0L)))
        // Non-strict, exit(1) also closes the open call 2 inside it; strict, call 2 is dropped.
        assertEquals(listOf(1 to 0), ids(stackOf(data, true, 0L)))
    }

    @Test
    fun repeatedCallIsCountedOnce() {
        val data = record {
            BlockTracer2.enter(1)
            repeat(3) {
                BlockTracer2.enter(2)
                BlockTracer2.exit(2)
            }
            BlockTracer2.exit(1)
        }
        val stack = stackOf(data, true, 0L)
        assertEquals(listOf(1 to 0, 2 to 1), ids(stack))
        assertEquals(3, stack[1].count)
    }

    @Test
    fun trimDropsShortCallsFromTheEndThenFallsBack() {
        // MethodTrace(id, duration, depth), as the printed lines in the next test show.
        val stack = mutableListOf(MethodTrace(1, 100, 0), MethodTrace(2, 3, 1), MethodTrace(3, 40, 1), MethodTrace(4, 8, 2))
        val filter = object : TraceDataUtils.IStructuredDataFilter {
            // With a limit of 2 the cut-off reaches 10, under which calls 2 (3) and 4 (8) fall
            // while 3 (40) and 1 (100) stay, leaving two entries.
            override fun isFilter(during: Long, filterCount: Int) = during < filterCount * 5
            override fun getFilterMaxCount() = 2
            override fun fallback(stack: MutableList<MethodTrace>, size: Int) {
                while (stack.size > 1) stack.removeAt(stack.size - 1)
            }
        }
        TraceDataUtils.trimStack(stack, 2, filter)
        assertEquals(listOf(1, 3), stack.map { it.methodId })

        // No cut-off up to 10 removes call 3, so fallback trims the stack to its first entry.
        TraceDataUtils.trimStack(stack, 1, filter)
        assertEquals(listOf(1), stack.map { it.methodId })
    }

    @Test
    fun printsTheStackAndKeysItByItsHeavyMethods() {
        val stack = listOf(MethodTrace(1, 100, 0), MethodTrace(2, 80, 1), MethodTrace(3, 10, 1))
        val report = StringBuilder()
        val logcat = StringBuilder()
        assertEquals(100L, TraceDataUtils.stackToString(stack, report, logcat))
        // Report lines are depth,id,count,duration; logcat lines put one dot per depth level
        // before id, count and duration.
        assertEquals("0,1,1,100\n1,2,1,80\n1,3,1,10\n", report.toString())
        assertEquals("1 1 100\n.2 1 80\n.3 1 10\n", logcat.toString())
        assertEquals("1|2|", TraceDataUtils.getTreeKey(stack, 100))
    }

    @Test
    fun recordsOffTheMainThreadAreIgnored() {
        val data = record {
            Thread { BlockTracer2.enter(7) }.apply { start() }.join()
        }
        // join lets the other thread's enter finish before the copy, yet nothing is recorded.
        assertEquals(0, data.size)
    }
}
