/*
 * Exercises PolicyUrlResolver and CommonHeaders directly, with no network. A policy stored under
 * one app key decides the order of base URLs for a protocol. A fake IHeader feeds buildHeaders
 * both accepted and rejected identities. The tests register under APP, and the After step removes
 * that policy again.
 */
package com.zentezo.quasafen.lthrift

import com.zentezo.quasafen.lthrift.service.CommonHeaders
import com.zentezo.quasafen.lthrift.service.IHeader
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.PolicyUrlResolver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What a call carries before it goes out: the base URLs it tries, in the order the client's
 * policy sets, and the headers built from the caller's IHeader.
 */
@RunWith(RobolectricTestRunner::class)
class CallRoutingTest {

    @After
    fun clearPolicy() {
        PolicyUrlResolver.removePolicy(APP)
    }

    @Test
    fun baseUrlsFollowThePolicyAndTheTransferProtocol() {
        val dispatched = listOf("https://a.example", "wss://w.example", "ftp://x.example", "")

        PolicyUrlResolver.putPolicy(APP, listOf("http://127.0.0.1:9", "b.example"), Policy.LOCAL_FIRST)
        assertEquals(
            listOf("http://127.0.0.1:9", "https://b.example", "https://a.example", "wss://b.example", "wss://w.example"),
            PolicyUrlResolver.getOrderedUrls(APP, TransferProtocol.HTTP, dispatched)
        )

        // DISPATCH_FIRST with WEBSOCKET reverses both orders: wss comes before https, and
        // dispatched entries come before policy entries within each scheme.
        PolicyUrlResolver.putPolicy(APP, listOf("b.example"), Policy.DISPATCH_FIRST)
        assertEquals(
            listOf("wss://w.example", "wss://b.example", "https://a.example", "https://b.example"),
            PolicyUrlResolver.getOrderedUrls(APP, TransferProtocol.WEBSOCKET, dispatched)
        )
    }

    @Test
    fun headersCarryTheCallersIdentity() {
        val headers = CommonHeaders.buildHeaders(Header(extra = mapOf("x-flow-source" to "test", "smId" to "s")))
        assertEquals("7", headers["appID"])
        assertEquals("dev", headers["deviceID"])
        assertEquals("42", headers["uid"])
        assertEquals("test", headers["x-flow-source"])
        assertEquals("s", headers["smId"])
    }

    @Test
    fun headersThatCannotGoOutStopTheCall() {
        for (header in listOf(
            Header(deviceId = ""),
            Header(extra = mapOf("bad_key" to "v")),
            Header(extra = mapOf("uid" to "1")),
        )) {
            // Each of the three headers must fail with PARAM_ERROR_EXCEPTION: an empty device id,
            // the extra key bad_key, and an extra key named uid like a built-in header.
            val e = assertThrows(ITException::class.java) { CommonHeaders.buildHeaders(header) }
            assertEquals(ITException.PARAM_ERROR_EXCEPTION, e.code)
        }
    }

    private class Header(
        private val deviceId: String = "dev",
        private val extra: Map<String, String>? = null
    ) : IHeader {
        override fun getUid(): Long = 42
        override fun getDeviceId(): String = deviceId
        override fun getAppId(): String = "7"
        override fun getChannel(): String = "c"
        override fun getSessionKey(): String = ""
        override fun getLang(): String = "en"
        override fun getStage(): Int = 0
        override fun getExtra(): Map<String, String>? = extra
    }

    private companion object {
        const val APP = "routing-test"
    }
}
