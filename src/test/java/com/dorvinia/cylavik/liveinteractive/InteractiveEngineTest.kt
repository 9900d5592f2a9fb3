/*
 * Robolectric tests for the live-interactive layer. They cover an engine that joins a channel as
 * audience and turns volume reports into speaking states, a second engine fed the same kind of
 * report, and the connectivity receiver. A reflective listener records join and speaking callbacks
 * into two lists that each test reads afterwards. Engine setup is flushed by draining the work
 * handler and then the main looper before any assertion runs.
 */
package com.dorvinia.cylavik.liveinteractive

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import com.dorvinia.cylavik.audio.AudioSpeakerInfo
import com.dorvinia.cylavik.liveinteractive.internal.AgoraInteractiveEngine
import com.dorvinia.cylavik.liveinteractive.internal.IInteractiveRtcListener
import com.dorvinia.cylavik.liveinteractive.internal.LiveInteractiveDoreEngine
import com.dorvinia.cylavik.liveinteractive.utils.LiveInteractiveInfo
import com.dorvinia.cylavik.liveinteractive.utils.NetworkStateReceive
import com.dorvinia.cylavik.liveinteractive.utils.SpeakingState
import com.dorvinia.cylavik.liveutilities.RtcEngineProvider
import com.dorvinia.cylavik.liveutilities.StandInRtcEngine
import com.dorvinia.cylavik.sdk.platformtools.HandlerHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class InteractiveEngineTest {

    private val joins = mutableListOf<Long>()
    private val speaking = mutableListOf<List<SpeakingState>>()

    /**
     * Implements IInteractiveRtcListener by method name. Only the two callbacks below are
     * recorded; every other call is ignored and returns null.
     */
    @Suppress("UNCHECKED_CAST")
    private val listener = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(IInteractiveRtcListener::class.java)
    ) { _, method, args ->
        when (method.name) {
            "onJoinChannelSuccess" -> joins.add(args[0] as Long)
            "onSpeakingStates" -> speaking.add(args[0] as List<SpeakingState>)
        }
        null
    } as IInteractiveRtcListener

    /**
     * The latch task is queued behind everything already posted to workHandler, so its countdown
     * means that earlier work has run. Idling the main looper afterwards delivers results posted
     * back to the main thread. The assertion fails if the queue does not drain within five
     * seconds.
     */
    private fun drainWorkThread() {
        val done = CountDownLatch(1)
        HandlerHelper.workHandler.post { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun joinAsAudience(engine: AgoraInteractiveEngine, uid: Long) {
        engine.setRtcListener(listener)
        engine.setMediaListener(LiveInteractiveInfo().apply {
            context = RuntimeEnvironment.getApplication()
            channelId = "room-7"
            this.uid = uid
            joinMode = 3
        })
        // Without this drain, the joins list would still be empty when the caller asserts on it.
        drainWorkThread()
    }

    @Test
    fun audienceJoinsThroughTheRtcEngineThenHearsTheSpeakers() {
        val engine = AgoraInteractiveEngine()
        joinAsAudience(engine, 4242L)

        assertEquals(listOf(4242L), joins)
        val rtc = RtcEngineProvider.getEngine(0) as StandInRtcEngine
        assertTrue(rtc.isJoined)
        assertEquals("room-7", rtc.channelId)
        assertFalse(rtc.isBroadcaster)

        // The local entry (uid 0) of an audience is silenced; 46 of 255 is speaking, 45 is not.
        val local = AudioSpeakerInfo().apply { userId = 0; volume = 200 }
        val loud = AudioSpeakerInfo().apply { userId = 5; volume = 46 }
        val quiet = AudioSpeakerInfo().apply { userId = 6; volume = 45 }
        engine.onAudioVolumeIndication(arrayOf(local, loud, quiet), 0)

        // single() also checks that one indication yields exactly one callback. States keep the
        // input order: the local entry reports the joined uid 4242, with volume and speaking
        // forced to 0 despite its volume of 200.
        val states = speaking.single()
        assertEquals(4242L, states[0].uid)
        assertEquals(0, states[0].volume)
        assertEquals(0, states[0].speaking)
        assertEquals(1, states[1].speaking)
        assertEquals(0, states[2].speaking)
    }

    @Test
    fun anAudienceJoiningADoreRoomWithoutPullTypesIsNotShownSpeaking() {
        // Nothing is drained here, because the indication is delivered straight to the engine and
        // its callback is read at once.
        val engine = LiveInteractiveDoreEngine()
        engine.setRtcListener(listener)
        engine.setMediaListener(LiveInteractiveInfo().apply {
            context = RuntimeEnvironment.getApplication()
            uid = 4242L
            liveMode = 3
            pullTypes = intArrayOf()
        })

        // The local entry again uses userId 0, which the engine reports under the configured uid
        // 4242.
        engine.onAudioVolumeIndication(arrayOf(AudioSpeakerInfo().apply { userId = 0; volume = 200 }), 0)
        assertEquals(4242L, speaking.single()[0].uid)
        assertEquals(0, speaking.single()[0].speaking)
    }

    @Test
    fun networkReceiverFollowsTheConnectivityBroadcasts() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val receiver = NetworkStateReceive()
        val action = Intent(ConnectivityManager.CONNECTIVITY_ACTION)

        // isConnected is read from NetworkStateReceive itself, not from this instance, so its
        // value outlives the receiver. With no active network, onReceive sets it to false.
        @Suppress("DEPRECATION")
        shadowOf(cm).setActiveNetworkInfo(null)
        receiver.onReceive(app, action)
        assertEquals(false, NetworkStateReceive.isConnected)

        // A connected Wi-Fi NetworkInfo, so the next broadcast flips isConnected to true.
        @Suppress("DEPRECATION")
        val wifi = org.robolectric.shadows.ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
        )
        shadowOf(cm).setActiveNetworkInfo(wifi)
        receiver.onReceive(app, action)
        assertEquals(true, NetworkStateReceive.isConnected)
    }
}
