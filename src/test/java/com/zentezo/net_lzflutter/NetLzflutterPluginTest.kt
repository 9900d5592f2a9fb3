package com.zentezo.net_lzflutter

import com.dorvinia.cylavik.app.startup.launch.tasks.InitFlutterTask
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.IdlStandInServer
import java.io.ByteArrayOutputStream
import testsupport.StandInServers

/**
 * The Flutter network plug-in as a page reaches it: on the engine that the program's start sets up,
 * with the providers that the program's plug-in registration sets, it sends a
 * page's IDL call and its protobuf op to the server (the stand-in) and answers with the reply.
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own: it points the URL center at a server of its own, which what earlier tests of a shared sandbox left running may hold up
@Config(instrumentedPackages = ["sandbox.netlzflutter"])
class NetLzflutterPluginTest {

    private val server = IdlStandInServer(0)
    private lateinit var channel: MethodChannel

    @Before
    fun attach() {
        StandInServers.pointUrlCenterAt(server.start())
        // what the launcher's Flutter task sets up: the page router's engine with the program's plug-ins
        InitFlutterTask().run()
        channel = MethodChannel(FlutterBoost.instance().engine.dartExecutor, "net_lzflutter")
    }

    @After
    fun stop() = server.stop()

    private fun call(method: String, arguments: Map<String, Any?>): () -> Any? {
        var answer: Any? = null
        channel.dispatch(MethodCall(method, arguments), object : MethodChannel.Result {
            override fun success(result: Any?) {
                answer = result ?: "null"
            }

            override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {
                answer = "error $errorCode"
            }

            override fun notImplemented() {
                answer = "notImplemented"
            }
        })
        return { answer }
    }

    @Test
    fun aPagesIdlCallIsAnsweredWithTheServersCodeMessageAndData() {
        val answer = call("reqIDLData", mapOf(
            "path" to "com.tortevan.protocol.service.LiveRoomService/getPlayInfos",
            "params" to mapOf("request" to mapOf("liveId" to "9")),
        ))
        val reply = StandInServers.awaitOnMain { answer() } as Map<*, *>
        assertEquals(0, reply["code"])
        assertEquals("getPlayInfos", reply["msg"])
        // the room's play groups, as the stand-in holds them
        assertEquals(2, ((reply["data"] as Map<*, *>)["playGroupInfos"] as List<*>).size)
        // a call without its path is not one the plug-in knows
        assertEquals("notImplemented", call("reqIDLData", mapOf("params" to emptyMap<String, Any>()))())
    }

    @Test
    fun aPagesProtobufOpGoesOutWithTheHeadAndTheRepliesBytesComeBack() {
        // the page builds its request with the head the plug-in hands it (field 1)
        val head = call("getPbHead", emptyMap())() as ByteArray
        val payload = ByteArrayOutputStream().also { out ->
            CodedOutputStream.newInstance(out).apply { writeBytes(1, ByteString.copyFrom(head)); flush() }
        }.toByteArray()
        val answer = call("reqPbData", mapOf("payload" to payload, "op" to 4096))
        val reply = StandInServers.awaitOnMain { answer() } as ByteArray
        // rcode 0: the server found the head
        assertTrue(reply.contentEquals(byteArrayOf(8, 0)))
        assertTrue(server.asked().contains("/op/4096"))
    }
}
