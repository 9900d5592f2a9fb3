package com.dorvinia.cylavik.user.user.view.activity

import android.app.Activity
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.constant.UserCardEntrance
import com.dorvinia.cylavik.user.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowProcess
import server.StandInUsers
import testsupport.SignIn
import testsupport.StandInServers
import testsupport.StandInServers.awaitOnMain

/**
 * The user card, opened as the game opens it on a player's portrait: it shows the card with its
 * report button for another user and its room options hidden for a plain viewer, asks for the
 * user's profile, and its add-friend button sends a friend request, which waits at that user.
 * Another user's profile home, opened as the social lists open it: its profile loads without a crash
 * and hides the room entry of a user in no room, its bottom button offers to add the user, and a tap
 * sends the friend request through the home screen's social center; once the server takes it the
 * button reads as sent and further taps send nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.userjobs"])
class GeneralUserCardActivityTest {

    /** The calls the sandbox's server stand-in got during this test. */
    private var before = 0
    private fun asked() = StandInServers.idl.asked().drop(before)

    private lateinit var me: StandInUsers.User

    /** The home screen makes the social center and holds it while it lives. */
    private lateinit var socialCenter: Any

    @Before
    fun setUp() {
        before = StandInServers.idl.asked().size
        me = StandInServers.idl.users().get(SignIn.byPhone())
        socialCenter = ModuleServiceUtil.SocialModuleService.socialModuleService.initPCSocialCenter()
    }

    private fun open(userId: String): GeneralUserCardActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = ModuleServiceUtil.UserService.userModuleService
            .getGeneralUserCardIntent(host, userId, UserCardEntrance.Game.reportValue)
        return Robolectric.buildActivity(GeneralUserCardActivity::class.java, intent).setup().get()
    }

    private fun openHomeOf(userId: Long): UserPlusHomeActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(host, userId, "sociallist_head")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(UserPlusHomeActivity::class.java, intent).setup().get()
    }

    @Test
    fun theCardOfAnotherPlayerShowsAndSendsAFriendRequest() {
        val other = StandInServers.idl.users().get(StandInUsers.OTHERS[1])
        val card = open("${other.id}")
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.live_user_card_manage).visibility)
        assertEquals(View.GONE, card.findViewById<View>(R.id.v_group_room_option).visibility)
        awaitOnMain { asked().firstOrNull { it.endsWith("/getUserProfile") } }

        card.findViewById<View>(R.id.v_user_card_friend).performClick()
        awaitOnMain { other.friendRequests.takeIf { it.contains(me.id) } }
    }

    @Test
    fun theSignedInUsersOwnCardHasNoReportButton() {
        assertEquals(View.GONE, open("${me.id}").findViewById<View>(R.id.live_user_card_manage).visibility)
    }

    @Test
    fun addFriendSendsOneRequestAndMarksTheButtonSent() {
        val other = StandInServers.idl.users().get(StandInUsers.OTHERS[2])
        val home = openHomeOf(other.id)
        val title = home.findViewById<TextView>(R.id.send_msg_layout_title_tv)
        awaitOnMain { title.text.toString().takeIf { it == home.getString(R.string.social_friends_add) } }
        // The profile's bind hides the room entry of a user in no room; a crash in it ends the process.
        val enterRoom = home.findViewById<View>(R.id.user_card_enter_room)
        awaitOnMain { (enterRoom.visibility == View.GONE || ShadowProcess.wasKilled(Process.myPid())).takeIf { it } }
        assertFalse(ShadowProcess.wasKilled(Process.myPid()))

        home.findViewById<View>(R.id.user_others_opr_layout).performClick()
        awaitOnMain { other.friendRequests.takeIf { it.contains(me.id) } }
        awaitOnMain { title.text.toString().takeIf { it == home.getString(R.string.social_user_add_friend_sent) } }

        home.findViewById<View>(R.id.user_others_opr_layout).performClick()
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, asked().count { it.endsWith("/addFriends") })
    }

    @Test
    fun aProfileHomeTurnedAroundHoldsOneProfilePage() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(host, StandInServers.idl.users().get(StandInUsers.OTHERS[2]).id, "sociallist_head")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val home = Robolectric.buildActivity(UserPlusHomeActivity::class.java, intent).setup().recreate().get()
        assertEquals(1, home.findViewById<ViewGroup>(R.id.fl_content_root).childCount)
    }
}
