package com.dorvinia.cylavik.liveroom.roomsetting.page.share

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.liveroom.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.RoomAnswers
import server.StandInUsers
import testsupport.LiveRooms
import testsupport.StandInServers
import testsupport.texts

/**
 * The room's share page as a guest in the party room opens it from the header's share button: it
 * offers the friends the server holds for the signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.liveroomrules"])
class PartySharePageTest {
    private val rooms = LiveRooms()

    @After
    fun stop() = rooms.close()

    @Test
    fun theHeadersShareOpensThePageWithTheUsersFriends() {
        val bilal = StandInServers.idl.users().get(StandInUsers.OTHERS[1])
        rooms.signIn(bilal.id)
        val (screen, _) = rooms.enter(RoomAnswers.PARTY_ROOM)
        val share = screen.findViewById<View>(R.id.iv_header_share)
        rooms.await { share.takeIf { it.isShown } }.performClick()
        val page = rooms.await {
            (screen.supportFragmentManager.findFragmentByTag("PartySharePage") as? PartySharePage)?.view
        }
        val friends = page.findViewById<View>(R.id.v_friends).findViewById<RecyclerView>(R.id.rcv)
        // Without a measure and layout the RecyclerView makes no child rows, so texts() would find
        // no names.
        friends.measure(1000, 2000)
        friends.layout(0, 0, 1000, 2000)
        val names = bilal.friends.map { StandInServers.idl.users().get(it).name }.sorted()
        // Only friend names are kept and sorted, so row order and other texts don't matter; e.g.
        // ["C", "Title", "A", "B"] becomes ["A", "B", "C"].
        rooms.await { texts(friends).filter { it in names }.sorted().takeIf { it == names } }
        // With no friends, the wait above would pass on an empty list, so the count is checked
        // too.
        assertEquals(3, names.size)
    }
}
