package com.dorvinia.cylavik.liveroom.live

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.state.SelectionHolder
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.commonbusiness.event.push.LiveSeatChangeEvent
import com.dorvinia.cylavik.commonbusiness.widget.message.view.PongMessageInputContainer
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.bean.LiveRoomSeat
import com.dorvinia.cylavik.liveroom.common.view.seat.LiveRoomSeatsView
import com.dorvinia.cylavik.liveroom.live.view.activity.LiveActivity
import com.dorvinia.cylavik.liveroom.live.view.fragment.FBPartyLiveFragment
import com.dorvinia.cylavik.liveroom.play.view.GroupInfoListFragment
import com.dorvinia.cylavik.liveroom.play.view.PlayInfosActivity
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.tortevan.protocol.live.bean.LiveSeat
import com.tortevan.protocol.live.bean.LiveSeatWrapper
import com.tortevan.protocol.user.bean.SimpleUser
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import testsupport.RoomEntryServer
import java.time.Duration

/**
 * The rules of an entered party room that its screen rests on: the seats the server and its
 * pushes give fill the seat grid (older seat lists are dropped), a blank comment does not go out
 * (LiveRoomCommentTest sends one, PartyGiftSendTest a gift), and the play button opens the room's
 * play list.
 */
@RunWith(RobolectricTestRunner::class)
// entered rooms keep polling the server; a sandbox of their own keeps that traffic from the other
// room tests' server
@Config(instrumentedPackages = ["sandbox.liveroomrules"])
class LiveRoomRulesTest {
    private val server = RoomEntryServer()
    private val app get() = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<LiveActivity>>()

    @Before
    fun start() {
        AppContext.init(app)
        SessionStorage.getSession().loginUser(10L, "10")
        server.start()
        server.room = """{"liveId":"9","userId":"5","model":1001,"name":"Room nine"}"""
        SelectionHolder.setIndex(1)
    }

    @After
    fun stop() {
        ActivityStack.getInstance().getActivitiesByClass(LiveActivity::class.java).forEach { it.finish() }
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        PCLiveCenter.getCenter()?.clearCenter()
        server.stop()
    }

    /** The room as a room action (type 16) opens it, once the party room shows. */
    private fun enterRoom(): Pair<LiveActivity, View> {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ModuleServiceUtil.HostService.actionService.action("""{"type":16,"id":"9"}""", host)
        val controller = Robolectric.buildActivity(LiveActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        opened.add(controller)
        val screen = controller.get()
        val room = await {
            (screen.supportFragmentManager.findFragmentById(R.id.live_fragment) as? FBPartyLiveFragment)?.view
        }
        return screen to room
    }

    /**
     * Waits for what the room shows, its clock going on meanwhile (the room polls and posts with
     * delays); a wait that runs out names the calls that reached the server.
     */
    private fun <T> await(read: () -> T?): T {
        // the program's calls at times stall for a while under load
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came; calls: ${server.calls}")
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    private fun seat(num: Int, state: Int, userId: String? = null, name: String? = null) =
        LiveSeat(num, state, userId, 0, userId?.toInt(), userId?.let { SimpleUser(it, 0, null, name, null, null) })

    private fun seatPush(timestamp: Long, vararg seats: LiveSeat) =
        LiveSeatChangeEvent(LiveSeatWrapper(timestamp, seats.toList(), null, "9", null))

    @Test
    fun theServersSeatsFillTheGridAndOnlyNewerSeatPushesChangeIt() {
        server.answers["SeatService/getLiveSeats"] = """{"requestInterval":600,"liveSeatWrapper":{"liveId":"9","timestamp":200,
            "seats":[{"seatNum":0,"state":3,"userId":"7","uniqueId":7,"simpleUser":{"userId":"7","name":"Kim"}},
            {"seatNum":1,"state":1},{"seatNum":2,"state":2},{"seatNum":3,"state":1},{"seatNum":4,"state":1}]}}"""
        val (_, room) = enterRoom()
        val grid = room.findViewById<LiveRoomSeatsView>(R.id.fl_seats_container)
        await { grid.seatList.takeIf { it.size == 5 } }
        assertEquals("7", grid.seatList[0].userId)
        assertEquals(LiveRoomSeat.MIC_LOCK, grid.seatList[2].state)

        // a push older than the seats on screen is dropped
        EventBus.getDefault().post(seatPush(100, seat(0, LiveRoomSeat.MIC_AVAILABLE), seat(1, LiveRoomSeat.MIC_ON, "7", "Kim"),
            seat(2, LiveRoomSeat.MIC_LOCK), seat(3, LiveRoomSeat.MIC_AVAILABLE), seat(4, LiveRoomSeat.MIC_AVAILABLE)))
        settle()
        assertEquals("7", grid.seatList[0].userId)
        assertNull(grid.seatList[1].userId)

        // a newer one moves Kim to the second seat, and the third opens
        EventBus.getDefault().post(seatPush(300, seat(0, LiveRoomSeat.MIC_AVAILABLE), seat(1, LiveRoomSeat.MIC_ON, "7", "Kim"),
            seat(2, LiveRoomSeat.MIC_AVAILABLE), seat(3, LiveRoomSeat.MIC_AVAILABLE), seat(4, LiveRoomSeat.MIC_AVAILABLE)))
        settle()
        assertNull(grid.seatList[0].userId)
        assertEquals("7", grid.seatList[1].userId)
        assertEquals(LiveRoomSeat.MIC_AVAILABLE, grid.seatList[2].state)
    }

    @Test
    fun aBlankCommentDoesNotGoOut() {
        val (screen, room) = enterRoom()
        room.findViewById<TextView>(R.id.editor_bottom_content).performClick()
        settle()
        val input = screen.findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout)
        input.inputView.setText("   ")
        input.findViewById<View>(R.id.btn_send).performClick()
        settle()
        assertTrue(server.calls.none { it.contains("Comment", ignoreCase = true) && it.contains("send", ignoreCase = true) })
        assertEquals("", input.inputView.text.toString())
    }

    @Test
    fun thePlayButtonOpensTheRoomsPlayList() {
        val (screen, room) = enterRoom()
        // the button drops a tap within half a second of the last; the room's clock goes on first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        room.findViewById<View>(R.id.iv_bottom_play).performClick()
        // (what the room started on its way in comes first)
        val intent = generateSequence { shadowOf(screen).nextStartedActivity }
            .firstOrNull { it.component?.className == PlayInfosActivity::class.java.name }
        assertTrue(intent != null)
        val page = Robolectric.buildActivity(PlayInfosActivity::class.java, intent).setup()
        settle()
        assertTrue(page.get().supportFragmentManager.findFragmentById(R.id.play_info_fragment) is GroupInfoListFragment)
        page.pause().stop().destroy()
    }
}
