package com.dorvinia.cylavik.liveutilities

import android.content.Context
import com.dorvinia.cylavik.rds.RDSAgent
import com.dorvinia.cylavik.rds.config.RDSConfig
import com.dorvinia.cylavik.rds.config.RDSEnvConfig
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.RdsStandInServer
import testsupport.StandInServers.awaitOnMain

@RunWith(RobolectricTestRunner::class)
class EventTrackerTest {

    private val server = RdsStandInServer(0)

    @After
    fun stop() {
        server.stop()
        EventTracker.release()
    }

    @Test
    fun reportCarriesTheBaseParamsOfItsEventAndTheSession() {
        val context: Context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(RDSEnvConfig.PREFS, Context.MODE_PRIVATE).edit()
            .putString(RDSEnvConfig.KEY_HOST, server.start()).commit()
        RDSAgent.init(context, "100", "test", "device-1", RDSConfig.Builder().build())

        EventTracker.init(context)
        val tracker = EventTracker.getInstance()
        tracker.putBaseParams("EVENT_AUDIO_INTERACTIVE_SERVER", JSONObject().put("roomId", 7).put("userId", 9))
        tracker.putBaseParams("EVENT_AUDIO_INTERACTIVE_TCP", JSONObject().put("roomId", 8))
        tracker.setCallId("call-1")
        tracker.reportEventImmediately("EVENT_AUDIO_INTERACTIVE_SERVER", JSONObject().put("userId", 10).put("step", "join"))

        val event = awaitOnMain(20) { server.events().firstOrNull { it.name == "EVENT_AUDIO_INTERACTIVE_SERVER" } }
        val label = JSONObject(event.label)
        assertEquals(7, label.getInt("roomId"))
        // the event's own field wins over the base param of the same name
        assertEquals(10, label.getInt("userId"))
        assertEquals("join", label.getString("step"))
        assertEquals("call-1", label.getString("callId"))
        assertEquals(tracker.sessionId, label.getString("sessionId"))
    }
}
