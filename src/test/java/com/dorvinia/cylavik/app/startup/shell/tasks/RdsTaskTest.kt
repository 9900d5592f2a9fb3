package com.dorvinia.cylavik.app.startup.shell.tasks

import android.content.Context
import com.dorvinia.cylavik.rds.RDSAgent
import com.dorvinia.cylavik.rds.config.RDSEnvConfig
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.PlatformFlags
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The start's RDS task: RDS starts with this device's public IP from the IP service's cached answer, and uploads. */
@RunWith(RobolectricTestRunner::class)
class RdsTaskTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun stop() {
        server.stop(0)
    }

    @Test
    fun eventsCarryTheCachedPublicIpAndAreUploaded() {
        val bodies = LinkedBlockingQueue<String>()
        server.createContext("/") { exchange ->
            bodies.add(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            val reply = "{\"rcode\":0}".toByteArray()
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        val context: Context = RuntimeEnvironment.getApplication()
        AppContext.init(context)
        context.getSharedPreferences(RDSEnvConfig.PREFS, Context.MODE_PRIVATE).edit()
            .putString(RDSEnvConfig.KEY_HOST, "http://127.0.0.1:" + server.address.port).commit()
        PlatformFlags.saveNetIpCache("""{"code":0,"data":{"ip":"198.51.100.7","city":"Testville"}}""")

        RdsTask().execute()
        RDSAgent.postEvent("EVENT_START_CHECK", mapOf("step" to 1))
        RDSAgent.triggerUpload()

        val deadline = System.currentTimeMillis() + 20_000
        var body = ""
        while (!body.contains("EVENT_START_CHECK") && System.currentTimeMillis() < deadline) {
            body = bodies.poll(1, TimeUnit.SECONDS) ?: ""
        }
        assertTrue(body, body.contains("\"event\":\"EVENT_START_CHECK\""))
        assertTrue(body, body.contains("\"myip\":\"198.51.100.7\""))
    }
}
