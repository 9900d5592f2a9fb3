package com.dorvinia.cylavik.quasafen.remote

import com.google.protobuf.CodedInputStream
import com.zentezo.component.quasafen.base.QuasaFen
import com.zentezo.component.quasafen.base.applicationContext
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.IdlStandInServer
import testsupport.StandInServers

/**
 * A short-link task (a protobuf request for an op) goes out through TaskHandler as
 * POST <host>/op/<op> to the stand-in at the address the URL center's setting gives; the reply is
 * decoded into the task, and a host that cannot be reached ends the task as a transport failure.
 */
@RunWith(RobolectricTestRunner::class)
class TaskHandlerTest {

    private lateinit var server: IdlStandInServer
    private lateinit var appId: String

    @Before
    fun startStandIn() {
        server = IdlStandInServer(0)
        appId = "op-" + ids.incrementAndGet()
        QuasaFen.DeviceInfo.deviceID = "dev-1"
        // the manifest does not declare BuildConfig's version yet; the policy tower reads it
        shadowOf(applicationContext.packageManager)
            .getInternalMutablePackageInfo(applicationContext.packageName).versionName = "2.10.7"
    }

    @After
    fun stop() {
        server.stop()
        // TaskHandler is one for the sandbox: later tests' requests go out for the program's own app id again
        TaskHandler.init(StandInServers.sceneAppId())
    }

    /** The setting: the URL center's default request hosts, as the policy tower keeps them. */
    private fun pointAt(host: String) {
        File(applicationContext.filesDir, "mmkv/policytower-$appId.json").apply { parentFile!!.mkdirs() }
            .writeText("""{"dURLCenter":{"configs":{"defaultReqResps":["$host"]}}}""")
        TaskHandler.init(appId)
    }

    /** A task whose request is a message with an empty head and whose reply's field 1 is its rcode. */
    private class OpTask : AbstractTaskWrapper() {
        val done = CountDownLatch(1)
        var rcode = -1
        var ended = intArrayOf(-9, -9)

        init {
            setOP(4242)
            setTimeout(10_000)
        }

        override fun req2Buf(taskId: Int): ByteArray = byteArrayOf(0x0a, 0x00)

        override fun buf2Resp(taskId: Int, buffer: ByteArray?, offset: Int, length: Int): Int {
            val input = CodedInputStream.newInstance(buffer, offset, length)
            input.readTag()
            rcode = input.readInt32()
            return 0
        }

        override fun onTaskEnd(taskId: Int, errType: Int, errCode: Int) {
            ended = intArrayOf(errType, errCode)
            done.countDown()
        }
    }

    @Test
    fun anOpRequestGoesOutAndItsReplyIsDecoded() {
        pointAt(server.start())
        val task = OpTask()
        TaskHandler.send(task)
        assertTrue(task.done.await(15, TimeUnit.SECONDS))
        assertEquals(listOf(0, 0), task.ended.toList())
        assertEquals(0, task.rcode)
    }

    @Test
    fun anUnreachableHostEndsTheTaskAsATransportFailure() {
        val dead = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { "http://127.0.0.1:${it.localPort}" }
        pointAt(dead)
        val task = OpTask()
        TaskHandler.send(task)
        assertTrue(task.done.await(15, TimeUnit.SECONDS))
        assertEquals(listOf(2, -1), task.ended.toList())
    }

    private companion object {
        val ids = AtomicInteger()
    }
}
