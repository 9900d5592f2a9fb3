package com.dorvinia.cylavik.liveroom.live

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.state.SelectionHolder
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.view.music.PartyLiveMusicManagerActivity
import com.dorvinia.cylavik.liveroom.live.view.activity.LiveActivity
import com.dorvinia.cylavik.liveroom.roomsetting.activity.LiveRoomShareActivity
import com.dorvinia.cylavik.liveroom.roomsetting.fragment.LiveRoomShareFriendsFragment
import com.dorvinia.cylavik.liveroom.roomsetting.fragment.LiveRoomShareMainFragment
import com.dorvinia.cylavik.liveroom.widget.party.gift.view.treasure.PartyGiftPanelTips
import com.dorvinia.cylavik.liveroom.widget.party.gift.view.treasure.PartyTreasureDetailsActivity
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.google.gson.Gson
import com.tortevan.protocol.business.bean.LiveGiftProduct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.RoomEntryServer

/**
 * The room's other screens, each opened from where the program opens it: the invite screen from a
 * game-invite action, the music manager from the room's music tab, the treasure box's details from
 * the gift panel's tip.
 */
@RunWith(RobolectricTestRunner::class)
class LiveRoomScreensTest {
    private val server = RoomEntryServer()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        AppContext.init(app)
        server.start()
        SelectionHolder.setIndex(1)
    }

    @After
    fun stop() {
        PCLiveCenter.getCenter()?.clearCenter()
        server.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("no answer", done())
    }

    private fun openRoom(): LiveActivity {
        server.room = """{"liveId":"9","userId":"5","model":1001,"name":"Room nine"}"""
        val intent = android.content.Intent(app, LiveActivity::class.java).putExtra(LiveActivity.LIVE_ID_KEY, "9")
        val screen = Robolectric.buildActivity(LiveActivity::class.java, intent).setup().get()
        idleUntil { screen.supportFragmentManager.findFragmentById(R.id.live_fragment)?.view != null }
        return screen
    }

    @Test
    fun aGameInviteActionOpensTheShareScreenOnItsFriendsTab() {
        SessionStorage.getSession().loginUser(10L, "10")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ModuleServiceUtil.HostService.actionService.action(
            """{"type":108,"extraData":{"groupId":"g1","gameId":"7","gameConfigId":"","gameSubType":2002}}""", host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(LiveRoomShareActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(LiveRoomShareActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // subtype 2002 opens on the friends tab
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.live_room_share_fragment) is LiveRoomShareFriendsFragment)
        assertEquals(app.getString(R.string.live_invite_tab_funbox_friends),
            screen.findViewById<TextView>(R.id.live_room_share_title).text.toString())
        // without a game config, closing steps back to the share tab instead of leaving
        screen.findViewById<View>(R.id.live_room_share_closeBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.live_room_share_fragment) is LiveRoomShareMainFragment)
        assertEquals(app.getString(R.string.live_room_share),
            screen.findViewById<TextView>(R.id.live_room_share_title).text.toString())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun theRoomsMusicTabOpensTheMusicManager() {
        val screen = openRoom()
        screen.findViewById<View>(R.id.view_music_tab).performClick()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(PartyLiveMusicManagerActivity::class.java.name, intent.component!!.className)
        val manager = Robolectric.buildActivity(PartyLiveMusicManagerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(manager.isFinishing)
        assertEquals(View.VISIBLE, manager.window.decorView.findViewById<View>(android.R.id.content).visibility)
    }

    @Test
    fun theTreasureTipOpensTheBoxsGiftsInRowsOfThree() {
        server.answers["GiftService/getBoxGiftById"] =
            """{"desc":"box","gifts":[{"productId":"g1","name":"Rose"},{"productId":"g2","name":"Ring"},{"productId":"g3","name":"Car"},{"productId":"g4","name":"Ship"}]}"""
        val screen = openRoom()
        val tips = screen.findViewById<PartyGiftPanelTips>(R.id.v_gift_tips)
        tips.data = Gson().fromJson("""{"productId":"box1","type":4,"name":"Box"}""", LiveGiftProduct::class.java)
        tips.performClick()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(PartyTreasureDetailsActivity::class.java.name, intent.component!!.className)
        val details = Robolectric.buildActivity(PartyTreasureDetailsActivity::class.java, intent).setup().get()
        idleUntil { server.calls.any { it.endsWith("/getBoxGiftById") } && details.findViewById<LinearLayout>(R.id.layout_item)?.childCount == 2 }
        assertFalse(details.isFinishing)
    }

    @Test
    fun aBoxTheServerDoesNotKnowClosesItsDetails() {
        server.answers["GiftService/getBoxGiftById"] = """{"desc":"none"}"""
        val screen = openRoom()
        val tips = screen.findViewById<PartyGiftPanelTips>(R.id.v_gift_tips)
        tips.data = Gson().fromJson("""{"productId":"box2","type":4}""", LiveGiftProduct::class.java)
        tips.performClick()
        val details = Robolectric.buildActivity(PartyTreasureDetailsActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        idleUntil { details.isFinishing }
    }
}
