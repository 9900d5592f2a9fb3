/*
 * Drives the game service that the router hands out against a running game centre. Each test
 * builds a host activity, starts a fresh PCGameCenter on it, and records every message the native
 * side sends to the game script under the sealJSBridgeListener event. Opening a game is checked in
 * two steps: the intent the host started, then the enterGame message the game screen sends once
 * the main looper has run. Process starts are checked through the GameProcessEvents the centre
 * delivers to a registered observer.
 */
package com.dorvinia.cylavik.game

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.state.SelectionHolder
import com.cocos.lib.JsbBridgeWrapper
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.game.container.core.activities.GameViewActivity
import com.dorvinia.cylavik.game.match.view.activity.CreateVIPRoomActivity
import com.dorvinia.cylavik.game.service.GameModuleServiceImpl
import com.dorvinia.cylavik.game_center.constant.GameMode
import com.dorvinia.cylavik.game_center.constant.GameSubType
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.events.GameProcessEvent
import com.dorvinia.cylavik.lib_game_container.observers.EventObserver
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The game module as the program reaches it: the router loads GameAppLike for the game service,
 * and the service opens the game screens and talks to the running game centre.
 */
// The program's start with every module's services, in a sandbox of its own.
@Config(instrumentedPackages = ["sandbox.gamescreens"])
@RunWith(RobolectricTestRunner::class)
class GameModuleServiceTest {

    /**
     * The wrapper is a process-wide singleton, so the listener added in start must be removed in
     * stop, or a later test would also fill this test's list.
     */
    private val wrapper = JsbBridgeWrapper.getInstance()
    /**
     * Each raw bridge payload, parsed in arrival order so tests can read its name and __params.
     */
    private val calls = mutableListOf<JSONObject>()
    private lateinit var host: AppCompatActivity
    private lateinit var center: PCGameCenter

    @Before
    fun start() {
        // the launcher's mark that the program started from it (screens opened without it close)
        SelectionHolder.setIndex(1)
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The centre must exist before any game screen is created, because a screen built without
        // one closes (see theGameScreenClosesWhenTheGameCentreIsGone).
        center = PCGameCenter.init(host, PCGameCenter.ENV_DEFAULT)
        wrapper.addNativeEventListener("sealJSBridgeListener") { calls += JSONObject(it) }
    }

    @After
    fun stop() {
        wrapper.removeAllNativeListenersForEvent("sealJSBridgeListener")
        // Safe call: a test may already have destroyed the centre, and a destroyed centre is no
        // longer current.
        PCGameCenter.center?.destroy()
    }

    /**
     * A getter, so every use reads the router's current game service again.
     */
    private val service get() = ModuleServiceUtil.GameService.gameModuleService

    @Test
    fun theGameServiceOpensTheGameScreenWhichEntersTheGame() {
        assertTrue(service is GameModuleServiceImpl)
        var closeHost: Boolean? = null
        // The last argument receives whether the host should close after the game opens; here it
        // must be true.
        service.transactionGameOpen(host, 1, GameMode.TVT, "home", false) { closeHost = it }
        assertEquals(true, closeHost)

        val intent = shadowOf(host).nextStartedActivity
        assertEquals(GameViewActivity::class.java.name, intent.component!!.className)
        val game = Robolectric.buildActivity(GameViewActivity::class.java, intent).create().get()
        // The screen sends enterGame from posted work, so the main looper is drained before calls
        // is read.
        shadowOf(Looper.getMainLooper()).idle()

        // single fails unless exactly one enterGame message was sent, which also catches a
        // duplicate send.
        val enter = calls.single { it.getString("name") == "enterGame" }
        assertEquals(GameMode.TVT, enter.getJSONObject("__params").getInt("gameMode"))
        assertFalse(game.isFinishing)
    }

    @Test
    fun theGameScreenClosesWhenTheGameCentreIsGone() {
        service.transactionGameOpen(host, 1, GameMode.TVT, "home", false) {}
        val intent = shadowOf(host).nextStartedActivity
        // The centre is destroyed after the intent was issued but before the screen is created, so
        // only the screen's own check can close it.
        center.destroy()
        val game = Robolectric.buildActivity(GameViewActivity::class.java, intent).create().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(game.isFinishing)
    }

    @Test
    fun startGameProcessHandsTheCentreTheModeOfTheSubType() {
        val events = mutableListOf<GameProcessEvent>()
        center.registerEventObserver(GameProcessEvent::class.java, EventObserver { events += it })

        // The subtype picks the mode: TEAM_LUDO gives TAF, QUICK_MODE_LUDO gives TVT and
        // VIP_LEVER_LUDO gives BATTLE_KNIGHT, one event per call in call order.
        service.startGameProcess(true, GameSubType.TEAM_LUDO, "home")
        service.startGameProcess(true, GameSubType.QUICK_MODE_LUDO, "home")
        service.startGameProcess(false, GameSubType.VIP_LEVER_LUDO, "vip")

        assertEquals(listOf(GameMode.TAF, GameMode.TVT, GameMode.BATTLE_KNIGHT), events.map { it.gameMode })
        assertEquals(listOf(true, true, false), events.map { it.isOpen })
        assertEquals("vip", events.last().source)
    }

    @Test
    fun createVipRoomWithoutModeDataCloses() {
        // Built from no intent, so the screen has no mode data and must finish during setup.
        val screen = Robolectric.buildActivity(CreateVIPRoomActivity::class.java).setup().get()
        assertTrue(screen.isFinishing)
    }
}
