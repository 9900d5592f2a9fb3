/*
 * Runs RDSAgent against a local com.sun HttpServer whose address is written into RDSEnvConfig's
 * preferences as the host, so the agent's uploads reach the test. Each test posts an event, calls
 * init, which leaves exactly one .log archive under filesDir/rds, and then triggers an upload. The
 * server thread hands what it received to the test thread through a blocking queue. A reply of
 * {"rcode":0} is expected to make the agent delete the archive. The second test answers with an
 * empty body first and steps the Robolectric clock until the agent sends again.
 */
package com.dorvinia.cylavik.rds

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.dorvinia.cylavik.rds.config.RDSConfig
import com.dorvinia.cylavik.rds.config.RDSEnvConfig
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import android.app.Application
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
// the agent on its own: the program's start (its RdsTask) would have started it already
@Config(application = Application::class, instrumentedPackages = ["sandbox.unstarted"])
class RDSAgentTest {

    /**
     * Port 0 makes the server bind a free port, which is read back through server.address.port; a
     * backlog of 0 leaves the backlog to the system.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun stop() {
        // stop(0) shuts the server down after each test without waiting for open exchanges.
        server.stop(0)
    }

    @Test
    fun postedEventIsUploadedOnTrigger() {
        // Each entry holds the path, the RDSInfo header (null when the request lacks it) and the
        // body; the handler runs on the server's thread, so a thread-safe queue carries the
        // results.
        val received = LinkedBlockingQueue<Triple<String, String?, String>>()
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            received.add(Triple(exchange.requestURI.path, exchange.requestHeaders.getFirst("RDSInfo"), body))
            val reply = "{\"rcode\":0}".toByteArray()
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        val context: Context = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so the host is already stored when the agent is
        // initialized on the lines below.
        context.getSharedPreferences(RDSEnvConfig.PREFS, Context.MODE_PRIVATE).edit()
            .putString(RDSEnvConfig.KEY_HOST, "http://127.0.0.1:" + server.address.port).commit()

        // Posted before init: held, then archived by init.
        RDSAgent.setUserId("42")
        RDSAgent.postEvent("EVENT_TEST_FLOW", mapOf("step" to 1))
        // "device-1" is the device id that the upload's RDSInfo header is checked to contain.
        RDSAgent.init(context, "100", "test", "device-1", RDSConfig.Builder().build())
        // listFiles returns null if the rds directory is missing, which fails at !!; single()
        // requires exactly one archive.
        val archive = File(context.filesDir, "rds").listFiles { f -> f.name.endsWith(".log") }!!.single()

        RDSAgent.triggerUpload()

        // poll returns null after 20 seconds with no request, and the !! turns that into a test
        // failure.
        val (path, rdsInfo, body) = received.poll(20, TimeUnit.SECONDS)!!
        assertEquals("/v2/postArchive", path)
        assertTrue(rdsInfo!!.contains("deviceid=device-1"))
        assertTrue(body.contains("\"event\":\"EVENT_TEST_FLOW\""))
        assertTrue(body.contains("\"userId\":\"42\""))
        // Once the server took it, the archive file is gone.
        val deadline = System.currentTimeMillis() + 10_000
        // The archive is deleted asynchronously after the reply, so the test polls for up to 10
        // seconds instead of checking once.
        while (archive.exists() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(!archive.exists())
    }

    @Test
    // a sandbox of its own, so the agent starts afresh
    @Config(instrumentedPackages = ["sandbox.emptyreply"])
    fun anEmptyReplyIsRetriedUntilTheServerTakesTheArchive() {
        val paths = LinkedBlockingQueue<String>()
        var asked = 0
        server.createContext("/") { exchange ->
            exchange.requestBody.readBytes()
            // the first reply is empty, the next one takes the archive
            val reply = (if (asked++ == 0) "" else "{\"rcode\":0}").toByteArray()
            paths.add(exchange.requestURI.path)
            // A length of -1 tells HttpServer that the reply has no body; writing the empty array
            // afterwards sends nothing.
            exchange.sendResponseHeaders(200, if (reply.isEmpty()) -1 else reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        val context: Context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(RDSEnvConfig.PREFS, Context.MODE_PRIVATE).edit()
            .putString(RDSEnvConfig.KEY_HOST, "http://127.0.0.1:" + server.address.port).commit()
        RDSAgent.postEvent("EVENT_TEST_FLOW", mapOf("step" to 1))
        RDSAgent.init(context, "100", "test", "device-1", RDSConfig.Builder().build())
        val archive = File(context.filesDir, "rds").listFiles { f -> f.name.endsWith(".log") }!!.single()

        RDSAgent.triggerUpload()
        assertEquals("/v2/postArchive", paths.poll(20, TimeUnit.SECONDS))
        // the retry waits 2 s on the sandbox clock
        var retried: String? = null
        // The sandbox clock only moves when the test advances it, so each round steps it 1 s and
        // then waits up to 1 real second for the retry; the 20 rounds bound the wait.
        repeat(20) {
            if (retried == null) {
                ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
                retried = paths.poll(1, TimeUnit.SECONDS)
            }
        }
        assertEquals("/v2/postArchive", retried)
        val deadline = System.currentTimeMillis() + 10_000
        while (archive.exists() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(!archive.exists())
    }
}
