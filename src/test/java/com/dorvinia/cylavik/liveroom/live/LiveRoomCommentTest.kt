package com.dorvinia.cylavik.liveroom.live

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.commonbusiness.push.PushDispatcher
import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage
import com.dorvinia.cylavik.commonbusiness.widget.message.view.PongMessageInputContainer
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.view.comment.LiveRoomCommentRecyclerView
import com.dorvinia.cylavik.liveroom.live.view.activity.LiveActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.RoomAnswers
import testsupport.LiveRooms
import testsupport.StandInServers
import testsupport.texts

/**
 * The room's comments: what the signed-in user types in the entered party room goes to the server,
 * which keeps it, and shows in the room's comment list under the user's name (a second one after
 * it); the server refuses those of a user the room has muted.
 */
@RunWith(RobolectricTestRunner::class)
// the room tests' own sandbox (entered rooms keep polling their server)
@Config(instrumentedPackages = ["sandbox.liveroomrules"])
class LiveRoomCommentTest {
    private val rooms = LiveRooms()
    private val party get() = rooms.rooms.room(RoomAnswers.PARTY_ROOM)

    @After
    fun stop() = rooms.close()

    /**
     * Enters the party room once the comments it holds show (the list takes them in one by one, and
     * a sent comment queued behind them would show only after the server's answer).
     */
    private fun enter(): Pair<LiveActivity, LiveRoomCommentRecyclerView> {
        val (screen, fragment) = rooms.enter(party.liveId)
        val list = fragment.requireView().findViewById<LiveRoomCommentRecyclerView>(R.id.comment_list_view)
        rooms.await { list.takeIf { it.data.map { c -> c.id.toString() }.containsAll(party.comments.map { c -> c.commentId }) } }
        return screen to list
    }

    private fun sendComment(screen: LiveActivity, text: String) {
        screen.findViewById<TextView>(R.id.editor_bottom_content).performClick()
        rooms.settle()
        val input = screen.findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout)
        input.inputView.setText(text)
        input.findViewById<View>(R.id.btn_send).performClick()
    }

    @Test
    fun aSentCommentReachesTheServerAndShowsUnderTheSendersName() {
        val me = rooms.signInNew()
        // the user's own profile, which the login's user info answer keeps
        StandInServers.awaitOnMain { UserStorage.getInstance().getUserById(me.id)?.takeIf { it.name == me.name } }
        val (screen, list) = enter()
        sendComment(screen, "hello room")
        val kept = rooms.await { party.comments.firstOrNull { it.content == "hello room" } }
        assertEquals(me.id.toString(), kept.user?.userId)

        // the comment stays in the room's list under the id the server gave it, sent by the user
        val position = rooms.await {
            list.data.indexOfFirst { it.content == "hello room" && it.id.toString() == kept.commentId }.takeIf { it >= 0 }
        }
        assertEquals(me.id, list.data[position].user?.id)
        // its row, as the list binds it, shows the text under the sender's name
        val adapter = list.adapter!!
        val row = adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
        assertTrue(texts(row.itemView).toString(), texts(row.itemView).containsAll(listOf(me.name, "hello room")))

        // a second comment, once the room's one-a-second limit (on the wall clock) lets it go, shows
        // too, after the first
        Thread.sleep(1100)
        sendComment(screen, "second one")
        rooms.await { list.data.takeIf { it.any { c -> c.content == "second one" } } }
        assertTrue(list.data.indexOfFirst { it.content == "hello room" } < list.data.indexOfFirst { it.content == "second one" })
    }

    @Test
    fun aDeletePushTakesEveryCommentItNamesOffTheList() {
        rooms.signInNew()
        val (screen, list) = enter()
        sendComment(screen, "delete me too")
        val sent = rooms.await { party.comments.firstOrNull { it.content == "delete me too" } }
        rooms.await { list.data.takeIf { it.any { c -> c.id.toString() == sent.commentId } } }
        // the server deletes the host's welcome and the user's comment in one push (live scope 1, type 201)
        val ids = party.comments.map { it.commentId }
        val deletes = JSONArray(ids.map { JSONObject().put("commentId", it).put("liveId", party.liveId.toString()) })
        val push = JSONObject().put("scope", 1).put("type", 201)
            .put("data", JSONObject().put("liveCommentDeletes", deletes).toString())
        PushDispatcher.dispatchPush(push.toString().toByteArray(Charsets.UTF_8))
        rooms.await { list.data.takeIf { it.none { c -> c.id.toString() in ids } } }
    }

    @Test
    fun aCommentTheServerRefusesIsTakenOffTheList() {
        rooms.signIn(party.muted.first())
        val (screen, list) = enter()
        var shown = 0
        var taken = 0
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { shown += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { taken += itemCount }
        })
        sendComment(screen, "am I heard?")
        // shown while it went out, and gone once the server refused it
        rooms.await { taken.takeIf { it == 1 } }
        assertEquals(1, shown)
        assertTrue(list.data.none { it.content == "am I heard?" })
        assertTrue(party.comments.none { it.content == "am I heard?" })
    }
}
