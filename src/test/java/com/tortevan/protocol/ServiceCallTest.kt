package com.tortevan.protocol

import android.os.Looper
import com.tortevan.protocol.common.reponse.ResponseReport
import com.tortevan.protocol.common.request.RequestReport
import com.tortevan.protocol.common.service.ReportServiceClient
import com.zentezo.component.quasafen.base.QuasaFen
import com.zentezo.component.quasafen.base.applicationContext
import com.zentezo.quasafen.lthrift.ClientConfig
import com.zentezo.quasafen.lthrift.service.IHeader
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.IdlStandInServer

/**
 * A service client's call goes out through the program's ITClient and HttpTransport to the server
 * stand-in, whose address the policy tower's dURLCenter setting gives, and the reply comes back
 * parsed.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceCallTest {

    private lateinit var server: IdlStandInServer

    @Before
    fun pointAtStandIn() {
        server = IdlStandInServer(0)
        val url = server.start()
        // the context the quasafen component keeps for the process
        val app = applicationContext
        File(app.filesDir, "mmkv/policytower-$APP.json").apply { parentFile!!.mkdirs() }.writeText(
            """{"dURLCenter":{"version":1,"code":0,"configs":{"defaultReqResps":["$url"]}}}"""
        )
        QuasaFen.DeviceInfo.deviceID = "dev-1"
        // the manifest does not declare BuildConfig's version yet; the policy tower reads it
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "2.10.7"
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun reportGoesOutAndItsReplyComesBackParsed() {
        val client = ReportServiceClient()
        client.setConfig(ClientConfig.ClientConfigBuilder().withHeader(Header()).build())
        var reply: ITResponse<ResponseReport>? = null
        var error: Exception? = null
        client.report(
            RequestReport(2, "u1", "spam", null, null, null, null),
            object : MethodCallback<ITResponse<ResponseReport>> {
                override fun onSuccess(result: ITResponse<ResponseReport>) { reply = result }
                override fun onError(e: Exception) { error = e }
            }
        )
        val end = System.currentTimeMillis() + 10_000
        while (reply == null && error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNull(error)
        assertEquals(0, reply!!.code)
        assertEquals("report", reply!!.msg)
    }

    private class Header : IHeader {
        override fun getUid(): Long = 42
        override fun getDeviceId(): String = "dev-1"
        override fun getAppId(): String = APP
        override fun getChannel(): String = "c"
        override fun getSessionKey(): String = ""
        override fun getLang(): String = "en"
        override fun getStage(): Int = 0
        override fun getExtra(): Map<String, String>? = null
    }

    private companion object {
        const val APP = "77"
    }
}
