/*
 * Subscribes the test itself to the default EventBus and records each push event it receives, in
 * order of arrival, in events. push() encodes a JSON text as UTF-8 and hands it to
 * PushDispatcher.dispatchPush, so each assertion follows one push from bytes to a posted event.
 * Registration happens per test in @Before and @After, so events from one test cannot reach the
 * next instance.
 */
package com.dorvinia.cylavik.commonbusiness.push

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.dorvinia.cylavik.commonbusiness.event.CrownUpBroadcastInfoEvent
import com.dorvinia.cylavik.commonbusiness.event.UserAssetsChangedPushEvent
import com.dorvinia.cylavik.commonbusiness.event.push.BanRoomPush
import com.dorvinia.cylavik.commonbusiness.event.push.LiveCommentPush
import com.dorvinia.cylavik.commonbusiness.widget.dialog.NormalDialogView
import com.dorvinia.cylavik.commonbusiness.widget.dialog.NormalPositiveDialogView
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A push from the push connection ({"scope", "type", "data"} as UTF-8 JSON) reaches the event of its
 * scope and type: live-room pushes go to the live dispatcher's events, user pushes to the user
 * events, the crown broadcast is parsed; unknown scopes and pushes without data post nothing. A prompt
 * push of the dialog type shows the two-button dialog on the screen in front, of the positive type the
 * one-button dialog.
 */
@RunWith(RobolectricTestRunner::class)
class PushDispatcherTest {

    /**
     * The tests read this list right after pushing, without idling any looper, so they expect the
     * events to be posted during dispatchPush itself.
     */
    private val events = mutableListOf<Any>()

    /**
     * Only these four event types are subscribed, so a push that becomes any other event never
     * shows up in events.
     */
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
        // Scope 1 with type 504 and an empty JSON object is expected as the third event, a
        // CrownUpBroadcastInfoEvent; only its type is checked.
        push("""{"scope":1,"type":504,"data":"{}"}""")

        assertEquals("room 7 is banned", (events[0] as BanRoomPush).data)
        assertEquals("{\"coin\":12}", (events[1] as UserAssetsChangedPushEvent).data)
        assertTrue(events[2] is CrownUpBroadcastInfoEvent)
        // Exactly three events: no push posted a second event of a subscribed type.
        assertEquals(3, events.size)
    }

    @Test
    fun unknownScopesAndEmptyPushesPostNothing() {
        push("""{"scope":9,"type":102,"data":"x"}""")
        // Each call fails one condition: unknown scope 9, a missing data key, unknown type 999, or
        // a null byte array. None may post an event or throw.
        push("""{"scope":1,"type":102}""")
        push("""{"scope":1,"type":999,"data":"x"}""")
        PushDispatcher.dispatchPush(null)
        assertEquals(emptyList<Any>(), events)
    }

    /**
     * Depth-first search of the view tree, root first, for any view of the given class.
     */
    private fun holds(view: View, type: Class<out View>): Boolean =
        type.isInstance(view) || view is ViewGroup && (0 until view.childCount).any { holds(view.getChildAt(it), type) }

    @Test
    fun promptPushesOfTheDialogAndThePositiveTypeShowTheirOwnDialogs() {
        // The activity is set up so the dialogs have a screen in front; the test keeps no
        // reference to it.
        Robolectric.buildActivity(Activity::class.java).setup()
        push("""{"scope":0,"type":1001,"data":"{\"type\":1,\"msg\":\"Join the party?\"}"}""")
        // Idles the looper for one second before reading the latest dialog, giving any posted work
        // time to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(holds(dialog.window!!.decorView, NormalDialogView::class.java))

        push("""{"scope":0,"type":1001,"data":"{\"type\":2,\"msg\":\"You got a gift\"}"}""")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val positive = ShadowDialog.getLatestDialog()
        // The identity check proves that the second push showed a new dialog, rather than the
        // first dialog being read again.
        assertTrue(positive !== dialog && holds(positive.window!!.decorView, NormalPositiveDialogView::class.java))
    }
}
