package com.dorvinia.cylavik.liveroom.roomsetting

import android.app.Activity
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.roomsetting.activity.LiveRoomShareActivity
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInUsers
import testsupport.SignIn
import testsupport.StandInServers
import testsupport.StandInServers.awaitOnMain

/**
 * The invite screen as a team-up action (type 108) opens it for a user signed in through the login
 * screen: it lists the user's friends as the server holds them, and the checked ones are invited to
 * the team through the server, which puts them in it (a 2V2 team holds two) and whose team id goes
 * back to the caller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.screens"])
class LiveRoomShareScreenTest {
    private val app get() = RuntimeEnvironment.getApplication()
    // one of the users there from the start, who has friends, signed in with its number
    private val me get() = StandInServers.idl.users().get(StandInUsers.OTHERS[0])

    @Before
    fun start() {
        assertEquals(me.id, SignIn.byPhone("555${me.id}"))
    }

    @After
    fun signOut() = SessionStorage.getSession().logout()

    private fun teamUps() = StandInServers.idl.asked().count { it.endsWith("TeamMatchService/teamUpWithUser") }

    private fun open(extra: String): LiveRoomShareActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ModuleServiceUtil.HostService.actionService.action("""{"type":108,"extraData":$extra}""", host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(LiveRoomShareActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(LiveRoomShareActivity::class.java, intent).setup().get()
    }

    /** The friends' list once it shows the user's friends, laid out. */
    private fun friends(screen: LiveRoomShareActivity): RecyclerView {
        val list = awaitOnMain(60) {
            screen.findViewById<RecyclerView>(R.id.live_room_gameFriends_list)?.takeIf { it.adapter?.itemCount == me.friends.size }
        }
        return list
    }

    /** Taps the friend at [position] in the list, laid out as it shows. */
    private fun check(list: RecyclerView, position: Int) {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun send(screen: LiveRoomShareActivity) =
        screen.findViewById<ImageView>(R.id.live_room_share_gameFriends_sendBtn).performClick()

    @Test
    fun aCheckedFriendIsInvitedToTheTeamAndItsIdGoesBack() {
        val screen = open("""{"groupId":"77","gameId":"ludo-1","gameConfigId":"cfg-3","gameSubType":2002}""")
        // a team-up invite opens on the friends tab
        assertEquals(getLocalizedString(R.string.live_invite_tab_funbox_friends),
            screen.findViewById<TextView>(R.id.live_room_share_title).text.toString())
        val list = friends(screen)

        // nothing checked: sending does nothing
        val before = teamUps()
        send(screen)
        assertEquals(before, teamUps())

        check(list, 1)
        send(screen)
        awaitOnMain(60) { screen.isFinishing.takeIf { it } }
        val result = shadowOf(screen)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("77", result.resultIntent.getStringExtra("INVITE_2V2_TEAM_ID"))
        assertEquals(listOf(me.id, me.friends[1]), StandInServers.idl.rooms().team("77"))
    }

    @Test
    fun anInviteTheTeamHasNoRoomForClosesTheScreenWithoutATeam() {
        val screen = open("""{"groupId":"78","gameId":"ludo-1","gameConfigId":"cfg-3","gameSubType":2002}""")
        val list = friends(screen)
        // two friends for the one place left
        check(list, 0)
        check(list, 1)
        send(screen)
        awaitOnMain(60) { screen.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        assertEquals(null, StandInServers.idl.rooms().team("78"))
    }

    @Test
    fun backOnTheFriendsTabOfARoomInviteStepsBackToTheShareTab() {
        // a room's own invite (no game config) opens on the friends tab too, and back leads to the share page
        val screen = open("""{"groupId":"79","gameId":"","gameConfigId":"","gameSubType":2002}""")
        friends(screen)
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)
        assertEquals(getLocalizedString(R.string.live_room_share),
            screen.findViewById<TextView>(R.id.live_room_share_title).text.toString())
    }
}
