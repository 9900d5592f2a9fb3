package com.dorvinia.cylavik.quasafen.remote

import com.google.protobuf.CodedInputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

    @Before
    fun startStandIn() {
        server = IdlStandInServer(0)
    }

    @After
    fun stop() {
        server.stop()
        TaskHandler.init(StandInServers.sceneAppId())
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
        StandInServers.pointTaskHandlerAt(server.start())
        val task = OpTask()
        TaskHandler.send(task)
        assertTrue(task.done.await(15, TimeUnit.SECONDS))
        assertEquals(listOf(0, 0), task.ended.toList())
        assertEquals(0, task.rcode)
    }

    @Test
    fun anUnreachableHostEndsTheTaskAsATransportFailure() {
        val dead = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { "http://127.0.0.1:${it.localPort}" }
        StandInServers.pointTaskHandlerAt(dead)
        val task = OpTask()
        TaskHandler.send(task)
        assertTrue(task.done.await(15, TimeUnit.SECONDS))
        assertEquals(listOf(2, -1), task.ended.toList())
    }
}
