package com.dorvinia.cylavik.boot

import android.content.Intent
import android.os.Looper
import com.dorvinia.cylavik.common.base.utils.NotifyMsgHolder
import com.dorvinia.cylavik.common.netwoker.scenes.NetSceneTask
import com.dorvinia.cylavik.network.basecore.NetSceneQueue
import com.dorvinia.cylavik.network.basecore.QuasaFenSceneEnd
import com.dorvinia.cylavik.protocol.LZUserSyncPtlbuf
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.google.protobuf.CodedOutputStream
import com.zentezo.component.quasafen.base.applicationContext
import java.io.ByteArrayOutputStream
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
 * The notify receiver that the manifest declares, started by the program: a message broadcast
 * reaches the message holder; a pushed sync response ends the sync scene on the scene queue; a
 * selector push sends the sync request to the op server (the stand-in), whose answer ends the scene.
 */
@RunWith(RobolectricTestRunner::class)
class NotifyReceiverTest {

    private lateinit var server: IdlStandInServer
    private val ends = mutableListOf<IntArray>()
    private val listener = QuasaFenSceneEnd { errType, errCode, _, _ -> ends += intArrayOf(errType, errCode) }

    @Before
    fun pointAtStandIn() {
        server = IdlStandInServer(0)
        // the scene queue's app id (the quasafen component's, 0) is the program's own
        StandInServers.pointUrlCenterAt(server.start())
        AppContext.init(applicationContext)
        NetSceneQueue.getInstance().addNetSceneEndListener(NetSceneTask.OP_SYNC, listener)
    }

    @After
    fun stop() {
        NetSceneQueue.getInstance().removeNetSceneEndListener(NetSceneTask.OP_SYNC, listener)
        server.stop()
    }

    private fun receive(intent: Intent) {
        NotifyReceiver().onReceive(applicationContext, intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun push(respType: Int, body: ByteArray?) = Intent(applicationContext, NotifyReceiver::class.java)
        .putExtra(NotifyReceiver.OPTION_TYPE_KEY, 2)
        .putExtra(NotifyReceiver.RESP_TYPE_KEY, respType)
        .putExtra(NotifyReceiver.RESP_BUF_KEY, body)

    private fun awaitEnds(count: Int) {
        val deadline = System.currentTimeMillis() + 15_000
        while (ends.size < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aMessageBroadcastReachesTheHolder() {
        receive(Intent(applicationContext, NotifyReceiver::class.java)
            .putExtra(NotifyReceiver.OPTION_TYPE_KEY, 4)
            .putExtra(NotifyReceiver.MSG_KEY, "server notice"))
        assertEquals("server notice", NotifyMsgHolder.notifyMsg)
    }

    @Test
    fun aPushedSyncResponseEndsTheSyncSceneAndAShortOneIsDropped() {
        receive(push(129, byteArrayOf(8, 0)))
        assertTrue(ends.isEmpty())

        // rcode 0 and a sync payload (field 15) the response does not name
        val bytes = ByteArrayOutputStream()
        CodedOutputStream.newInstance(bytes).apply {
            writeInt32(1, 0)
            writeBytes(15, com.google.protobuf.ByteString.copyFromUtf8("profile"))
            flush()
        }
        receive(push(129, bytes.toByteArray()))
        assertEquals(listOf(0, 0), ends.single().toList())
    }

    @Test
    fun aSelectorPushSendsTheSyncRequestToTheServer() {
        val selector = LZUserSyncPtlbuf.PushNetSceneSelector.newBuilder().setSelector(5).build().toByteArray()
        receive(push(128, selector))
        awaitEnds(1)
        // the stand-in answers rcode 0 to a request that carries the common head
        assertEquals(listOf(0, 0), ends.single().toList())
    }
}
