package com.dorvinia.cylavik.boot

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dorvinia.cylavik.rds.RDSAgent
import com.dorvinia.cylavik.rds.config.RDSEnvConfig
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Once the app is activated, AppMgr broadcasts `<package>.rds.postarchived`; the receiver that the
 * manifest declares for it in each process (main and :push) has RDS send what its archive holds.
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own: it points the RDS host at a server of its own, which what earlier tests of a shared sandbox left running may hold up
@Config(instrumentedPackages = ["sandbox.rdsreceivers"])
class RdsPostArchivedReceiversTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun stop() {
        server.stop(0)
    }

    @Test
    fun eachProcessReceiverSendsTheArchiveOnTheActivationBroadcast() {
        val uploads = LinkedBlockingQueue<String>()
        server.createContext("/") { exchange ->
            uploads.add(exchange.requestURI.path + " " + exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            val reply = "{\"rcode\":0}".toByteArray()
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(RDSEnvConfig.PREFS, Context.MODE_PRIVATE).edit()
            .putString(RDSEnvConfig.KEY_HOST, "http://127.0.0.1:" + server.address.port).commit()
        val activated = Intent(app.packageName + ".rds.postarchived")

        val receivers = app.packageManager.queryBroadcastReceivers(activated, 0).map { it.activityInfo.name }
        assertEquals(setOf(InterProcessReceiverMain::class.java.name, InterProcessReceiverPush::class.java.name), receivers.toSet())
        for (name in receivers) {
            RDSAgent.postEvent("EVENT_ARCHIVE_VIA", mapOf("receiver" to name))
            // as the system hands a broadcast to a manifest receiver: a new instance each time
            (Class.forName(name).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(app, activated)
            val deadline = System.currentTimeMillis() + 20_000
            var sent: String? = null
            while (sent == null && System.currentTimeMillis() < deadline) {
                sent = uploads.poll(1, TimeUnit.SECONDS)?.takeIf { it.contains(name) }
            }
            assertTrue("no archive upload with $name", sent != null && sent.startsWith("/v2/postArchive "))
        }

        // any other action leaves the archive where it is
        RDSAgent.postEvent("EVENT_ARCHIVE_VIA", mapOf("receiver" to "none"))
        InterProcessReceiverMain().onReceive(app, Intent(app.packageName + ".rds.other"))
        assertNull(uploads.poll(2, TimeUnit.SECONDS))
    }
}
