/*
 * Sends two room reports through LiveReportHelper and reads them back from the analytics SDK's
 * in-memory queue, checking each field's text value.
 */
package com.dorvinia.cylavik.liveroom.common.report

import app.analytics.TrackerDelegate
import app.config.TrackOptions
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LiveReportHelperTest {

    @Suppress("UNCHECKED_CAST")
    private fun awaitEvent(name: String, key: String? = null): JSONObject {
        // Reads the SDK's private queue by reflection, polling a locked copy every 20 ms for up to
        // 10 seconds. It returns the properties of the newest event that matches the name and, if
        // given, has the key.
        val field = SensorsDataAPI::class.java.getDeclaredField("queue").apply { isAccessible = true }
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            val queue = synchronized(SensorsDataAPI.sharedInstance()) {
                ArrayList(field.get(SensorsDataAPI.sharedInstance()) as List<JSONObject>)
            }
            // other screens' tests in this sandbox report under the same names: the event must carry key
            queue.lastOrNull { it.getString("event") == name && (key == null || it.getJSONObject("properties").has(key)) }
                ?.let { return it.getJSONObject("properties") }
            Thread.sleep(20)
        }
        throw AssertionError("no $name event reached the analytics SDK")
    }

    @Test
    fun roomReportsReachTheTrackerWithTheirFields() {
        AppContext.init(RuntimeEnvironment.getApplication())
        // Sets up the tracker that the reports below go through.
        TrackerDelegate.init(
            RuntimeEnvironment.getApplication(),
            TrackOptions("pid", "cylavik", "key", 1),
            SAConfigOptions("http://127.0.0.1:1/sa")
        )
        // Leaving the mic is reported through the event builder, every field as text.
        LiveReportHelper.reportWheatSuccess("9", 1, LiveType.GAME, 4)
        val wheat = awaitEvent("WheatSuccess")
        assertEquals("9", wheat.getString("live_id"))
        assertEquals("1", wheat.getString("type"))
        assertEquals("4", wheat.getString("mode"))
        // LiveType.GAME is expected as "11", while the numeric type and mode arguments come back
        // as the text "1" and "4".
        assertEquals("11", wheat.getString("live_type"))

        // The pendant exposure sends a missing pendant id as "".
        LiveReportHelper.reportPendantClick("9")
        // Filtering by key keeps the pendant event apart from other ElementExposure events that
        // lack this field.
        val pendant = awaitEvent("ElementExposure", "element_business_id")
        assertEquals("", pendant.getString("element_business_id"))
    }
}
