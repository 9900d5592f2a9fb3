/*
 * Checks that a listener added through LZRushWeb hears a download start for each resource in the
 * fetched file list. The test runs a loopback HTTP server with two routes: one returns the list,
 * and the other serves the script that the list names. It points H5CacheManager at the list route
 * and registers a listener that records the URL of each started task. Only then does it call
 * preload, so the first fetch goes to the local server and the start is caught. Last, it waits for
 * a recorded start and checks that it is the list's one URL.
 */
package com.dorvinia.cylavik.sdk.webview.cache

import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.webview.cache.download.CacheDownloadTask
import com.dorvinia.cylavik.sdk.webview.cache.download.CacheFileDownloadManager
import com.liulishuo.okdownload.DownloadContext
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.StandInServers.awaitOnMain

/**
 * The H5 offline cache as a caller sets it up: a listener added through addDownloadListener hears
 * the downloads that the fetched file list starts.
 */
@RunWith(RobolectricTestRunner::class)
class LZRushWebTest {

    @Test
    fun anAddedDownloadListenerHearsTheListsDownloadsStart() {
        // Port 0 lets the system pick a free port on the loopback interface, and a backlog of 0
        // means the system default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // This is read after binding, so it holds the chosen port; the list reply embeds it, so
        // its resource URL points back at this server.
        val base = "http://${server.address.hostString}:${server.address.port}"
        server.createContext("/fetch") { exchange ->
            val body = """{"rcode":0,"data":{"lastModified":"1","resourceGroups":[{"name":"home",
                "resources":[{"url":"$base/home.js","priority":1}]}],"commands":[]}}""".toByteArray()
            // The length is sent before the body, so the client reads exactly these bytes.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.createContext("/home.js") { exchange ->
            val body = "var home = 1;".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            AppContext.init(app)
            // The callback writes this list and the test thread reads it, so it uses a thread-safe
            // list.
            val started = CopyOnWriteArrayList<String>()
            // This must be set before preload, or the list would be fetched from another address.
            H5CacheManager.instance.setApiUrl("$base/fetch")
            LZRushWeb.getInstance().initialize(app).addDownloadListener(object : CacheFileDownloadManager.CacheFileDownloadListener {
                override fun onQueueEnd(context: DownloadContext) {}
                override fun onDownloadStart(filesTask: List<CacheDownloadTask>) {
                    filesTask.forEach { started += it.url }
                }
                override fun onTaskEnd(context: DownloadContext, task: DownloadTask, cause: EndCause,
                                       realCause: Exception?, remainCount: Int) {}
                override fun onPoorNetworkPause(context: DownloadContext?, netSpeed: Double) {}
            })
            LZRushWeb.getInstance().preload()

            // An empty list maps to null, so the wait goes on until at least one start has been
            // recorded.
            awaitOnMain(20) { started.takeIf { it.isNotEmpty() } }
            // This is an exact match: a second start, even of the same URL, fails.
            assertEquals(listOf("$base/home.js"), started)
        } finally {
            // A delay of 0 stops the server without waiting for open exchanges, and the finally
            // block runs even when an assertion fails.
            server.stop(0)
        }
    }
}
