/*
 * Runs ElsaVio's pre-order against an in-process JDK HttpServer and checks payment-link launching
 * on a Robolectric activity. The server records each request's path and token header and replies
 * with whatever answer holds at that moment. A test therefore sets answer before calling preOrder
 * and reads paths afterwards. preOrder points RequestConfig.host at the server on each call,
 * because the port is only known after binding.
 */
package com.zentezo.component.elsavio

import android.app.Activity
import com.sun.net.httpserver.HttpServer
import com.zentezo.component.elsavio.bean.PreventOrder
import com.zentezo.component.elsavio.constants.PayChannel
import com.zentezo.component.elsavio.launch.Launcher
import com.zentezo.component.elsavio.request.RequestConfig
import com.zentezo.component.elsavio.request.result.ApiResult
import com.zentezo.component.elsavio.request.result.UnexpectedResponseException
import elsavio.ElsaVio
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * ElsaVio's pre-order goes to the payment server's recharge endpoint (here a loopback server
 * that the host setting names) and reads its {rCode, msg, data} answer; a payment link opens the
 * app whose scheme it starts with.
 */
@RunWith(RobolectricTestRunner::class)
class ElsaVioRequestTest {

    /**
     * Body returned to every request; reassigned between calls to script the server's reply.
     */
    private var answer = ""
    private val paths = mutableListOf<String>()
    /**
     * Port 0 lets the system pick a free port; the real one is read from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            paths += ex.requestURI.path + " token=" + ex.requestHeaders.getFirst("token")
            val body = answer.toByteArray()
            // The declared length must equal the bytes written, because a fixed length is sent
            // before the body.
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        // Started at construction, so each test instance has its own server, which stop() shuts
        // down.
        start()
    }

    @After
    fun stop() = server.stop(0)

    private fun preOrder(): ApiResult<PreventOrder> = runBlocking {
        RequestConfig.host = "http://127.0.0.1:${server.address.port}"
        // runBlocking waits for the suspending call; the fifth argument, tok, is what arrives in
        // the token header.
        ElsaVio.preOrder(PayChannel.GOOGLE, "12", 1, "", "tok", null, "pay-app", "", "dev", "", "")
    }

    @Test
    fun aPreOrderIsTheServersOrderOrItsRefusal() {
        answer = """{"rCode":0,"msg":"","data":{}}"""
        val ok = preOrder()
        assertTrue(ok is ApiResult.Success)
        // originalResponse keeps the raw body exactly as the server sent it.
        assertEquals(answer, (ok as ApiResult.Success).data.originalResponse)
        assertEquals("/recharge/rechargeOrder token=tok", paths.single())

        answer = """{"rCode":3,"msg":"sold out"}"""
        val refused = preOrder()
        // A nonzero rCode yields a Failure whose exception carries both fields, here rCode 3 and
        // msg sold out.
        val error = (refused as ApiResult.Failure).exception as UnexpectedResponseException
        assertEquals(3, error.rCode)
        assertEquals("sold out", error.msg)
    }

    @Test
    fun aPaymentLinkOpensOnlyWithAKnownScheme() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // An https link gives RESULT_NO_SCHEME, while a custom app scheme gives RESULT_SUCCESS and
        // starts an activity whose data is the link itself.
        assertEquals(Launcher.RESULT_NO_SCHEME, ElsaVio.launchLink(activity, "https://pay.example/x"))
        assertEquals(Launcher.RESULT_SUCCESS, ElsaVio.launchLink(activity, "weixin://pay?id=1"))
        assertEquals("weixin://pay?id=1", shadowOf(activity).nextStartedActivity.dataString)
    }
}
