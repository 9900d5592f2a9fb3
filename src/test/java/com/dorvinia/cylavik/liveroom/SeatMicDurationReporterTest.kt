/*
 * Checks the seat-time reporter against what reaches the analytics SDK's in-memory event queue.
 * The reporter starts timing a seat, ignores a second start, and sends a single WheatDuration
 * event on the first stop. Reports are read by reflection and counted relative to what the queue
 * already held, because the SDK instance outlives a single test.
 */
package com.dorvinia.cylavik.liveroom

import app.analytics.TrackerDelegate
import app.config.TrackOptions
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.liveroom.common.report.SeatMicDurationReporter
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The time a user sits on a mic seat: one report when he leaves it, none when he was not on a seat. */
@RunWith(RobolectricTestRunner::class)
class SeatMicDurationReporterTest {

    @Suppress("UNCHECKED_CAST")
    private fun micReports(): List<JSONObject> {
        // The private queue field is read directly. The list is copied under a lock on the SDK
        // instance, and only the copy is filtered.
        val field = SensorsDataAPI::class.java.getDeclaredField("queue").apply { isAccessible = true }
        val queue = field.get(SensorsDataAPI.sharedInstance()) as List<JSONObject>
        return synchronized(SensorsDataAPI.sharedInstance()) { ArrayList(queue) }
            .filter { it.getString("event") == "WheatDuration" }.map { it.getJSONObject("properties") }
    }

    private fun awaitReports(count: Int): List<JSONObject> {
        // Polls every 20 ms for up to 10 seconds, because reports can arrive after the call
        // returns. At the deadline it fails with the count it saw.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            micReports().takeIf { it.size >= count }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("expected $count mic reports, got ${micReports().size}")
    }

    @Test
    fun leavingTheSeatReportsTheSessionOnce() {
        AppContext.init(RuntimeEnvironment.getApplication())
        TrackerDelegate.init(
            RuntimeEnvironment.getApplication(),
            TrackOptions("pid", "cylavik", "key", 1),
            SAConfigOptions("http://127.0.0.1:1/sa")
        )
        // This is the baseline, since earlier events stay in the shared queue.
        val before = micReports().size

        // Not on a seat: leaving sends nothing.
        SeatMicDurationReporter.stop(SeatMicDurationReporter.OCCASION_FIRST)
        assertFalse(SeatMicDurationReporter.isRunning())

        SeatMicDurationReporter.start("42", LiveType.PARTY)
        // A second start while seated keeps the first room.
        SeatMicDurationReporter.start("43", LiveType.GAME)
        assertTrue(SeatMicDurationReporter.isRunning())
        SeatMicDurationReporter.stop(SeatMicDurationReporter.OCCASION_SECOND)
        // A second stop while not seated must not send another report.
        SeatMicDurationReporter.stop(SeatMicDurationReporter.OCCASION_SECOND)
        assertFalse(SeatMicDurationReporter.isRunning())

        val reports = awaitReports(before + 1)
        // Waits a little longer so that a late duplicate report would show up in the exact count
        // below.
        Thread.sleep(200)
        assertEquals(before + 1, micReports().size)
        val report = reports.last()
        assertEquals("42", report.getString("live_id"))
        // The id is 42 from the first start, not 43 from the ignored one, and OCCASION_SECOND is
        // sent as "2".
        assertEquals("1001", report.getString("room_type"))
        assertEquals("2", report.getString("occasion_type"))
        assertTrue(report.getLong("duration") >= 0)
    }
}
