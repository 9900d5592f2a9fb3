/*
 * Checks that CobubEventTracker hands its events to the Sensors Data analytics SDK. It reads the
 * SDK's private event queue by reflection and polls it until a matching event appears. One test
 * covers an event recorded before the tracker is initialised, then the app-click and result
 * builders, checking which properties they set and which they leave out.
 */
package com.dorvinia.cylavik.commonbusiness.cobub

import org.robolectric.RuntimeEnvironment
import app.analytics.TrackerDelegate
import app.config.TrackOptions
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CobubEventTrackerTest {

    /** The events the analytics SDK holds, oldest first. */
    @Suppress("UNCHECKED_CAST")
    private fun sdkEvents(): List<JSONObject> {
        // The queue is a private field, so it is opened by reflection and read from the shared SDK
        // instance.
        val field = SensorsDataAPI::class.java.getDeclaredField("queue").apply { isAccessible = true }
        val queue = field.get(SensorsDataAPI.sharedInstance()) as List<JSONObject>
        // The copy is taken while holding the SDK instance's lock, so later reads iterate a
        // snapshot, not the live list.
        return synchronized(SensorsDataAPI.sharedInstance()) { ArrayList(queue) }
    }

    /** The newest event of that name whose properties match; the SDK's queue also holds other tests' events. */
    private fun awaitEvent(name: String, match: (JSONObject) -> Boolean = { true }): JSONObject {
        // Polls every 20 ms for up to 10 seconds; lastOrNull picks the newest match, so an older
        // event of the same name left by another test is passed over.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            sdkEvents().lastOrNull { it.getString("event") == name && match(it.getJSONObject("properties")) }
                ?.let { return it.getJSONObject("properties") }
            Thread.sleep(20)
        }
        // Reached only when the deadline passes with no match, failing the test with the event
        // name.
        throw AssertionError("no $name event reached the analytics SDK")
    }

    @Test
    fun eventsBeforeInitAreReplayedAndBuildersSendOnlyTheGivenFields() {
        // What the application's start does before the tracker starts.
        AppContext.init(RuntimeEnvironment.getApplication())
        // Before the tracker starts, a label event waits in the tracker and reaches the SDK after init.
        CobubEventTracker.trackEventLabel("EVENT_EARLY", "{\"k\":\"v\"}")
        // Init comes after the early label event on purpose: that event must be held first and
        // then replayed once init runs.
        TrackerDelegate.init(
            RuntimeEnvironment.getApplication(),
            TrackOptions("pid", "cylavik", "key", 1),
            SAConfigOptions("http://127.0.0.1:1/sa")
        )
        assertEquals("v", awaitEvent("EVENT_EARLY").getString("k"))

        // pageBusinessType is given as an empty string and pageType is not given at all, so the
        // two has checks below test how the builder treats null and empty values.
        CobubEventTracker.trackAppClick(
            "btn", "page", pageBusinessType = "", pageBusinessId = "7",
            elementBusinessContent = 3, exclusiveId = "AC1"
        )
        // Matching on element_name picks this click out of any other $AppClick events in the
        // shared queue.
        val click = awaitEvent("\$AppClick") { it.optString("\$element_name") == "btn" }
        assertEquals("btn", click.getString("\$element_name"))
        assertEquals("page", click.getString("\$title"))
        assertEquals("7", click.getString("page_business_id"))
        assertEquals(3, click.getInt("element_business_content"))
        assertEquals("AC1", click.getString("exclusive_id"))
        // A null page type and an empty page business type are left out.
        assertFalse(click.has("page_type"))
        assertFalse(click.has("page_business_type"))

        // isSuccess false is carried as the string fail in is_success, and businessType travels as
        // business_type.
        CobubEventTracker.trackResultBackRealTime("SendAddFriend", isSuccess = false, elementBusinessContent = "busy", businessType = "7")
        val result = awaitEvent("ResultBack") { it.optString("result_type") == "SendAddFriend" }
        assertEquals("SendAddFriend", result.getString("result_type"))
        assertEquals("fail", result.getString("is_success"))
        assertEquals("busy", result.getString("element_business_content"))
        assertEquals("7", result.getString("business_type"))
    }
}
