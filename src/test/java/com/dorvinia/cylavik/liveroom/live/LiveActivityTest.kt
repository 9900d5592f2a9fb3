/*
 * Drives the room screen end to end under Robolectric. Each test sets what the local entry server
 * answers, turns a room action into an intent through the host's action service, builds
 * LiveActivity from that intent, and pumps the main looper until the expected outcome appears.
 * Every controller openRoom builds is kept in opened so teardown can destroy it before clearing
 * the live center and stopping the server. idleUntil and idleFor give the asynchronous entry call
 * up to a minute and report the server's recorded calls if nothing comes. One test checks the
 * foreground service's notification on its own, with no room opened.
 */
package com.dorvinia.cylavik.liveroom.live

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.state.SelectionHolder
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.view.seat.LiveRoomSeatsView
import com.dorvinia.cylavik.liveroom.live.view.activity.LiveActivity
import com.dorvinia.cylavik.liveroom.live.view.fragment.FBPartyLiveFragment
import com.dorvinia.cylavik.liveroom.live.view.service.BeInLivingService
import com.dorvinia.cylavik.liveroom.roomsetting.page.lock.EnterPasswordPage
import com.dorvinia.cylavik.page.json.js.functions.JSFunctionBridge
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import testsupport.RoomEntryServer
import testsupport.texts

/**
 * The room screen as the program opens it: a room action (type 16) goes through the host's action
 * service to the live room's service, which opens LiveActivity; the room enters through the server
 * (the IDL stand-in, whose entry answer the test sets) and by the entry's code shows the party room,
 * a dialog, the password page, or closes.
 */
@RunWith(RobolectricTestRunner::class)
class LiveActivityTest {
    /**
     * One server per test instance: its room and enterCode fields pick the entry outcome each test
     * checks, and calls records the request paths that reached it.
     */
    private val server = RoomEntryServer()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * JSON served as the entered room in the success test; its liveId matches the id "9" the room
     * action carries.
     */
    private val room = """{"liveId":"9","userId":"5","model":1001,"name":"Room nine"}"""

    @Before
    fun start() {
        AppContext.init(app)
        server.start()
        // the launcher has run: base screens stay open
        SelectionHolder.setIndex(1)
    }

    @After
    fun stop() {
        // rooms left open would keep the next tests' sounds waiting; a left room's screen goes as
        // the system ends it, and its requests with it
        ActivityStack.getInstance().getActivitiesByClass(LiveActivity::class.java).forEach { it.finish() }
        // Controllers are driven through pause, stop and destroy one by one; runCatching keeps one
        // that throws, for example one already finished, from skipping the rest.
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        // The safe call covers a run where no live center exists, as when entry never succeeded.
        PCLiveCenter.getCenter()?.clearCenter()
        server.stop()
    }

    /**
     * Initialised with the instance, so it is empty before each test; only openRoom adds to it.
     */
    private val opened = mutableListOf<ActivityController<LiveActivity>>()

    /** The program's calls at times stall for a while under load (the full suite runs beside other builds). */
    private fun idleUntil(done: () -> Boolean) {
        // The deadline is wall-clock time, not the looper's clock, because the entry answer is
        // awaited in real time; each pass runs what is posted to the main looper, then sleeps 20
        // ms.
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // done() is read once more so a result that landed at the deadline still passes; the
        // message lists server.calls to show how far entry got.
        assertTrue("no answer; calls: ${server.calls}", done())
    }

    /** The room action, as a banner or a push hands it to the host. */
    private fun roomIntentFromAction(): Intent {
        // A bare Activity is the caller; Robolectric records the start the action service makes
        // from it instead of launching it, and nextStartedActivity hands that intent back.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ModuleServiceUtil.HostService.actionService.action("""{"type":16,"id":"9"}""", host)
        return shadowOf(host).nextStartedActivity
    }

    private fun openRoom(): ActivityController<LiveActivity> {
        val intent = roomIntentFromAction()
        assertEquals(LiveActivity::class.java.name, intent.component!!.className)
        assertEquals("9", intent.getStringExtra(LiveActivity.LIVE_ID_KEY))
        // setup() takes the screen through create, start and resume, which begins entry; the
        // controller is registered at once so teardown reaches it even if the test fails.
        return Robolectric.buildActivity(LiveActivity::class.java, intent).setup().also { opened.add(it) }
    }

    /**
     * True once any recorded request path ends in /enterLive, meaning the screen asked the server
     * to enter the room.
     */
    private fun entered() = server.calls.any { it.endsWith("/enterLive") }

    @Test
    fun theRoomServiceShowsTheNotificationThatLeadsBackToTheRoom() {
        // startCommand(0, 1) runs onStartCommand with flags 0 and start id 1; the shadow keeps the
        // notification the service put in the foreground.
        val service = Robolectric.buildService(BeInLivingService::class.java).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertNotNull(notification)
        assertEquals(app.getString(R.string.service_listen_live),
            notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())
        // The content intent is a PendingIntent, and its shadow exposes the wrapped intent, which
        // must target LiveActivity.
        val back = shadowOf(notification.contentIntent).savedIntent
        assertEquals(LiveActivity::class.java.name, back.component!!.className)
        Robolectric.buildService(BeInLivingService::class.java).create().destroy()
    }

    @Test
    fun anEntryWithoutARoomClosesTheScreen() {
        // With no room in the entry answer, the screen must finish itself after calling enterLive
        // and never add a fragment to live_fragment.
        server.room = null
        val screen = openRoom().get()
        idleUntil { screen.isFinishing }
        assertTrue(entered())
        assertEquals(null, screen.supportFragmentManager.findFragmentById(R.id.live_fragment))
    }

    @Test
    fun aKickedOutUserSeesTheDialogAndItsDismissalClosesTheRoom() {
        // Entry answers with code 101; the screen must stay open while the kicked-out dialog shows
        // and finish only once the dialog is dismissed.
        server.enterCode = 101
        val screen = openRoom().get()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertFalse(screen.isFinishing)
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).contains(app.getString(R.string.live_room_had_be_kicked_out)))
        dialog.dismiss()
        // Android delivers a dialog's dismiss listener through a message, so the looper must run
        // before isFinishing can change.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun tooManyPasswordTriesWithoutThePageEndInAForcedDialog() {
        // With code 202 a dialog with the password-limit text must show, and no EnterPasswordPage
        // fragment is added.
        server.enterCode = 202
        val screen = openRoom().get()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(null, screen.supportFragmentManager.findFragmentByTag("EnterPasswordPage"))
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView)
            .contains(app.getString(R.string.liveroom_input_password_limited)))
    }

    @Test
    fun anEnteredRoomShowsThePartyRoomAndRunsInTheForeground() {
        server.room = room
        val screen = openRoom().get()
        // The party fragment is added only after the entry answer arrives, so the test waits for
        // it and then for the seat grid inside its view.
        val fragment = idleFor { screen.supportFragmentManager.findFragmentById(R.id.live_fragment) as? FBPartyLiveFragment }
        idleFor { fragment.view?.findViewById<LiveRoomSeatsView>(R.id.fl_seats_container) }
        assertFalse(screen.isFinishing)
        // generateSequence drains the queue of started services until it returns null; services
        // the screen started earlier come first, so the whole list is searched.
        val started = generateSequence { shadowOf(app).nextStartedService }.map { it.component?.className }.toList()
        assertTrue(started.toString(), started.contains(BeInLivingService::class.java.name))
    }

    /**
     * Waits until read gives a non-null value, then reads again; the !! relies on the value still
     * being there after the wait.
     */
    private fun <T> idleFor(read: () -> T?): T {
        idleUntil { read() != null }
        return read()!!
    }
}
