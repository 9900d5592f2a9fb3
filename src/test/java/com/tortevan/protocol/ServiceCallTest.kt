package com.tortevan.protocol

import android.os.Looper
import com.tortevan.protocol.common.reponse.ResponseReport
import com.tortevan.protocol.common.request.RequestReport
import com.tortevan.protocol.common.service.ReportServiceClient
import com.zentezo.component.quasafen.base.QuasaFen
import com.zentezo.component.quasafen.base.applicationContext
import com.zentezo.component.quasafen.transport.interfaces.TimeoutException
import com.zentezo.quasafen.lthrift.ClientConfig
import com.zentezo.quasafen.lthrift.service.IHeader
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.IdlStandInServer

/**
 * A service client's call goes out through the program's ITClient and HttpTransport to the server
 * stand-in, whose address the policy tower's dURLCenter setting gives, and the reply comes back
 * parsed; failed calls reach the caller as errors.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceCallTest {

    private lateinit var server: IdlStandInServer
    private lateinit var url: String
    private lateinit var appId: String

    @Before
    fun startStandIn() {
        server = IdlStandInServer(0)
        url = server.start()
        // each test its own app id, so the component builds its URL center from this test's setting
        appId = "svc-" + ids.incrementAndGet()
        QuasaFen.DeviceInfo.deviceID = "dev-1"
        // the manifest does not declare BuildConfig's version yet; the policy tower reads it
        val app = applicationContext
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "2.10.7"
    }

    @After
    fun stop() {
        server.stop()
    }

    /** The setting: the URL center's default request hosts, as the policy tower keeps them. */
    private fun pointAt(vararg hosts: String) {
        val list = hosts.joinToString(",") { "\"$it\"" }
        File(applicationContext.filesDir, "mmkv/policytower-$appId.json").apply { parentFile!!.mkdirs() }
            .writeText("""{"dURLCenter":{"version":1,"code":0,"configs":{"defaultReqResps":[$list]}}}""")
    }

    private fun client(timeoutSeconds: Int = 60) = ReportServiceClient().apply {
        setConfig(ClientConfig.ClientConfigBuilder().withHeader(Header(appId)).withTimeout(timeoutSeconds).build())
    }

    private val request = RequestReport(2, "u1", "spam", null, null, null, null)

    private fun report(client: ReportServiceClient): Pair<ITResponse<ResponseReport>?, Exception?> {
        var reply: ITResponse<ResponseReport>? = null
        var error: Exception? = null
        client.report(request, object : MethodCallback<ITResponse<ResponseReport>> {
            override fun onSuccess(result: ITResponse<ResponseReport>) { reply = result }
            override fun onError(e: Exception) { error = e }
        })
        awaitMain { reply != null || error != null }
        return reply to error
    }

    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun reportGoesOutAndItsReplyComesBackParsed() {
        pointAt(url)
        val (reply, error) = report(client())
        assertNull(error)
        assertEquals(0, reply!!.code)
        assertEquals("report", reply.msg)
    }

    @Test
    fun aHostThatRefusesIsPassedForTheNextOne() {
        val dead = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { "http://127.0.0.1:${it.localPort}" }
        pointAt(dead, url)
        val (reply, error) = report(client())
        assertNull(error)
        assertEquals(0, reply!!.code)
    }

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun anHttpErrorReachesTheSuspendCallerAsItsCode() {
        // a base the server does not serve: every method under it answers 404
        pointAt("$url/nowhere")
        val call = GlobalScope.async(Dispatchers.IO) { client().report(request) }
        awaitMain { call.isCompleted }
        val reply = call.getCompleted()
        assertEquals(404, reply.code)
        assertNull(reply.data)
    }

    @Test
    fun aServerThatNeverAnswersTimesOut() {
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { silent ->
            pointAt("http://127.0.0.1:${silent.localPort}")
            val start = System.currentTimeMillis()
            val (reply, error) = report(client(timeoutSeconds = 1))
            assertNull(reply)
            // the call's time limit and the connection's idle limit are both the timeout: either may end it first
            assertTrue(error.toString(), generateSequence(error as Throwable?) { it.cause }
                .any { it is TimeoutException || it is java.net.SocketTimeoutException })
            assertTrue(System.currentTimeMillis() - start < 10_000)
        }
    }

    private class Header(private val appId: String) : IHeader {
        override fun getUid(): Long = 42
        override fun getDeviceId(): String = "dev-1"
        override fun getAppId(): String = appId
        override fun getChannel(): String = "c"
        override fun getSessionKey(): String = ""
        override fun getLang(): String = "en"
        override fun getStage(): Int = 0
        override fun getExtra(): Map<String, String>? = null
    }

    private companion object {
        val ids = AtomicInteger()
    }
}
