package com.zentezo.component.quasafen.transport

import com.dorvinia.cylavik.common.AppConstants
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.garnedex.service.UserBlackListServiceClient
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.PolicyUrlResolver
import com.zentezo.quasafen.lthrift.transport.LTransport
import com.zentezo.quasafen.lthrift.websocket.ConnectStatus
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.IdlStandInServer
import testsupport.StandInServers

/**
 * When the URL center names a ws:// host, the IDL clients' calls go over one websocket to it (the
 * http-over-websocket transport) and come back parsed, and the client's pre-connect reports the
 * link opening.
 */
@RunWith(RobolectricTestRunner::class)
class HttpWsTransportTest {

    private val server = IdlStandInServer(0)
    private val wsUrl = server.startWebsocket()

    @After
    fun stop() {
        // The build code string is the same app id preConnectReportsTheLinkOpening uses with
        // ITClient.
        PolicyUrlResolver.removePolicy(AppConstants.buildCode.toString())
        server.stop()
    }

    @Test
    fun anIdlCallToAWebsocketHostGoesOverTheSocket() {
        StandInServers.pointUrlCenterAt(wsUrl)

        var answer: ITResponse<ByteArray>? = null
        UserBlackListServiceClient().applyDefaultConfig().add("block-7".toByteArray(), object : MethodCallback<ITResponse<ByteArray>> {
            override fun onSuccess(result: ITResponse<ByteArray>?) {
                answer = result
            }

            override fun onError(e: Exception?) {
                // An error turns into an AssertionError thrown from the callback instead of being
                // ignored.
                throw AssertionError(e)
            }
        })
        StandInServers.awaitOnMain(20) { answer }

        assertEquals(0, answer!!.code)
        assertEquals("add", answer!!.msg)
        assertEquals("block-7", String(answer!!.data!!))
        assertEquals(listOf("/com.garnedex.service.UserBlackListService/add"), server.asked())
    }

    @Test
    fun preConnectReportsTheLinkOpening() {
        StandInServers.pointUrlCenterAt(wsUrl)
        val appId = AppConstants.buildCode.toString()
        // The ws URL is set for the same app id whose policy stop removes.
        ITClient.setURls(appId, listOf(wsUrl))
        val seen = CopyOnWriteArrayList<ConnectStatus>()

        ITClient.preConnect(appId, object : LTransport.ConnectCallback {
            override fun onConnectStatusChanged(status: ConnectStatus) {
                seen += status
            }
        })

        val end = System.currentTimeMillis() + 20_000
        // The loop never idles the main looper, so it only passes if CONNECTED is delivered from
        // another thread.
        while (ConnectStatus.CONNECTED !in seen && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue("$seen", ConnectStatus.CONNECTED in seen)
    }
}
