/*
 * Starts a local HTTP server on a free port and stores its address as the RDS agent's host in the
 * agent's preferences. It then reports one event through EventTracker and captures the posted
 * body. That body is a JSON record whose label field is itself a JSON string. The test parses the
 * label to check how base params, event fields, call id and session id combine.
 */
package com.dorvinia.cylavik.liveutilities

import android.content.Context
import com.dorvinia.cylavik.rds.RDSAgent
import com.dorvinia.cylavik.rds.config.RDSConfig
import com.dorvinia.cylavik.rds.config.RDSEnvConfig
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EventTrackerTest {

    /**
     * Port 0 lets the system pick a free port, which is read back later through server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun stop() {
        server.stop(0)
        EventTracker.release()
    }

    @Test
    fun reportCarriesTheBaseParamsOfItsEventAndTheSession() {
        val received = LinkedBlockingQueue<String>()
        // The handler runs on the server's thread and hands each body to the queue that the test
        // thread waits on.
        server.createContext("/v2/postInstant") { exchange ->
            received.add(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            val reply = "{\"rcode\":0}".toByteArray()
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        val context: Context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(RDSEnvConfig.PREFS, Context.MODE_PRIVATE).edit()
            .putString(RDSEnvConfig.KEY_HOST, "http://127.0.0.1:" + server.address.port).commit()
        RDSAgent.init(context, "100", "test", "device-1", RDSConfig.Builder().build())

        EventTracker.init(context)
        val tracker = EventTracker.getInstance()
        tracker.putBaseParams("EVENT_AUDIO_INTERACTIVE_SERVER", JSONObject().put("roomId", 7).put("userId", 9))
        // Base params of a different event, which must stay out of this report: the label keeps
        // roomId 7, not 8.
        tracker.putBaseParams("EVENT_AUDIO_INTERACTIVE_TCP", JSONObject().put("roomId", 8))
        tracker.setCallId("call-1")
        tracker.reportEventImmediately("EVENT_AUDIO_INTERACTIVE_SERVER", JSONObject().put("userId", 10).put("step", "join"))

        // poll returns null if nothing is posted within 20 seconds, and assertNotNull turns that
        // into a failure.
        val body = received.poll(20, TimeUnit.SECONDS)
        assertNotNull(body)
        val record = JSONObject(body!!)
        assertEquals("EVENT_AUDIO_INTERACTIVE_SERVER", record.getString("event"))
        val label = JSONObject(record.getString("label"))
        assertEquals(7, label.getInt("roomId"))
        // the event's own field wins over the base param of the same name
        assertEquals(10, label.getInt("userId"))
        assertEquals("join", label.getString("step"))
        assertEquals("call-1", label.getString("callId"))
        assertEquals(tracker.sessionId, label.getString("sessionId"))
    }
}
