package com.dorvinia.cylavik.live_center

import android.os.Looper
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.live_center.bean.comment.ResponseLiveCommentsData
import com.dorvinia.cylavik.live_center.bean.info.LiveRoomInfo
import com.dorvinia.cylavik.live_center.controller.component.ILiveCommentController
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.component.ILiveSeatController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_center.controller.constant.LiveGuestSeatSelfOperation
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveCommentController
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveInfoController
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveSeatController
import com.dorvinia.cylavik.live_center.controller.model.LiveLifeCycleModel
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveCommentCenterEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveInfoCenterEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveLifeCenterEvent
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.tortevan.protocol.live.response.ResponseGetDetailLive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.IdlStandInServer
import server.RoomAnswers
import testsupport.StandInServers
import android.app.Application
import org.robolectric.annotation.Config

/**
 * The live centre as the room screen builds it: PCLiveCenter makes its controllers through
 * LiveControllerFactory, and the comment, info and seat calls go out through the program's own
 * live clients to the IDL server stand-in, their answers reaching the centre's listeners.
 */
@RunWith(RobolectricTestRunner::class)
// the IDL calls go to the stand-in that the test names in the URL center; beside the started
// program's background tasks (those of earlier tests' starts too) a call failed at times, so the
// calls run here without the start
@Config(application = Application::class, instrumentedPackages = ["sandbox.unstarted"])
class LiveCenterFlowTest {
    private lateinit var server: IdlStandInServer
    private lateinit var scope: CoroutineScope

    @Before
    fun pointAtStandIn() {
        AppContext.init(RuntimeEnvironment.getApplication())
        server = IdlStandInServer(0)
        StandInServers.pointUrlCenterAt(server.start())
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    @After
    fun stop() {
        scope.cancel()
        PCLiveCenter.getCenter()?.clearCenter()
        runCatching { server.stop() }
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("no answer", done())
    }

    // the stand-in's party room
    private fun centre() = PCLiveCenter(
        RoomAnswers.PARTY_ROOM.toString(), LiveType.PARTY, scope,
        arrayListOf(ControllerType.INFO, ControllerType.COMMENT, ControllerType.SEAT)
    )

    @Test
    fun centreBuildsItsControllersAndACommentGoesOutAndComesBack() {
        val center = centre()
        assertSame(center, PCLiveCenter.getCenter())
        assertTrue(center.getController<ILiveInfoController>(ControllerType.INFO) is LiveInfoController)
        assertTrue(center.getController<ILiveSeatController>(ControllerType.SEAT) is LiveSeatController)
        val comments = center.getController<ILiveCommentController>(ControllerType.COMMENT)
        assertTrue(comments is LiveCommentController)
        // a type the centre was not asked for is not built
        assertEquals(null, center.getController<ILiveSeatController>(ControllerType.MUSIC))

        val shown = ArrayList<ResponseLiveCommentsData>()
        val removed = ArrayList<Long>()
        val confirmed = ArrayList<Long>()
        center.postLiveCenterEvent(object : ILiveCommentCenterEvent {
            override fun onLiveCenterLatestComments(comments: ResponseLiveCommentsData, isFirstRequest: Boolean) {
                shown.add(comments)
            }
            override fun onRemoveComments(commentId: Long) { removed.add(commentId) }
            override fun onAddLocalCommentId(commentId: Long) { confirmed.add(commentId) }
        })

        var sent: Boolean? = null
        comments!!.sendTextMessage("hello room", null) { sent = it }
        // the placeholder is on screen at once, marked as sent from here
        assertEquals(1, shown.size)
        val placeholder = shown[0].liveComments.single()
        assertEquals("hello room", placeholder.content)
        assertEquals(RoomAnswers.PARTY_ROOM, placeholder.liveId)
        assertTrue(placeholder.isFromLocal)

        // the server's answer swaps the placeholder for the server's comment id
        waitFor { sent != null }
        assertEquals(true, sent)
        assertEquals(1, confirmed.size)
        assertEquals(confirmed, removed)
        assertEquals(confirmed[0], placeholder.id)

        // with the server gone the send still ends, and the placeholder is taken off again
        server.stop()
        removed.clear()
        var failed: Boolean? = null
        comments.sendTextMessage("second", null) { failed = it }
        val second = shown.last().liveComments.single()
        assertNotEquals(placeholder.id, second.id)
        waitFor { failed != null }
        assertEquals(listOf(second.id), removed)
    }

    @Test
    fun roomDetailIsFetchedOnceAndCachedAndASeatRequestIsAnswered() {
        val center = centre()
        val info = center.getController<ILiveInfoController>(ControllerType.INFO)!!
        val updates = ArrayList<LiveRoomInfo>()
        center.postLiveCenterEvent(object : ILiveInfoCenterEvent {
            override fun onLiveRoomInfoUpdate(data: LiveRoomInfo) { updates.add(data) }
        })

        var detail: ResponseGetDetailLive? = null
        info.getLiveDetailInfo(null, 1) { detail = it }
        waitFor { detail != null }
        // the room info listeners hear of the fetch, with the controller's own room info
        assertEquals(1, updates.size)
        assertSame(info.roomInfo, updates[0])

        // updated = 0 answers from the cache, without the server
        server.stop()
        var cached: ResponseGetDetailLive? = null
        info.getLiveDetailInfo(null, 0) { cached = it }
        assertSame(detail, cached)
    }

    @Test
    fun listenersClearedDuringAnEventStillAllReceiveIt() {
        // a room screen on its way out clears the centre's listeners from inside the event
        val center = centre()
        val forced = ArrayList<Int>()
        repeat(2) {
            center.postLiveCenterEvent(object : ILiveLifeCenterEvent {
                override fun onForceLeaveLive(code: Int) { forced.add(code); center.clearLiveCenterEvents() }
            })
        }
        center.liveCenterEvents.onForceLeaveLive(3)
        assertEquals(listOf(3, 3), forced)
    }

    @Test
    fun takingASeatSucceedsAndAFailedTakeIsRetriedBeforeItIsReported() {
        val seat = centre().getController<ILiveSeatController>(ControllerType.SEAT)!!
        // the server seats only those in the room: the user enters it first, then takes its first free seat (3)
        var entered: Int? = null
        LiveLifeCycleModel.enterLive(RoomAnswers.PARTY_ROOM, "", scope) { _, c -> entered = c }
        waitFor { entered == 0 }
        var code: Int? = null
        seat.requestOnSeat(3, LiveGuestSeatSelfOperation.TakeSeat) { c, _ -> code = c }
        waitFor { code != null }
        assertEquals(0, code)

        server.stop()
        val codes = ArrayList<Int>()
        seat.requestOnSeat(4, LiveGuestSeatSelfOperation.TakeSeat) { c, _ -> codes.add(c) }
        waitFor { codes.isNotEmpty() }
        // only the last of the retried attempts reaches the caller, with its failure code
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, codes.size)
        assertNotEquals(0, codes[0])
        assertNotNull(codes[0])
    }
}
