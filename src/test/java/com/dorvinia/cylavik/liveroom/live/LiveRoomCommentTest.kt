package com.dorvinia.cylavik.liveroom.live

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.state.SelectionHolder
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.commonbusiness.user.bean.User
import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage
import com.dorvinia.cylavik.commonbusiness.widget.message.view.PongMessageInputContainer
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.view.comment.LiveRoomCommentRecyclerView
import com.dorvinia.cylavik.liveroom.live.view.activity.LiveActivity
import com.dorvinia.cylavik.liveroom.live.view.fragment.FBPartyLiveFragment
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import org.junit.After
import org.junit.Assert.assertEquals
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
import testsupport.StandInServers
import java.time.Duration
import testsupport.texts

/**
 * The room's comments: what the logged-in user types in the entered party room goes to the server
 * and shows in the room's comment list under the user's name.
 */
@RunWith(RobolectricTestRunner::class)
// the room tests' own sandbox (entered rooms keep polling their server)
@Config(instrumentedPackages = ["sandbox.liveroomrules"])
class LiveRoomCommentTest {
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
        // the user's own profile, as the profile sync keeps it
        UserStorage.getInstance().saveUser(User().apply { id = 10L; name = "Mia" })
        StandInServers.awaitOnMain { UserStorage.getInstance().getUserById(10L)?.takeIf { it.name == "Mia" } }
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

    /** Waits for what the room shows, its clock going on meanwhile; the program's calls at times stall under load. */
    private fun <T> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came; calls: ${server.calls}")
    }

    private fun sendComment(screen: LiveActivity, room: View, text: String) {
        room.findViewById<TextView>(R.id.editor_bottom_content).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val input = screen.findViewById<PongMessageInputContainer>(R.id.emoji_msg_editor_layout)
        input.inputView.setText(text)
        input.findViewById<View>(R.id.btn_send).performClick()
    }

    @Test
    fun aSentCommentReachesTheServerAndShowsUnderTheSendersName() {
        server.answers["LiveCommentService/sendLiveComment"] = """{"commentId":"501"}"""
        val (screen, room) = enterRoom()
        sendComment(screen, room, "hello room")
        await { server.calls.firstOrNull { it.endsWith("LiveCommentService/sendLiveComment") } }

        // the comment stays in the room's list under the id the server gave it, sent by the user
        val list = room.findViewById<LiveRoomCommentRecyclerView>(R.id.comment_list_view)
        val position = await { list.data.indexOfFirst { it.content == "hello room" && it.id == 501L }.takeIf { it >= 0 } }
        assertEquals(10L, list.data[position].user?.id)
        // its row, as the list binds it, shows the text under the sender's name
        val adapter = list.adapter!!
        val row = adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
        assertTrue(texts(row.itemView).toString(), texts(row.itemView).containsAll(listOf("Mia", "hello room")))
    }

    @Test
    fun aCommentTheServerRefusesIsTakenOffTheList() {
        server.refused.add("LiveCommentService/sendLiveComment")
        val (screen, room) = enterRoom()
        val list = room.findViewById<LiveRoomCommentRecyclerView>(R.id.comment_list_view)
        var shown = 0
        var taken = 0
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { shown += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { taken += itemCount }
        })
        sendComment(screen, room, "hello room")
        await { server.calls.firstOrNull { it.endsWith("LiveCommentService/sendLiveComment") } }
        // shown while it went out, and gone once the server refused it
        await { taken.takeIf { it == 1 } }
        assertEquals(1, shown)
        assertTrue(list.data.none { it.content == "hello room" })
    }
}
