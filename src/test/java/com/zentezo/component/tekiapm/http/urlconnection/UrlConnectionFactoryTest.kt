package com.zentezo.component.tekiapm.http.urlconnection

import com.zentezo.component.tekiapm.http.UrlWhitelist
import com.zentezo.component.tekiapm.report.ReportChannel
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import report2.ApmReporter

/**
 * A monitored plain-HTTP call that is read without an explicit connect() is reported once, with
 * its request header characters as its send size.
 */
@RunWith(RobolectricTestRunner::class)
// the whitelist and the report channel set here stay out of other tests
@Config(instrumentedPackages = ["sandbox.urlconnection"])
class UrlConnectionFactoryTest {

    @Test
    fun aCallWithoutConnectIsReportedWithItsRequestHeaderSize() {
        val server = ServerSocket(0)
        thread {
            server.accept().use { socket ->
                val reader = socket.getInputStream().bufferedReader()
                // Reads request lines up to the blank line that ends the headers, or up to end of
                // stream; a request body would be left unread.
                while (!reader.readLine().isNullOrEmpty()) Unit
                // Content-Length 2 matches the ok body.
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\n\r\nok".toByteArray())
                socket.getOutputStream().flush()
            }
        }
        UrlWhitelist.isEnabled = true
        UrlWhitelist.whitelist = listOf("127.0.0.1")
        // Immediate mode, so the report is not held back before the assertion reads the list.
        ApmReporter.setReportMode("HttpModule", ApmReporter.MODE_IMMEDIATE)
        val reports = mutableListOf<Map<String, Any?>>()
        ApmReporter.setReportChannel(object : ReportChannel {
            override fun report(eventId: String, content: Map<String, Any?>) {
                if (eventId == "EVENT_INFRA_TEKI_APM_HTTP") reports.add(content)
            }

            override fun reportRealtime(eventId: String, content: Map<String, Any?>) = false
        })

        val conn = UrlConnectionFactory.openConnection(URL("http://127.0.0.1:${server.localPort}/ping")) as HttpURLConnection
        conn.readTimeout = 10_000
        conn.setRequestProperty("X-Probe", "abc")
        // responseCode opens the connection by itself, which is the no-connect() path under test.
        assertEquals(200, conn.responseCode)
        assertEquals("ok", conn.inputStream.bufferedReader().readText())
        conn.disconnect()
        server.close()

        // "X-Probe" and "abc" are 10 characters
        assertEquals(10L, reports.single()["sendSize"])
    }
}
