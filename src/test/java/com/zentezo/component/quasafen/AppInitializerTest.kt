package com.zentezo.component.quasafen

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import com.zentezo.component.quasafen.base.QuasaFen
import com.zentezo.component.quasafen.base.applicationContext
import com.zentezo.component.quasafen.myip.QuasaFenIP
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The component's main-process initializer, which the manifest declares under the
 * QuasaFenServiceInitializer provider, so that ComponentInitializer runs it once Android creates the
 * provider: once a
 * QuasaFen instance publishes its identity, the registered listener starts the diagnosis and asks
 * the IP server (a loopback server here, through QuasaFenIP's url setting) where the device is.
 */
@RunWith(RobolectricTestRunner::class)
class AppInitializerTest {

    private lateinit var ipServer: HttpServer

    @Before
    fun startIpServer() {
        ipServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        ipServer.createContext("/myip") { exchange ->
            val body = """{"code":0,"data":{"ip":"127.0.0.1","city":"Loopback","country":"LO"}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        ipServer.start()
        QuasaFenIP.url = "http://127.0.0.1:${ipServer.address.port}/myip"
    }

    @After
    fun stop() {
        ipServer.stop(0)
    }

    @Test
    fun aPublishedIdentityStartsTheIpLookup() {
        // the provider the manifest declares (created at the start) set up the component and runs the initializers
        // its meta-data names in the background: a QuasaFen made before that publishes unheard
        val deadline = System.currentTimeMillis() + 15_000
        var made = 0
        while (QuasaFenIP.location == null && System.currentTimeMillis() < deadline) {
            QuasaFen.get("init-test-app-${made++}", "init-test-host")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(250)
        }
        assertEquals("Loopback", QuasaFenIP.location?.city)
    }
}
