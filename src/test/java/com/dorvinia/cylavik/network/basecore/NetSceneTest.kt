package com.dorvinia.cylavik.network.basecore

import android.os.Looper
import com.dorvinia.cylavik.login.login.mvvm.repository.scene.logout.LogoutScene
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.zentezo.component.quasafen.base.QuasaFen
import com.zentezo.component.quasafen.base.applicationContext
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.IdlStandInServer
import testsupport.StandInServers

/**
 * A scene goes out through the queue as the program sends it: NetSceneQueue runs the logout scene,
 * its request-response pair goes through QuasaFenServiceProxy and TaskHandler as POST /op/9 to the
 * stand-in (the host the URL center's setting names, for the app id of the shipped quasafen
 * config), the reply is parsed into the scene's response, and the scene's ResponseHandle ends it,
 * which the queue hands to the listeners of its command id on the main thread.
 */
@RunWith(RobolectricTestRunner::class)
class NetSceneTest {

    private lateinit var server: IdlStandInServer
    private val ends = mutableListOf<IntArray>()
    private val listener = QuasaFenSceneEnd { errType, errCode, _, _ -> ends += intArrayOf(errType, errCode) }

    @Before
    fun pointAtStandIn() {
        server = IdlStandInServer(0)
        val host = server.start()
        QuasaFen.DeviceInfo.deviceID = "dev-1"
        shadowOf(applicationContext.packageManager)
            .getInternalMutablePackageInfo(applicationContext.packageName).versionName = "2.10.7"
        val appId = StandInServers.sceneAppId()
        val policy = """{"dURLCenter":{"configs":{"defaultReqResps":["$host"]}}}"""
        File(applicationContext.filesDir, "mmkv/policytower-$appId.json").apply { parentFile!!.mkdirs() }.writeText(policy)
        // the started program's tower reads the setting again
        StandInServers.rereadPolicy(appId, host)
        // the start's context holder, which the request head reads (the start is not built yet)
        AppContext.init(applicationContext)
        NetSceneQueue.getInstance().addNetSceneEndListener(9, listener)
    }

    @After
    fun stop() {
        NetSceneQueue.getInstance().removeNetSceneEndListener(9, listener)
        NetSceneQueue.getInstance().setPaused(false)
        server.stop()
    }

    private fun awaitEnds(count: Int) {
        val deadline = System.currentTimeMillis() + 15_000
        while (ends.size < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aSceneGoesToTheServerAndItsReplyEndsIt() {
        val scene = LogoutScene()
        assertTrue(NetSceneQueue.getInstance().send(scene) >= 0)
        awaitEnds(1)
        assertEquals(listOf(0, 0), ends.single().toList())
        assertTrue(scene.finished)
    }

    @Test
    fun aPausedQueueHoldsItsScenesUntilItResumes() {
        val queue = NetSceneQueue.getInstance()
        queue.setPaused(true)
        val scene = LogoutScene()
        assertEquals(0, queue.send(scene))
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ends.isEmpty())
        queue.setPaused(false)
        awaitEnds(1)
        assertEquals(listOf(0, 0), ends.single().toList())
    }

    @Test
    fun aCancelledSceneDoesNotReportItsEnd() {
        val queue = NetSceneQueue.getInstance()
        val cancelled = LogoutScene()
        queue.send(cancelled)
        queue.cancel(cancelled)
        val after = LogoutScene()
        queue.send(after)
        awaitEnds(1)
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ends.size)
        assertFalse(cancelled.finished)
        assertTrue(after.finished)
    }
}
