/*
 * Tests GameJSBridge inside a GameContainer built on a host whose lifecycle never runs. Recorder
 * is a GameService that lists "testBridge" as its method and "ping" as its event, and it records
 * handle calls and counts destroys. fromScript dispatches a raw message through the JSB wrapper
 * and idles the main looper. A message reaches a service only when its outer name is among the
 * service's methods and its inner "method" is among its events. The enable flag is switched on the
 * bridge class, so teardown turns it back on after every test.
 */
package com.dorvinia.cylavik.lib_game_container

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.gameevent.GameEventImpl
import com.cocos.lib.JsbBridgeWrapper
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lib_game_container.observers.EventObserver
import com.dorvinia.cylavik.lib_game_container.service.GameService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The game container's bridge: what the game's script sends reaches the services that list its
 * name, "release" ends them instead, and the scene-loaded service marks the container active once.
 */
@RunWith(RobolectricTestRunner::class)
class GameJSBridgeTest {

    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).get()
    /**
     * The three null arguments are left empty; the tests use only the container's bridge,
     * services, event processor and active flag.
     */
    private val container = GameContainer(host, null, null, null)

    private class Recorder(bridge: GameJSBridge) : GameService(bridge) {
        val calls = mutableListOf<Pair<String?, String?>>()
        var destroyed = 0
        // Stores the method and raw params for each delivered message, so tests can check both the
        // routing and the payload.
        override fun handle(containerView: FrameLayout?, gameContainer: GameContainer, method: String?, params: String?, callbackId: String?) {
            calls += method to params
        }
        override fun onDestroy() { destroyed++ }
        override fun getMethods() = arrayOf("testBridge")
        override fun getEvents() = arrayOf("ping")
    }

    private fun fromScript(name: String, json: String) {
        JsbBridgeWrapper.getInstance().dispatchEventToNative(name, json)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun enable() = GameJSBridge.enableBridge(true)

    @Test
    fun anEventReachesOnlyTheServiceThatListsIt() {
        val recorder = Recorder(container.jsBridge).also { container.addService(it) }
        // The inner params is a JSON string, and handle receives it as that text, with the
        // escaping gone.
        fromScript("testBridge", """{"method":"ping","params":"{\"a\":1}","__callback_id":"7"}""")
        // "pong" is not among Recorder's events, so this message never reaches handle.
        fromScript("testBridge", """{"method":"pong"}""")
        assertEquals(listOf("ping" to """{"a":1}"""), recorder.calls)
    }

    @Test
    fun releaseEndsTheServiceInsteadOfCallingIt() {
        val recorder = Recorder(container.jsBridge).also { container.addService(it) }
        // With "release" true, the service is destroyed and handle is not called.
        fromScript("testBridge", """{"method":"ping","release":true}""")
        assertEquals(1, recorder.destroyed)
        assertTrue(recorder.calls.isEmpty())
    }

    @Test
    fun aDisabledBridgeAndABrokenMessageReachNoService() {
        val recorder = Recorder(container.jsBridge).also { container.addService(it) }
        // Messages sent while the bridge is off are dropped, not queued; once it is back on, a
        // body that is not JSON is dropped as well.
        GameJSBridge.enableBridge(false)
        fromScript("testBridge", """{"method":"ping"}""")
        GameJSBridge.enableBridge(true)
        fromScript("testBridge", "not json")
        assertTrue(recorder.calls.isEmpty())
    }

    @Test
    fun theLoadedSceneActivatesTheContainerOnce() {
        var loaded = 0
        container.eventProcessor.addEventObserver(GameEventImpl::class.java, object : EventObserver<GameEventImpl> {
            override fun onValue(event: GameEventImpl) { loaded++ }
        })
        // Sent twice: the container turns active, but only one GameEventImpl is published.
        fromScript("responseOcMethod", """{"method":"notifyGamehallLoaded"}""")
        fromScript("responseOcMethod", """{"method":"notifyGamehallLoaded"}""")
        assertTrue(container.active)
        assertEquals(1, loaded)
    }
}
