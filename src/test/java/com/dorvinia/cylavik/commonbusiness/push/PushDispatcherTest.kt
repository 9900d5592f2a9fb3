package com.dorvinia.cylavik.commonbusiness.push

import com.dorvinia.cylavik.commonbusiness.event.CrownUpBroadcastInfoEvent
import com.dorvinia.cylavik.commonbusiness.event.UserAssetsChangedPushEvent
import com.dorvinia.cylavik.commonbusiness.event.push.BanRoomPush
import com.dorvinia.cylavik.commonbusiness.event.push.LiveCommentPush
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A push from the push connection ({"scope", "type", "data"} as UTF-8 JSON) reaches the event of its
 * scope and type: live-room pushes go to the live dispatcher's events, user pushes to the user
 * events, the crown broadcast is parsed; unknown scopes and pushes without data post nothing.
 */
@RunWith(RobolectricTestRunner::class)
class PushDispatcherTest {

    private val events = mutableListOf<Any>()

    @Subscribe
    fun onBanRoom(event: BanRoomPush) {
        events += event
    }

    @Subscribe
    fun onComment(event: LiveCommentPush) {
        events += event
    }

    @Subscribe
    fun onAssets(event: UserAssetsChangedPushEvent) {
        events += event
    }

    @Subscribe
    fun onCrown(event: CrownUpBroadcastInfoEvent) {
        events += event
    }

    @Before
    fun register() {
        EventBus.getDefault().register(this)
    }

    @After
    fun unregister() {
        EventBus.getDefault().unregister(this)
    }

    private fun push(json: String) = PushDispatcher.dispatchPush(json.toByteArray(Charsets.UTF_8))

    @Test
    fun pushesReachTheEventsOfTheirScopeAndType() {
        push("""{"scope":1,"type":102,"data":"room 7 is banned"}""")
        push("""{"scope":4,"type":3001,"data":"{\"coin\":12}"}""")
        push("""{"scope":1,"type":504,"data":"{}"}""")

        assertEquals("room 7 is banned", (events[0] as BanRoomPush).data)
        assertEquals("{\"coin\":12}", (events[1] as UserAssetsChangedPushEvent).data)
        assertTrue(events[2] is CrownUpBroadcastInfoEvent)
        assertEquals(3, events.size)
    }

    @Test
    fun unknownScopesAndEmptyPushesPostNothing() {
        push("""{"scope":9,"type":102,"data":"x"}""")
        push("""{"scope":1,"type":102}""")
        push("""{"scope":1,"type":999,"data":"x"}""")
        PushDispatcher.dispatchPush(null)
        assertEquals(emptyList<Any>(), events)
    }
}
