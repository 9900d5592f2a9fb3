/*
 * Runs AvatarWidgetPresenter against a local RoomEntryServer that answers op 4864 with a canned
 * widget response. The tests check the request sent, the listener call and what lands in the
 * manager's cache. The main looper is idled inside a polling loop, so the presenter's result can
 * be delivered on it.
 */
package com.dorvinia.cylavik.commonbusiness.liveavatarwidget

import android.os.Looper
import com.dorvinia.cylavik.commonbusiness.liveavatarwidget.managers.AvatarWidgetManager
import com.dorvinia.cylavik.commonbusiness.liveavatarwidget.managers.AvatarWidgetPresenter
import com.dorvinia.cylavik.games.protocol.LZGamePtlbuf
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.RoomEntryServer

/**
 * The comment lists' avatar widgets: the presenter asks the server (op 4864) for the widgets of the
 * room's users, once for each distinct positive id, and keeps what comes back for its request type.
 */
@RunWith(RobolectricTestRunner::class)
class AvatarWidgetPresenterTest {
    /**
     * One local server is started before and stopped after each test; its opRequests and calls
     * record what the presenter sent.
     */
    private val server = RoomEntryServer()

    @Before
    fun start() {
        AppContext.init(RuntimeEnvironment.getApplication())
        server.start()
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun theUsersWidgetsComeFromTheServerAndAreKept() {
        val widget = LZGamePtlbuf.chatRoomUserWidget.newBuilder().setUserId(7).setExpireDuration(60)
            .setWidget(LZGamePtlbuf.gameEmotion.newBuilder().setId(70).setName("crown"))
        // The canned reply holds one widget, for user 7, with rcode 0; it ends up kept under type
        // 1001.
        server.opReplies[4864] = LZGamePtlbuf.ResponseGetUsersWidget.newBuilder().setRcode(0)
            .addUserWidgets(widget).build().toByteArray()
        val told = mutableListOf<List<Long>>()
        val presenter = AvatarWidgetPresenter(1001)
        presenter.setRoomId(9)
        presenter.setListener { told.add(it) }
        // From 3, 3, 0, -1 and 7 the request carries each positive id once, 3 and 7, as the parsed
        // request below shows.
        presenter.updateUserIds(listOf(3L, 3L, 0L, -1L, 7L))
        // while the request is out, another update is dropped
        presenter.updateUserIds(listOf(8L))
        // Polls for up to 15 seconds, idling the main looper each time, until the listener has
        // been told.
        val end = System.currentTimeMillis() + 15_000
        while (told.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The listener gets only 7, the user that came back with a widget, not the ids asked for;
        // the update for 8 produced no call and no second request.
        assertEquals(listOf(listOf(7L)), told)
        assertEquals(1, server.opRequests.size)
        val sent = LZGamePtlbuf.RequestGetUsersWidget.parseFrom(server.opRequests[0])
        assertEquals(listOf(3L, 7L), sent.userIdsList)
        assertEquals(9L, sent.roomId)
        // The widget is now readable from the shared manager under the presenter's type and the
        // user's id.
        assertNotNull(AvatarWidgetManager.getInstance().getUserWidget(1001, 7L))
        presenter.release()
    }

    @Test
    fun updatesWithoutAValidIdGoBackAtOnceUnsent() {
        val told = mutableListOf<List<Long>>()
        val presenter = AvatarWidgetPresenter(1002)
        presenter.setListener { told.add(it) }
        // With no positive id the list goes back to the listener unchanged and synchronously, and
        // no call for op 4864 reaches the server.
        presenter.updateUserIds(listOf(0L, -4L))
        assertEquals(listOf(listOf(0L, -4L)), told)
        assertTrue(server.calls.none { it == "/op/4864" })
        presenter.release()
    }
}
