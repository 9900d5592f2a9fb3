/*
 * Each test builds LiveRoomShareActivity from the intent the host's action service starts, waits
 * for the friends list to hold the two friends the server answers with, and lays the list out by
 * hand so its row holders exist. It then taps rows, the send button or back, and reads the outcome
 * from two places: the server's recorded calls show which requests went out, and the activity
 * shadow's result code and intent show what the screen handed back. Setup logs in user 10 and
 * initialises PongCore before the server starts, and the server is stopped after each test.
 */
package com.dorvinia.cylavik.liveroom.roomsetting

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.state.SelectionHolder
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.roomsetting.activity.LiveRoomShareActivity
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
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
import org.robolectric.annotation.Config
import testsupport.RoomEntryServer
import testsupport.StandInServers.awaitOnMain

/**
 * The invite screen as a team-up action (type 108) opens it: it lists the friends the server
 * names, and the checked ones are invited to the team through the server, whose team id goes
 * back to the caller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.screens"])
class LiveRoomShareScreenTest {
    /**
     * answers maps a service path to the JSON the server returns for it; calls records each path
     * that reached it.
     */
    private val server = RoomEntryServer()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        AppContext.init(app)
        AppContext.setApplication(app)
        PongCore.getInstance().init()
        // The screen is opened with user 10 logged in, so its friend and team requests go out for
        // that user.
        SessionStorage.getSession().loginUser(10L, "10")
        SelectionHolder.setIndex(1)
        server.start()
        // Two friends on a single last page, so the list settles at exactly two rows, which the
        // waits below check for.
        server.answers["FriendsService/listInviteFriends"] =
            """{"friendInfos":[{"user":{"userId":"21","name":"Ana","band":"2100"},"status":1},
               {"user":{"userId":"22","name":"Bea","band":"2200"},"status":1}],"isLastPage":true}"""
    }

    @After
    fun stop() {
        server.stop()
    }

    private fun shareIntent(extra: String): Intent {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // extraData is spliced into the action JSON unquoted, so callers pass the text of a JSON
        // object.
        ModuleServiceUtil.HostService.actionService.action("""{"type":108,"extraData":$extra}""", host)
        return shadowOf(host).nextStartedActivity
    }

    private fun open(extra: String): LiveRoomShareActivity {
        val intent = shareIntent(extra)
        assertEquals(LiveRoomShareActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(LiveRoomShareActivity::class.java, intent).setup().get()
    }

    /**
     * May be null before the screen has laid out its views, which is why the callers use a safe
     * call.
     */
    private fun friendsList(screen: LiveRoomShareActivity) =
        screen.findViewById<RecyclerView>(R.id.live_room_gameFriends_list)

    @Test
    fun checkedFriendsAreInvitedToTheTeamAndItsIdGoesBack() {
        server.answers["TeamMatchService/teamUpWithUser"] = """{"teamId":"T-77"}"""
        val screen = open("""{"groupId":"77","gameId":"ludo-1","gameConfigId":"cfg-3","gameSubType":2002}""")
        // a team-up invite opens on the friends tab
        assertEquals(getLocalizedString(R.string.live_invite_tab_funbox_friends),
            screen.findViewById<TextView>(R.id.live_room_share_title).text.toString())
        // Waits until the adapter holds both friends, so both rows can be tapped.
        val list = awaitOnMain(60) { friendsList(screen)?.takeIf { it.adapter?.itemCount == 2 } }
        // Measure specs of 0 are UNSPECIFIED; measuring and then laying out at 1080 by 1920 makes
        // the RecyclerView create its rows, so findViewHolderForAdapterPosition can return them.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertTrue(server.calls.any { it.endsWith("FriendsService/listInviteFriends") })

        // nothing checked: sending does nothing
        screen.findViewById<ImageView>(R.id.live_room_share_gameFriends_sendBtn).performClick()
        // With no friend checked, tapping send must not reach teamUpWithUser.
        assertFalse(server.calls.any { it.endsWith("/teamUpWithUser") })

        // Tapping row 1 checks that friend; send must then reach teamUpWithUser and finish the
        // screen.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        screen.findViewById<ImageView>(R.id.live_room_share_gameFriends_sendBtn).performClick()
        awaitOnMain(60) { screen.isFinishing.takeIf { it } }
        assertTrue(server.calls.any { it.endsWith("TeamMatchService/teamUpWithUser") })
        // The shadow keeps what the screen passed to setResult: RESULT_OK, with the server's team
        // id under INVITE_2V2_TEAM_ID.
        val result = shadowOf(screen)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("T-77", result.resultIntent.getStringExtra("INVITE_2V2_TEAM_ID"))
    }

    @Test
    fun aRefusedInviteClosesTheScreenWithoutATeam() {
        // the server answers without a team
        server.answers["TeamMatchService/teamUpWithUser"] = "null"
        val screen = open("""{"groupId":"77","gameId":"ludo-1","gameConfigId":"cfg-3","gameSubType":2002}""")
        val list = awaitOnMain(60) { friendsList(screen)?.takeIf { it.adapter?.itemCount == 2 } }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // One friend is checked so that send goes out; with no team in the answer, the screen
        // finishes with RESULT_CANCELED.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.findViewById<ImageView>(R.id.live_room_share_gameFriends_sendBtn).performClick()
        awaitOnMain(60) { screen.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
    }

    @Test
    fun backOnTheFriendsTabOfARoomInviteStepsBackToTheShareTab() {
        // a room's own invite (no game config) opens on the friends tab too, and back leads to the share page
        val screen = open("""{"groupId":"77","gameId":"","gameConfigId":"","gameSubType":2002}""")
        awaitOnMain(60) { friendsList(screen)?.takeIf { it.adapter?.itemCount == 2 } }
        // onKeyDown returning true means the screen consumed back; after the looper runs, the
        // screen must still be open with the share title showing.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)
        assertEquals(getLocalizedString(R.string.live_room_share),
            screen.findViewById<TextView>(R.id.live_room_share_title).text.toString())
    }
}
