/*
 * Exercises the game centre over the JsbBridgeWrapper in both directions. fromScript posts a
 * responseOcMethod event carrying a method, optional params and a __callback_id, as if the game's
 * script had sent it, then drains the main looper so the centre's answer is delivered. Answers to
 * the script arrive on sealJSBridgeCallback and are parsed into toScript. Calls the native side
 * starts arrive on sealJSBridgeListener and are parsed into calls. The tests cover storage, mic,
 * enterGame replies, controller lookup, exitGame timing and destruction.
 */
package com.dorvinia.cylavik.game_center

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.dorvinia.cylavik.common.base.router.provider.host.IWalletModuleService
import com.luojilab.component.componentlib.router.Router
import com.tortevan.protocol.business.bean.WalletInfo
import java.lang.reflect.Proxy
import com.cocos.lib.JsbBridgeWrapper
import com.dorvinia.cylavik.game_center.controllers.IGameController
import com.dorvinia.cylavik.game_center.controllers.IGameLiveController
import com.dorvinia.cylavik.game_center.controllers.IGameProcessController
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.events.GameProcessEvent
import com.dorvinia.cylavik.lib_game_container.observers.EventObserver
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import platform.ControllerTypes
import server.RoomAnswers
import server.StandInUsers
import testsupport.LiveRooms
import java.util.concurrent.TimeUnit

/**
 * The game centre as the host starts it: its services answer what the game's script sends, the
 * controllers' calls reach the script and hear its replies, and a destroyed centre answers no more.
 */
@RunWith(RobolectricTestRunner::class)
class PCGameCenterTest {

    private val wrapper = JsbBridgeWrapper.getInstance()
    private val toScript = mutableListOf<JSONObject>()
    private val calls = mutableListOf<JSONObject>()
    private lateinit var center: PCGameCenter

    @Before
    fun start() {
        // The wallet module (its AppLike and service) is not in the build yet; the coin service that
        // the centre starts observes its wallet data, so the test hands the router one to observe.
        if (Router.getInstance().getService("IWalletModuleService") == null) {
            // Holds no value; it only has to exist so that the coin service has something to
            // observe.
            val wallet = MutableLiveData<WalletInfo>()
            // The proxy answers getWalletLiveData with that live data and every other method with
            // null. It is added only when absent, so a service already registered in the router is
            // kept.
            Router.getInstance().addService("IWalletModuleService", Proxy.newProxyInstance(
                javaClass.classLoader, arrayOf(IWalletModuleService::class.java)
            ) { _, method, _ -> if (method.name == "getWalletLiveData") wallet else null })
        }
        // Created without setup: the centre only needs the activity object, not its lifecycle.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        center = PCGameCenter.init(host, PCGameCenter.ENV_DEFAULT)
        wrapper.addNativeEventListener("sealJSBridgeCallback") { toScript += JSONObject(it) }
        wrapper.addNativeEventListener("sealJSBridgeListener") { calls += JSONObject(it) }
    }

    @After
    fun stop() {
        wrapper.removeAllNativeListenersForEvent("sealJSBridgeCallback")
        wrapper.removeAllNativeListenersForEvent("sealJSBridgeListener")
        PCGameCenter.center?.destroy()
    }

    /**
     * Plays the script's side of a call; the centre answers under callbackId on
     * sealJSBridgeCallback.
     */
    private fun fromScript(method: String, params: String?, callbackId: String) {
        val message = JSONObject().put("method", method).put("__callback_id", callbackId)
        // Params go in as a JSON string, not a nested object; with null the key is left out
        // entirely, as for exitGame.
        params?.let { message.put("params", it) }
        wrapper.dispatchEventToNative("responseOcMethod", message.toString())
        // Answers are posted to the main looper, so without this idle, toScript would still be
        // empty when the test reads it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theStartedCentreStoresAndReadsBackWhatTheGameAsks() {
        // init makes the new centre the current one that PCGameCenter.center returns.
        assertSame(center, PCGameCenter.center)
        fromScript("localStorageSetItem", """{"key":"gc_test","value":"v1"}""", "11")
        fromScript("localStorageGetItem", """{"key":"gc_test"}""", "12")

        // One answer per request, in request order, each under its own id.
        assertEquals(listOf("11", "12"), toScript.map { it.getString("__callback_id") })
        // Index 1 is the answer to the get, which must return the value stored by the set.
        val answer = toScript[1].getJSONObject("__params")
        assertEquals("success", answer.getString("status"))
        assertEquals("v1", answer.getString("value"))
    }

    @Test
    fun setMicModeAnswersTheGameUnderItsCallIdOnceTheSeatOpensTheMic() {
        val rooms = LiveRooms()
        try {
            // a guest seated in the stand-in's party room opens the mic from the game
            val guest = StandInUsers.OTHERS[1]
            rooms.signIn(guest)
            rooms.enter(RoomAnswers.PARTY_ROOM)
            // Signing in and entering the room may already have produced answers, so the list is
            // emptied and the first entry after the call is the mic answer.
            toScript.clear()
            fromScript("setMicMode", """{"userId":"$guest","status":true}""", "41")

            // Polls until an answer arrives, since the mic opens only once the seat does.
            val answer = rooms.await { toScript.firstOrNull() }
            assertEquals("41", answer.getString("__callback_id"))
            assertEquals("success", answer.getJSONObject("__params").getString("status"))
            assertTrue(answer.getJSONObject("__params").getBoolean("isOn"))
        } finally {
            // Closes the rooms even when an assertion fails, so later tests start without this
            // sign-in.
            rooms.close()
        }
    }

    @Test
    fun enterGameHearsTheScriptsReplyAndABrokenReplyCountsAsFailure() {
        val results = mutableListOf<Boolean>()
        val process = center.getController<IGameProcessController>()
        // Two identical calls still get separate callback ids, so each reply reaches only its own
        // callback.
        process.enterGame(1, 2, "home", false) { results += it }
        process.enterGame(1, 2, "home", false) { results += it }

        assertEquals(listOf("enterGame", "enterGame"), calls.map { it.getString("name") })
        assertEquals(2, calls[0].getJSONObject("__params").getInt("gameMode"))
        // calls[0] carries the first call's id; "not json" under the second id must yield false
        // rather than throw.
        fromScript("h5callback", """{"status":"success"}""", calls[0].get("__callback_id").toString())
        fromScript("h5callback", "not json", calls[1].get("__callback_id").toString())
        // An answered callback is spent: a second reply under the same id reaches nobody.
        fromScript("h5callback", """{"status":"success"}""", calls[0].get("__callback_id").toString())

        // The third reply, under the already answered first id, adds nothing: two results, not
        // three.
        assertEquals(listOf(true, false), results)
    }

    @Test
    fun controllersAreMadeOncePerTypeAndUnknownClassesGetAFreshOne() {
        val byClass = center.getController<IGameProcessController>()
        // The same instance is returned whether the controller is looked up by interface or by
        // type constant.
        assertSame(byClass, center.getControllerByType<IGameProcessController>(ControllerTypes.PROCESS_TYPE))
        assertSame(
            center.getController<IGameLiveController>(),
            center.getControllerByType<IGameLiveController>(ControllerTypes.LIVE_TYPE)
        )
        // The base interface maps to no cached controller, so each lookup builds a new one.
        assertNotSame(
            center.getControllerByClass(IGameController::class.java),
            center.getControllerByClass(IGameController::class.java)
        )
    }

    @Test
    fun exitGameAnswersFirstAndEndsTheProcessAfterADelay() {
        val ended = mutableListOf<GameProcessEvent>()
        center.registerEventObserver(GameProcessEvent::class.java, object : EventObserver<GameProcessEvent> {
            override fun onValue(event: GameProcessEvent) { ended += event }
        })
        fromScript("exitGame", null, "21")
        // The callback answer is sent at once, before any process event.
        assertEquals("21", toScript.single().getString("__callback_id"))
        assertTrue(ended.isEmpty())

        // The process end is posted with a delay of at most 100 ms; advancing the clock by 100 ms
        // delivers exactly one event.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        assertEquals(1, ended.size)
    }

    @Test
    fun aDestroyedCentreIsGoneAndSendsTheGameNothing() {
        center.destroy()
        assertNull(PCGameCenter.center)
        assertTrue(center.isDestroyed())
        // Sent after destruction, this request must produce no answer, so toScript stays empty.
        fromScript("localStorageGetItem", """{"key":"gc_test"}""", "31")
        assertTrue(toScript.isEmpty())
    }
}
