package com.zentezo.component.quasafen.diagnosis

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorvinia.cylavik.common.base.router.provider.host.ILiveRoomService
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.luojilab.component.componentlib.router.Router
import java.lang.reflect.Proxy
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sun.net.httpserver.HttpServer
import com.zentezo.component.policytower.PolicyTower
import com.zentezo.component.quasafen.base.QuasaFen
import com.zentezo.component.quasafen.base.QuasaFenIdentity
import com.zentezo.component.quasafen.base.applicationContext
import com.zentezo.component.quasafen.diagnosis.userdiagnosis.ui.UserDiagnosisActivity
import com.zentezo.component.quasafen.ping.Ping
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.StandInServers
import testsupport.texts

/**
 * The user diagnosis screen, opened as QuasaFenDiagnosis opens it: it shows the network card,
 * and its start button runs the diagnosis (network info, DNS, ping, HTTP, traceroute) against the
 * URLs the policy names, filling one card per step; the HTTP card reports the loopback server.
 */
@RunWith(RobolectricTestRunner::class)
// the click sound asks the live room's service, whose module is not built yet
@Config(instrumentedPackages = ["sandbox.screens"])
class UserDiagnosisTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex -> ex.sendResponseHeaders(200, 2); ex.responseBody.use { it.write("ok".toByteArray()) } }
        start()
    }

    @After
    fun stop() {
        server.stop(0)
        // the click's analytics event leaves the SDK's queue, as a flush sends it
        SensorsDataAPI.sharedInstance().flush()
    }

    private fun openScreen(): Activity {
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        QuasaFenDiagnosis.openDiagnosisActivity(launcher)
        val intent = shadowOf(launcher).nextStartedActivity
        assertEquals(UserDiagnosisActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(UserDiagnosisActivity::class.java, intent).setup().get()
    }

    /** Hands the diagnosis this policy and starts it as QuasaFen's start does. */
    private fun usePolicy(policy: String) {
        val appId = StandInServers.sceneAppId()
        for (id in listOf(appId, "diagnosis-host")) {
            File(applicationContext.filesDir, "mmkv/policytower-$id.json").apply { parentFile!!.mkdirs() }.writeText(policy)
        }
        // handed as the stand-in tests hand theirs, so that the start's env switch (on a background
        // thread) does not drop it afterwards
        StandInServers.rereadPolicy(appId, "http://127.0.0.1:${server.address.port}/")
        PolicyTower.dispatchConfigChanged("diagnosis-host", policy)
        QuasaFen.DeviceInfo.deviceID = "dev-1"
        // the start's context holder, which the click sound reads (the start is not built yet)
        AppContext.init(applicationContext)
        // the live room's service (its module is not built yet) answers the click sound's
        // canPlaySound with false
        val liveRoom = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ILiveRoomService::class.java)) { _, m, _ ->
            if (m.returnType == java.lang.Boolean.TYPE) false else null
        }
        Router.getInstance().addService(ILiveRoomService::class.java.simpleName, liveRoom)
        // the identity QuasaFen reports at its start (one of its own, so that the diagnosis's push
        // listener stays on that identity's connection)
        QuasaFenDiagnosis.init(QuasaFenIdentity("diagnosis-host"))
    }

    @Test
    fun aRunFillsTheCardsAndEndsWithTheCopyButton() {
        val url = "http://127.0.0.1:${server.address.port}/"
        usePolicy("""{"diagnosis":{"configs":{"diagnosisURLs":["$url"],"httpRequestCount":2.0,"httpRequestInterval":10.0}},
            "dURLCenter":{"configs":{"defaultReqResps":["$url"]}}}""")

        val screen = openScreen()
        val start = screen.findViewById<View>(R.id.btn_startdiag)
        val copy = screen.findViewById<View>(R.id.btn_copy)
        assertTrue(texts(screen.findViewById(R.id.layout_net)).contains(screen.getString(R.string.diagnosis_addipv4)))

        start.performClick()
        assertEquals(View.GONE, start.visibility)
        val deadline = System.currentTimeMillis() + 60_000
        while (copy.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(View.VISIBLE, copy.visibility)
        assertEquals(View.VISIBLE, start.visibility)
        assertEquals(screen.getString(R.string.diagnosis_restart), (start as TextView).text.toString())
        val http = texts(screen.findViewById(R.id.layout_hosthttp))
        assertTrue(http.toString(), http.contains(url))
        assertTrue(http.toString(), http.any { it.startsWith("successRate:100%") })
        // the traceroute card holds one row per traced host
        assertTrue(texts(screen.findViewById(R.id.layout_traceroute)).contains("127.0.0.1"))
    }

    @Test
    fun goingToTheBackgroundMidRunBringsBackTheStartButton() {
        // the HTTP step's request waits here, so the run is still going when the app leaves
        val answer = CountDownLatch(1)
        server.createContext("/slow") { ex -> answer.await(30, TimeUnit.SECONDS); ex.sendResponseHeaders(200, -1); ex.close() }
        val url = "http://127.0.0.1:${server.address.port}/"
        usePolicy("""{"diagnosis":{"configs":{"diagnosisURLs":["${url}slow"]}},"dURLCenter":{"configs":{"defaultReqResps":["$url"]}}}""")

        val screen = openScreen()
        val start = screen.findViewById<View>(R.id.btn_startdiag)
        start.performClick()
        // the run's first card (network info) replaces its wait row; the DNS step is then running
        val netWait = screen.getString(R.string.diagnosis_netwait)
        val deadline = System.currentTimeMillis() + 30_000
        while (texts(screen.findViewById(R.id.layout_net)).contains(netWait) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // what the app's going to the background calls
        QuasaFenDiagnosis.triggerDiagnosis(2)
        shadowOf(Looper.getMainLooper()).idle()

        answer.countDown()
        assertEquals(View.VISIBLE, start.visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tip_tv).visibility)
    }

    @Test
    fun pingOutputGivesTheStatisticsAndAnUnknownHostItsCode() {
        val out = """PING example.test (10.0.0.7) 56(84) bytes of data.
64 bytes from 10.0.0.7: icmp_seq=1 ttl=57 time=12.4 ms
64 bytes from 10.0.0.7: icmp_seq=3 ttl=57 time=15.0 ms

--- example.test ping statistics ---
3 packets transmitted, 2 received, 33.3333% packet loss, time 2003ms
rtt min/avg/max/mdev = 12.400/13.700/15.000/1.300 ms
"""
        val result = Ping.parse("example.test", out)
        assertEquals(0, result.rCode)
        assertEquals("10.0.0.7", result.ip)
        assertEquals(3, result.transmitted)
        assertEquals(2, result.received)
        assertEquals(33.3333f, result.loss, 0.001f)
        assertEquals(listOf(1, 3), result.items!!.map { it.icmpSeq })
        assertEquals(13.7f, result.avg, 0.001f)
        assertEquals(-2, Ping.parse("nohost", "ping: nohost: Name or service not known\n").rCode)
    }
}
