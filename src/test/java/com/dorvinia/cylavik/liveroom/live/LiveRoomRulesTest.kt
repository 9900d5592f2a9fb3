package com.dorvinia.cylavik.liveroom.live

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dorvinia.cylavik.commonbusiness.event.push.LiveSeatChangeEvent
import com.dorvinia.cylavik.commonbusiness.widget.message.view.PongMessageInputContainer
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.bean.LiveRoomSeat
import com.dorvinia.cylavik.liveroom.common.view.seat.LiveRoomSeatsView
import com.dorvinia.cylavik.liveroom.play.view.PlayInfosActivity
import com.tortevan.protocol.live.bean.LiveSeat
import com.tortevan.protocol.live.bean.LiveSeatWrapper
import com.tortevan.protocol.user.bean.SimpleUser
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.LiveRooms
import testsupport.StandInServers
import testsupport.texts
import server.RoomAnswers
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration

/**
 * The rules of an entered party room that its screen rests on: the seats the server and its
 * pushes give fill the seat grid (older seat lists are dropped), a blank comment does not go out
 * (LiveRoomCommentTest sends one, PartyGiftSendTest a gift), and the play button opens the room's
 * play groups.
 */
@RunWith(RobolectricTestRunner::class)
// entered rooms keep polling the server; a sandbox of their own keeps that traffic from the other
// room tests' server
@Config(instrumentedPackages = ["sandbox.liveroomrules"])
class LiveRoomRulesTest {
    private val rooms = LiveRooms()
    private val party get() = rooms.rooms.room(RoomAnswers.PARTY_ROOM)

    @Before
    fun start() {
        rooms.signInNew()
    }

    @After
    fun stop() = rooms.close()

    private fun seat(num: Int, state: Int, userId: String? = null, name: String? = null) =
        LiveSeat(num, state, userId, 0, userId?.toInt(), userId?.let { SimpleUser(it, 0, null, name, null, null) })

    private fun seatPush(timestamp: Long, vararg seats: LiveSeat) =
        LiveSeatChangeEvent(LiveSeatWrapper(timestamp, seats.toList(), null, party.liveId.toString(), null))

    @Test
    fun theServersSeatsFillTheGridAndOnlyNewerSeatPushesChangeIt() {
        val (_, fragment) = rooms.enter(party.liveId)
        val grid = fragment.requireView().findViewById<LiveRoomSeatsView>(R.id.fl_seats_container)
        // the host on the first seat, the third locked
        rooms.await { grid.seatList.takeIf { it.size == 5 } }
        val host = party.host.toString()
        assertEquals(host, grid.seatList[0].userId)
        assertEquals(LiveRoomSeat.MIC_LOCK, grid.seatList[2].state)

        // a push older than the seats on screen is dropped
        EventBus.getDefault().post(seatPush(1, seat(0, LiveRoomSeat.MIC_AVAILABLE), seat(1, LiveRoomSeat.MIC_ON, host, "Host"),
            seat(2, LiveRoomSeat.MIC_LOCK), seat(3, LiveRoomSeat.MIC_AVAILABLE), seat(4, LiveRoomSeat.MIC_AVAILABLE)))
        rooms.settle()
        assertEquals(host, grid.seatList[0].userId)
        assertNotEquals(host, grid.seatList[1].userId)

        // a newer one moves the host to the fourth seat, and the third opens
        EventBus.getDefault().post(seatPush(System.currentTimeMillis() + 60_000, seat(0, LiveRoomSeat.MIC_AVAILABLE),
            seat(1, LiveRoomSeat.MIC_AVAILABLE), seat(2, LiveRoomSeat.MIC_AVAILABLE), seat(3, LiveRoomSeat.MIC_ON, host, "Host"),
            seat(4, LiveRoomSeat.MIC_AVAILABLE)))
        rooms.settle()
        assertNull(grid.seatList[0].userId)
        assertEquals(host, grid.seatList[3].userId)
        assertEquals(LiveRoomSeat.MIC_AVAILABLE, grid.seatList[2].state)
    }

    @Test
    fun aBlankCommentDoesNotGoOut() {
        val (screen, fragment) = rooms.enter(party.liveId)
        val sent = StandInServers.idl.asked().count { it.endsWith("sendLiveComment") }
        fragment.requireView().findViewById<TextView>(R.id.editor_bottom_content).performClick()
        rooms.settle()
        val input = screen.findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout)
        input.inputView.setText("   ")
        input.findViewById<View>(R.id.btn_send).performClick()
        rooms.settle()
        assertEquals(sent, StandInServers.idl.asked().count { it.endsWith("sendLiveComment") })
        assertEquals("", input.inputView.text.toString())
    }

    @Test
    fun thePlayButtonOpensTheRoomsPlayGroups() {
        val (screen, fragment) = rooms.enter(party.liveId)
        // the button drops a tap within half a second of the last; the room's clock goes on first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fragment.requireView().findViewById<View>(R.id.iv_bottom_play).performClick()
        // (what the room started on its way in comes first)
        val intent = generateSequence { shadowOf(screen).nextStartedActivity }
            .firstOrNull { it.component?.className == PlayInfosActivity::class.java.name }
        assertTrue(intent != null)
        val page = Robolectric.buildActivity(PlayInfosActivity::class.java, intent).setup()
        val list = page.get().supportFragmentManager.findFragmentById(R.id.play_info_fragment)!!.requireView() as RecyclerView
        // the server's play groups, each a row that shows its name
        rooms.await { list.takeIf { it.adapter?.itemCount == 2 } }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Dice", "Lucky gift")))
        page.pause().stop().destroy()
    }
}
