package com.zentezo.component.tekiapm.anr.signal

import android.os.Looper
import android.util.Printer
import com.zentezo.component.tekiapm.core.MessageDispatchCore
import com.zentezo.component.tekiapm.core.RecentMessages
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import java.io.File
import java.nio.file.Files
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/**
 * The main thread's stack that an ANR event carries, as the signal tracer's data source writes it,
 * and the main thread's recent messages that it reads.
 */
@RunWith(RobolectricTestRunner::class)
class SignalAnrStackTest {

    private fun confirmedInfo(source: SignalAnrDataSource, dir: File, anrTime: Long): JSONObject {
        source.newEvent(anrTime, 10, 1L, 1L, true)
        source.onConfirmAnr(true, true, "ANR in app")
        return JSONObject(File(dir, "info_$anrTime").readText())
    }

    @Test
    fun stuckCallIsClosedAtTheAnrTimeAndTheMarkIsUsedOnce() {
        val dir = Files.createTempDirectory("anr").toFile()
        val source = SignalAnrDataSource().apply { anrDir = dir }

        BlockTracer2.markIndex("signal#anr")
        BlockTracer2.exit(10)
        BlockTracer2.enter(11)
        BlockTracer2.enter(12)
        BlockTracer2.exit(12)
        val anrTime = System.currentTimeMillis() + 3000
        val info = confirmedInfo(source, dir, anrTime)

        // the buffer is shared with the traced code that earlier tests ran on the main thread, so
        // the short call 12 may be trimmed away with it; the stuck call 11 always stays
        val lines = info.getString("main_thread_trace").trim().lines()
            .filter { it.split(',')[1] == "11" }
        assertEquals(1, lines.size)
        // its depth depends on calls that earlier tests left open in the buffer, so only id and count
        val (_, id, count, duration) = lines[0].split(',').map { it.toLong() }
        assertEquals(listOf(11L, 1L), listOf(id, count))
        assertTrue("closed at the ANR time: $duration", duration in 3000L..3100L)
        assertEquals(2, info.getInt("anr_type"))
        assertEquals(1, info.getInt("confirm_type"))

        // The data source released the mark: a second event without one carries no stack.
        assertFalse(confirmedInfo(source, dir, anrTime + 1).has("main_thread_trace"))
    }

    @Test
    fun anEventLeftUnconfirmedIsClearedWithItsTraceAtTheNextStart() {
        val dir = Files.createTempDirectory("anr").toFile()
        val source = SignalAnrDataSource().apply { anrDir = dir }
        val anrTime = System.currentTimeMillis()
        source.newEvent(anrTime, 10, 1L, 1L, true)
        // the dump is moved in as the event's trace and the info is written; the app dies unconfirmed
        source.anrFile!!.traceFile.writeText("\"main\" prio=5")
        source.updateAnrFileInfo(anrTime + 10)
        source.createTraceInfoFile()
        assertEquals(setOf("info_$anrTime", "trace_$anrTime"), dir.list()!!.toSet())

        SignalAnrDataSource().apply { anrDir = dir }.printRemainFiles()
        assertEquals(emptyList<String>(), dir.list()!!.toList())
    }

    @Test
    fun recentMessagesRestartedWithAnotherSizeKeepThatManyLatestInOrder() {
        MessageDispatchCore.register()
        MessageDispatchCore.start()
        // the lines Looper.loop writes to its printer around each message it dispatches
        val looperLog = ReflectionHelpers.getField<Printer>(Looper.getMainLooper(), "mLogging")
        fun dispatch(ids: IntRange) = ids.forEach { looperLog.println(">>>>> Dispatching to m$it"); looperLog.println("<<<<< Finished to m$it") }
        RecentMessages.start()
        dispatch(1..20)
        RecentMessages.stop()
        RecentMessages.start(24)
        dispatch(21..50)
        val kept = RecentMessages.getRecordMessages().map { it.msg.substringBefore(',') }
        RecentMessages.stop()
        MessageDispatchCore.stop()
        assertEquals((27..50).map { ">>>>> Dispatching to m$it" }, kept)
    }
}
