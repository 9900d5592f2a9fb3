package com.dorvinia.cylavik.commonbusiness.liveavatarwidget

import com.dorvinia.cylavik.commonbusiness.liveavatarwidget.managers.AvatarWidgetManager
import com.dorvinia.cylavik.commonbusiness.liveavatarwidget.managers.AvatarWidgetPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.RoomAnswers
import testsupport.StandInServers

/**
 * The comment lists' avatar widgets: the presenter asks the server (op 4864) for the widgets of the
 * room's users, once for the positive ids, and keeps what comes back for its request type.
 */
@RunWith(RobolectricTestRunner::class)
class AvatarWidgetPresenterTest {
    private fun asked() = StandInServers.idl.asked().count { it == "/op/4864" }

    @Before
    fun start() {
        StandInServers.pointIdlAtStandIn()
    }

    @Test
    fun theUsersWidgetsComeFromTheServerAndAreKept() {
        // the host of the stand-in's party room wears a widget, the others asked for none
        val host = StandInServers.idl.rooms().room(RoomAnswers.PARTY_ROOM).host
        val before = asked()
        val told = mutableListOf<List<Long>>()
        val presenter = AvatarWidgetPresenter(1001)
        presenter.setRoomId(RoomAnswers.PARTY_ROOM)
        presenter.setListener { told.add(it) }
        presenter.updateUserIds(listOf(3L, 3L, 0L, -1L, host))
        // while the request is out, another update is dropped
        presenter.updateUserIds(listOf(8L))
        StandInServers.awaitOnMain { told.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(listOf(host)), told)
        assertEquals(before + 1, asked())
        assertNotNull(AvatarWidgetManager.getInstance().getUserWidget(1001, host))
        presenter.release()
    }

    @Test
    fun updatesWithoutAValidIdGoBackAtOnceUnsent() {
        val before = asked()
        val told = mutableListOf<List<Long>>()
        val presenter = AvatarWidgetPresenter(1002)
        presenter.setListener { told.add(it) }
        presenter.updateUserIds(listOf(0L, -4L))
        assertEquals(listOf(listOf(0L, -4L)), told)
        assertEquals(before, asked())
        presenter.release()
    }
}
