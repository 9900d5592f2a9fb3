/*
 * Checks that FollowUserLiveStateResult.copy reads protobuf live-state messages, parsed back from
 * bytes, into items keeping live id, state, description and user, with the title and order given
 * set on the result.
 */
package com.dorvinia.cylavik.game.game.bean

import com.dorvinia.cylavik.protocol.LZModelsPtlbuf
import com.zentezo.pongpong.protocol.PongPongModelsPtlbuf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The followed users' live states as the server sends them, read into the game page's items. */
@RunWith(RobolectricTestRunner::class)
class FollowUserLiveStateResultTest {

    @Test
    fun eachStateCrossesTheWireWithItsTextDescriptionAndKeepsItsOrder() {
        // Two users, ids 2 then 1; each live id is ten times the user id (20 and 10), so the
        // expected lists show both order and field mapping.
        val wire = listOf(2L, 1L).map { id ->
            PongPongModelsPtlbuf.FollowUserLiveState.newBuilder()
                .setLiveId(id * 10)
                .setState(FollowUserLiveState.LIVE_STATE_IN_GAME)
                .setStateDescribe("Playing ludo $id")
                .setUser(LZModelsPtlbuf.user.newBuilder().setUserId(id).setName("u$id").build())
                .build().toByteArray()
        }

        // The messages are parsed back from bytes, so copy sees exactly what a read from the wire
        // yields.
        val result = FollowUserLiveStateResult.copy(
            wire.map { PongPongModelsPtlbuf.FollowUserLiveState.parseFrom(it) }, "Friends", 3
        )

        assertEquals("Friends", result.title)
        assertEquals(3, result.order)
        val items = result.followUserLiveStates!!
        // The items keep the input order (20 before 10) rather than being sorted.
        assertEquals(listOf(20L, 10L), items.map { it.liveId })
        assertEquals(listOf("Playing ludo 2", "Playing ludo 1"), items.map { it.stateDescribe })
        assertEquals(listOf(FollowUserLiveState.LIVE_STATE_IN_GAME, FollowUserLiveState.LIVE_STATE_IN_GAME), items.map { it.state })
        assertEquals(listOf(2L, 1L), items.map { it.user!!.userId })
        assertEquals("u2", items[0].user!!.name)
    }
}
