package com.dorvinia.cylavik.liveroom.live

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.activities.fm.NavBarActivity
import com.dorvinia.cylavik.app.startup.launch.tasks.SyncInitDataTask
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import com.dorvinia.cylavik.commonbusiness.push.PushDispatcher
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.bean.LiveRoomSeat
import com.dorvinia.cylavik.liveroom.common.view.seat.LiveRoomSeatsView
import com.dorvinia.cylavik.liveroom.live.view.activity.LiveActivity
import com.dorvinia.cylavik.liveroom.live.view.service.BeInLivingService
import com.dorvinia.cylavik.liveutilities.RtcEngineProvider
import com.dorvinia.cylavik.liveutilities.StandInRtcEngine
import com.dorvinia.cylavik.wallet.wealth_level.view.widget.GlobalWealthLevelUpdateFloatView
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.RoomAnswers
import testsupport.LiveRooms
import testsupport.SignIn
import testsupport.texts

/**
 * The room screen as the program opens it: a room action (type 16) goes through the host's action
 * service to the live room's service, which opens LiveActivity; the room enters through the server
 * (the IDL stand-in's rooms) and by the entry's code shows the party room, a dialog, or closes;
 * the party room's exit leaves the room.
 */
@RunWith(RobolectricTestRunner::class)
// the room tests' sandbox: entered rooms keep polling the server, and the sign-in starts the push connection for good
@Config(instrumentedPackages = ["sandbox.liveroomrules"])
class LiveActivityTest {
    private val rooms = LiveRooms()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() = rooms.close()

    @Test
    fun theRoomServiceShowsTheNotificationThatLeadsBackToTheRoom() {
        val service = Robolectric.buildService(BeInLivingService::class.java).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertNotNull(notification)
        assertEquals(app.getString(R.string.service_listen_live),
            notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())
        val back = shadowOf(notification.contentIntent).savedIntent
        assertEquals(LiveActivity::class.java.name, back.component!!.className)
        Robolectric.buildService(BeInLivingService::class.java).create().destroy()
    }

    @Test
    fun anEntryWithoutARoomClosesTheScreen() {
        rooms.signInNew()
        // a room the server does not hold
        val screen = rooms.open(404).get()
        rooms.await { screen.takeIf { it.isFinishing } }
        assertEquals(null, screen.supportFragmentManager.findFragmentById(R.id.live_fragment))
    }

    @Test
    fun aKickedOutUserSeesTheDialogAndItsDismissalClosesTheRoom() {
        val party = rooms.rooms.room(RoomAnswers.PARTY_ROOM)
        rooms.signIn(party.kicked.first())
        val screen = rooms.open(party.liveId).get()
        val dialog: Dialog = rooms.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertFalse(screen.isFinishing)
        assertTrue(texts(dialog.window!!.decorView).contains(app.getString(R.string.live_room_had_be_kicked_out)))
        dialog.dismiss()
        rooms.settle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun tooManyPasswordTriesWithoutThePageEndInAForcedDialog() {
        // the locked room's user who gave it too many wrong passwords comes again
        val locked = rooms.rooms.room(RoomAnswers.LOCKED_ROOM)
        rooms.signIn(locked.wrongTries.maxByOrNull { it.value }!!.key)
        val screen = rooms.open(locked.liveId).get()
        val dialog: Dialog = rooms.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(null, screen.supportFragmentManager.findFragmentByTag("EnterPasswordPage"))
        assertTrue(texts(dialog.window!!.decorView).contains(app.getString(R.string.liveroom_input_password_limited)))
    }

    @Test
    fun aUserWhoClosesTheLockedRoomsPasswordPageAtOnceLeavesTheRoom() {
        rooms.signInNew()
        val locked = rooms.rooms.room(RoomAnswers.LOCKED_ROOM)
        val opened = rooms.open(locked.liveId)
        val screen = opened.get()
        val page = rooms.await { screen.supportFragmentManager.findFragmentByTag("EnterPasswordPage")?.takeIf { it.view != null } }
        // closed before the page asks for the keyboard, and the room's screen ended by the system
        page.requireView().findViewById<View>(R.id.iv_close).performClick()
        assertTrue(screen.isFinishing)
        opened.pause().stop().destroy()
        rooms.settle()
        assertTrue(screen.isDestroyed)
    }

    @Test
    fun theLockedRoomsPasswordPageShowsAgainWhenThePhoneTurns() {
        rooms.signInNew()
        val locked = rooms.rooms.room(RoomAnswers.LOCKED_ROOM)
        val opened = rooms.open(locked.liveId)
        rooms.await { opened.get().supportFragmentManager.findFragmentByTag("EnterPasswordPage")?.takeIf { it.view != null } }
        // the phone turns: the system builds the screen and its pages again, and the screen enters anew
        opened.recreate()
        // the password page, with its tips, whose close still leaves the room
        val page = rooms.await { opened.get().supportFragmentManager.findFragmentByTag("EnterPasswordPage")?.takeIf { it.view != null } }
        assertEquals(app.getString(R.string.liveroom_lock_enter_room), page.requireView().findViewById<TextView>(R.id.tv_msg).text.toString())
        page.requireView().findViewById<View>(R.id.iv_close).performClick()
        rooms.settle()
        assertTrue(opened.get().isFinishing)
    }

    @Test
    fun anEnteredRoomShowsItsSeatsAndRunsInTheForegroundUntilTheUserLeaves() {
        val me = rooms.signInNew()
        val party = rooms.rooms.room(RoomAnswers.PARTY_ROOM)
        val (screen, fragment) = rooms.enter(party.liveId)
        // the server's seats, the host on the first
        val seats = fragment.requireView().findViewById<LiveRoomSeatsView>(R.id.fl_seats_container)
        rooms.await { seats.seatList.takeIf { it.isNotEmpty() } }
        assertEquals(party.host.toString(), seats.seatList[0].userId)
        assertTrue(party.present.contains(me.id))
        val started = generateSequence { shadowOf(app).nextStartedService }.map { it.component?.className }.toList()
        assertTrue(started.toString(), started.contains(BeInLivingService::class.java.name))

        // the header's close offers the exit, which leaves the room
        screen.findViewById<View>(R.id.iv_close).performClick()
        rooms.settle()
        screen.findViewById<View>(R.id.iv_party_exit).performClick()
        rooms.await { screen.takeIf { it.isFinishing } }
        rooms.await { party.takeIf { !it.present.contains(me.id) } }
        assertEquals(BeInLivingService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun aUserTakesAFreeSeatAndLeavesItFromItsMenu() {
        val me = rooms.signInNew()
        // the user allowed the microphone before (a phone keeps it), so entering joins the room's call at once
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val party = rooms.rooms.room(RoomAnswers.PARTY_ROOM)
        val (_, fragment) = rooms.enter(party.liveId)
        // the RTC dispatch let the user into the room's call channel, which the RTC engine joined as the user
        val engine = RtcEngineProvider.getEngine(0) as StandInRtcEngine
        rooms.await { engine.takeIf { it.isJoined && it.channelId == "live-${party.liveId}" && it.uid == me.id } }
        // off a seat the user listens: the call's audience, the mic closed
        rooms.await { engine.takeIf { !it.isBroadcaster && it.isLocalAudioMuted } }
        val seats = fragment.requireView().findViewById<LiveRoomSeatsView>(R.id.fl_seats_container)
        // the seats' actions wait for the user's own place in the room (its role)
        rooms.await { PCLiveCenter.getCenter()?.getController<ILiveInfoController>(ControllerType.INFO)?.roomUserInfo }
        val free = rooms.await { seats.seatList.indexOfFirst { it.state == LiveRoomSeat.MIC_AVAILABLE }.takeIf { it >= 0 } }
        seatView(seats, free).performClick()
        rooms.await { seats.seatList[free].takeIf { it.userId == me.id.toString() } }
        assertEquals(me.id, party.seats[seats.seatList[free].seatNum])
        // the room's next seat poll finds the user on it: a broadcaster in the call, the mic open
        rooms.await { engine.takeIf { it.isBroadcaster && !it.isLocalAudioMuted } }

        // a later tap on the user's own seat opens its menu (past the seats' 500 ms double-tap guard), whose leave frees it
        Thread.sleep(600)
        seatView(seats, free).performClick()
        val leave = app.getString(R.string.live_room_seat_leave_the_mic)
        rooms.await {
            shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView?.let { allViews(it) }
                ?.firstOrNull { it.hasOnClickListeners() && texts(it).contains(leave) }
        }.performClick()
        rooms.await { seats.seatList[free].takeIf { it.userId == null && it.state == LiveRoomSeat.MIC_AVAILABLE } }
        assertEquals(0L, party.seats[seats.seatList[free].seatNum])
        rooms.await { engine.takeIf { !it.isBroadcaster && it.isLocalAudioMuted } }
    }

    @Test
    fun anotherUsersCrownUpShowsOverTheEnteredRoom() {
        rooms.signInNew()
        Robolectric.buildActivity(NavBarActivity::class.java, SignIn.home).setup()
        val party = rooms.rooms.room(RoomAnswers.PARTY_ROOM)
        val (screen, _) = rooms.enter(party.liveId)
        // the host's crown-up, broadcast to live rooms (scope 1, type 504, show type 1)
        val info = JSONObject().put("level", 3).put("showType", 1).put("duration", 5)
            .put("simpleuser", JSONObject().put("userId", party.host.toString()).put("name", "Host"))
        val push = JSONObject().put("scope", 1).put("type", 504).put("data", info.toString())
        PushDispatcher.dispatchPush(push.toString().toByteArray(Charsets.UTF_8))
        rooms.await { allViews(screen.window.decorView).firstOrNull { it is GlobalWealthLevelUpdateFloatView } }
    }

    @Test
    fun theHostsThemeOptionOpensTheHostsThemePage() {
        val party = rooms.rooms.room(RoomAnswers.PARTY_ROOM)
        rooms.signIn(party.host)
        // the start's global config task, now that the program asks the server
        SyncInitDataTask().run()
        rooms.await { GlobalConfigManager.getInstance().globalConfig?.liveRoomModifyThemeByMasterAction }
        val (screen, _) = rooms.enter(party.liveId)
        // the server tells the user its role in the room: the host (scope 1, type 104, role 1)
        val role = JSONObject().put("liveId", party.liveId.toString()).put("userRole", JSONObject().put("role", 1))
        val push = JSONObject().put("scope", 1).put("type", 104).put("data", role.toString())
        PushDispatcher.dispatchPush(push.toString().toByteArray(Charsets.UTF_8))
        rooms.settle()

        // the host's more menu: its theme option opens the host's theme page, not the managers'
        screen.findViewById<View>(R.id.iv_more).performClick()
        val menu = rooms.await { shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView }
        menu.findViewById<View>(R.id.layout_more_option3).performClick()
        val page = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
        assertEquals("https://theme.example/master", page?.dataString)
    }

    private fun seatView(seats: LiveRoomSeatsView, index: Int): View =
        rooms.await { allViews(seats).filterIsInstance<RecyclerView>().first().findViewHolderForAdapterPosition(index)?.itemView }

    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())
}
