package testsupport

import com.sun.net.httpserver.HttpServer
import server.IdlStandInServer
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The IDL server stand-in with answers a test sets in front of it: each call named in `answers`
 * (the end of its path, e.g. `MysteryShopService/getMysteryShopInfo`, to the answer's data in JSON)
 * gets that answer; every other call goes on to the stand-in. `calls` lists the paths it got.
 * `start` points the program's URL center at it, as the other server tests do. (The live room's
 * answers are the stand-in's own now, `server.RoomAnswers`; the store's tests still set theirs here.)
 */
class RoomEntryServer {
    val answers = ConcurrentHashMap<String, String>()
    val calls = CopyOnWriteArrayList<String>()

    /** Points the program's URL center at the server; this test's answers hold until stop. */
    fun start(): String {
        current = this
        val url = shared
        StandInServers.pointUrlCenterAt(url)
        return url
    }

    /** The servers stay up for the sandbox (the program keeps the URL it was pointed at); the test's answers go. */
    fun stop() {
        if (current === this) current = null
    }

    private companion object {
        @Volatile var current: RoomEntryServer? = null

        /** One server for all tests of a sandbox, in front of one IDL stand-in. */
        val shared: String by lazy {
            val idlUrl = IdlStandInServer(0).start()
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            http.createContext("/") { exchange ->
                val t = current
                val path = exchange.requestURI.path
                val body = exchange.requestBody.readBytes()
                t?.calls?.add(path)
                val (status, reply) = if (t != null && t.answers.keys.any { path.endsWith(it) }) {
                    val data = t.answers.entries.first { path.endsWith(it.key) }.value
                    200 to """{"code":0,"msg":"${path.substringAfterLast('/')}","data":$data}""".toByteArray()
                } else {
                    val c = URL(idlUrl + path).openConnection() as HttpURLConnection
                    c.requestMethod = exchange.requestMethod
                    exchange.requestHeaders.forEach { (k, v) -> if (k != null) c.setRequestProperty(k, v.first()) }
                    c.doOutput = true
                    c.outputStream.use { it.write(body) }
                    c.responseCode to ((if (c.responseCode < 400) c.inputStream else c.errorStream)?.readBytes() ?: ByteArray(0))
                }
                exchange.sendResponseHeaders(status, reply.size.toLong())
                exchange.responseBody.use { it.write(reply) }
            }
            http.start()
            "http://127.0.0.1:" + http.address.port
        }
    }
}
