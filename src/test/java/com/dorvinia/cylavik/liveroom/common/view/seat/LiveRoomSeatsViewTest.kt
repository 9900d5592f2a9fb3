package com.dorvinia.cylavik.liveroom.common.view.seat

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.bean.LiveRoomSeat
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.tortevan.protocol.live.bean.LiveSeat
import com.tortevan.protocol.user.bean.SimpleUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The room's seat grid (LiveRoomSeatsView): how the seat list from the server becomes the seats on
 * screen, and how later seat lists and single seat pushes change it.
 */
@RunWith(RobolectricTestRunner::class)
class LiveRoomSeatsViewTest {
    private lateinit var view: LiveRoomSeatsView

    @Before
    fun openGrid() {
        AppContext.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        view = LiveRoomSeatsView(activity)
        activity.setContentView(view)
    }

    private fun seat(num: Int, state: Int, userId: String? = null) =
        LiveSeat(num, state, userId, 0, num, userId?.let { SimpleUser(it, 0, null, "user$it", null, null) })

    private fun shownNames(): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1200)
        val grid = view.findViewById<RecyclerView>(R.id.rcv_none_cache)
        return (0 until grid.childCount).map {
            grid.getChildAt(it).findViewById<TextView>(R.id.spine_name_text).text.toString()
        }
    }

    private fun states() = view.seatList.map { it.seatNum to it.state }

    @Test
    fun firstSeatListFillsTheGridWithUsersAndNumbers() {
        view.updateSeats(listOf(seat(0, LiveRoomSeat.MIC_ON, "7"), seat(1, LiveRoomSeat.MIC_AVAILABLE), seat(2, LiveRoomSeat.MIC_LOCK)))
        assertEquals(listOf(0 to LiveRoomSeat.MIC_ON, 1 to LiveRoomSeat.MIC_AVAILABLE, 2 to LiveRoomSeat.MIC_LOCK), states())
        assertEquals("7", view.seatList[0].userId)
        // a taken seat shows its user's name, an empty one its 1-based number
        assertEquals(listOf("user7", "2", "3"), shownNames())
    }

    @Test
    fun aSeatListWhoseFreeSeatHasAnEmptyUserIdFillsTheGrid() {
        view.updateSeats(listOf(seat(0, LiveRoomSeat.MIC_ON, "7"), LiveSeat(1, LiveRoomSeat.MIC_AVAILABLE, "", 0, 1, null)))
        assertEquals(listOf(0 to LiveRoomSeat.MIC_ON, 1 to LiveRoomSeat.MIC_AVAILABLE), states())
        assertEquals(listOf("user7", "2"), shownNames())
        // the user leaves, pushed the same way; then a widget change for another user passes the free seats by
        view.updateSeat(LiveSeat(0, LiveRoomSeat.MIC_AVAILABLE, "", 0, 0, null))
        view.updateSeatWidget(8, null)
        assertEquals(listOf(0 to LiveRoomSeat.MIC_AVAILABLE, 1 to LiveRoomSeat.MIC_AVAILABLE), states())
    }

    @Test
    fun laterListsChangeSeatsInPlaceOrReplaceTheGridWhenTheCountChanges() {
        view.updateSeats(listOf(seat(0, LiveRoomSeat.MIC_AVAILABLE), seat(1, LiveRoomSeat.MIC_AVAILABLE)))
        val first = view.seatList[1]
        // same count: the seat objects stay, the changed one takes the new user and state
        view.updateSeats(listOf(seat(0, LiveRoomSeat.MIC_AVAILABLE), seat(1, LiveRoomSeat.MIC_ON, "9")))
        assertEquals(first, view.seatList[1])
        assertEquals("9", view.seatList[1].userId)
        assertEquals(listOf(0 to LiveRoomSeat.MIC_AVAILABLE, 1 to LiveRoomSeat.MIC_ON), states())
        // another count: the grid is rebuilt from the new list
        view.updateSeats(listOf(seat(0, LiveRoomSeat.MIC_LOCK), seat(1, LiveRoomSeat.MIC_AVAILABLE), seat(2, LiveRoomSeat.MIC_AVAILABLE)))
        assertEquals(listOf(0 to LiveRoomSeat.MIC_LOCK, 1 to LiveRoomSeat.MIC_AVAILABLE, 2 to LiveRoomSeat.MIC_AVAILABLE), states())
        assertNull(view.seatList[1].userId)
    }

    @Test
    fun aSingleSeatPushChangesOnlyTheSeatWithItsNumber() {
        view.updateSeats(listOf(seat(0, LiveRoomSeat.MIC_AVAILABLE), seat(1, LiveRoomSeat.MIC_AVAILABLE)))
        view.updateSeat(seat(1, LiveRoomSeat.MIC_ON, "5"))
        assertEquals(listOf(0 to LiveRoomSeat.MIC_AVAILABLE, 1 to LiveRoomSeat.MIC_ON), states())
        // a push for a seat the room does not have changes nothing
        view.updateSeat(seat(4, LiveRoomSeat.MIC_LOCK, "6"))
        assertEquals(listOf(0 to LiveRoomSeat.MIC_AVAILABLE, 1 to LiveRoomSeat.MIC_ON), states())
        assertEquals(listOf("1", "user5"), shownNames())
    }
}
