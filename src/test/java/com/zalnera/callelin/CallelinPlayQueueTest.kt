/*
 * Exercises the AnimDecisioner that Callelin creates for a CallelinAnimView placed in a plain
 * FragmentActivity. Tests queue PlayAnimEffect items, then poll the main looper until listener
 * events or reported prepares arrive, since results come back asynchronously. They cover a local
 * file that plays and then hides the view, an HTTP body sent without a length, an immediate effect
 * jumping the queue, and combo taps on the LiveHitLayout inside the view. Events go into
 * thread-safe lists because callbacks may arrive on threads other than the test's.
 */
package com.zalnera.callelin

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import callelin.api.Callelin
import callelin.core.CallelinReporter
import callelin.model.PlayAnimEffect
import com.zalnera.callelin.common.listenter.HitAnimaEffectListenter
import com.zalnera.callelin.common.utils.ICallelinReport
import com.zalnera.callelin.decisioner.AnimDecisioner
import com.zalnera.callelin.decisioner.listenters.PlayAnimEffectListenter
import com.zalnera.callelin.hit.widget.LiveHitLayout
import com.zalnera.callelin.widget.CallelinAnimView
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The gift animation queue of the live room: effects handed to the decisioner are loaded through
 * the request dispatcher and played on the CallelinAnimView by the VAP service.
 */
@RunWith(RobolectricTestRunner::class)
class CallelinPlayQueueTest {

    private lateinit var activity: FragmentActivity
    private lateinit var animView: CallelinAnimView
    private lateinit var decisioner: AnimDecisioner
    /**
     * CopyOnWriteArrayList lets callbacks add entries from any thread while the test reads the
     * list.
     */
    private val events = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        // What the app's start does first (AppShell's base init): the effect reports read it.
        AppContext.init(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        animView = CallelinAnimView(activity)
        activity.setContentView(animView)
        // The decisioner follows the activity's lifecycle and plays on animView, which is set as
        // the content view so that it is attached to a window.
        decisioner = Callelin.lifecycleBuilder(activity).createDecisioner(animView)
        decisioner.addPlayAnimEffectListenter(object : PlayAnimEffectListenter {
            override fun onPlayAnimEffectStart() { events += "start" }
            override fun onPlayAnimEffectEnd() { events += "end" }
            override fun onPlayAnimEffectError(code: Int, message: String?) { events += "error:$code" }
        })
    }

    @After
    fun tearDown() {
        // Sets the reporter to null after each test, so a reporter installed by one test does not
        // carry into the next.
        CallelinReporter.setReportImpl(null)
    }

    private fun giftFile(name: String): String {
        // Writes 32 bytes, 0 through 31, into the cache dir and returns their file URI.
        val file = File(activity.cacheDir, name).apply { writeBytes(ByteArray(32) { it.toByte() }) }
        return Uri.fromFile(file).toString()
    }

    private fun runUntil(done: () -> Boolean) {
        // Stops waiting after 20 seconds without failing, leaving the assertions after it to
        // report what was missed; the final idle runs callbacks posted just as done became true.
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun queuedGiftAnimationPlaysOnTheViewAndEnds() {
        decisioner.addPlayAnimEffect(PlayAnimEffect(giftFile("gift.mp4"), CallelinAnimType.TYPE_VAP, 7L, 100L))

        runUntil { events.contains("end") }

        assertEquals(listOf("start", "end"), events)
        assertFalse(animView.isAnimPlaying())
        // Once the effect ends, the view is no longer playing and has hidden itself.
        assertEquals(View.GONE, animView.visibility)
    }

    @Test
    fun giftFileServedWithoutALengthStillPlays() {
        // Port 0 lets the system pick a free loopback port; the URL below reads the real one back.
        val cdn = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        cdn.createContext("/gift.mp4") { exchange ->
            // 0: no Content-Length, the body comes chunked
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write(ByteArray(32) { i -> i.toByte() }) }
        }
        cdn.start()
        try {
            val url = "http://${cdn.address.address.hostAddress}:${cdn.address.port}/gift.mp4"
            decisioner.addPlayAnimEffect(PlayAnimEffect(url, CallelinAnimType.TYPE_VAP, 9L, 900L))

            // Also stops on any error, so a failed download ends the wait at once and the assert
            // shows the wrong events.
            runUntil { events.contains("end") || events.any { it.startsWith("error") } }

            assertEquals(listOf("start", "end"), events)
        } finally {
            // Stopped with no delay whatever the outcome, so the port is freed.
            cdn.stop(0)
        }
    }

    @Test
    fun immediateEffectGoesBeforeQueuedOnesWhichKeepTheirOrder() {
        val prepared = CopyOnWriteArrayList<Any>()
        // The reporter keeps each prepare's reportData; the assert below shows that it is the
        // effect's id as a Long.
        Callelin.setReporter(object : ICallelinReport {
            override fun onAnimPreparePlay(reportData: Any) { prepared += reportData }
            override fun onAnimStartPlay(reportData: Any) {}
            override fun onAnimPlayComplete(reportData: Any) {}
            override fun onAnimPlayFail(reportData: Any, code: Int, reason: String?) {}
            override fun onAnimCancelPlay(reportData: Any) {}
        })
        decisioner.addPlayAnimEffect(PlayAnimEffect(giftFile("a.mp4"), CallelinAnimType.TYPE_VAP, 1L, 1L))
        decisioner.addPlayAnimEffect(PlayAnimEffect(giftFile("b.mp4"), CallelinAnimType.TYPE_VAP, 2L, 2L))
        // c is added last but immediately, so the expected prepare order is 3, 1, 2: c first, then
        // a and b in the order they were queued.
        decisioner.addPlayAnimEffectImmediately(PlayAnimEffect(giftFile("c.mp4"), CallelinAnimType.TYPE_VAP, 3L, 3L))

        runUntil { prepared.size == 3 }

        assertEquals(listOf<Any>(3L, 1L, 2L), prepared)
    }

    @Test
    fun comboTapsCountByStepCloseLoopsAndEndAfterTheTapWindow() {
        val heard = CopyOnWriteArrayList<String>()
        decisioner.addHitAnimaEffectListenter(object : HitAnimaEffectListenter {
            override fun onHitClick(totalHitCount: Int): Boolean { heard += "click:$totalHitCount"; return true }
            override fun onHitLoop(totalHitCount: Int, loopCount: Int) { heard += "loop:$totalHitCount/$loopCount" }
            override fun onHitEnd(totalHitCount: Int, hitCount: Int) { heard += "end:$totalHitCount/$hitCount" }
        })
        // With the arguments 1, 2, 2, the expected totals after three taps are 3, 5 and 7: each
        // tap adds 2, and a loop event with count 1 comes after the second tap.
        animView.startNordeRa(1, 2, 2)
        val hitLayout = findHitLayout(animView)!!
        repeat(3) { hitLayout.performClick() }

        assertEquals(listOf("click:3", "click:5", "loop:5/1", "click:7"), heard)
        // Moving the clock on by the tap window with no more taps ends the combo: end reports
        // total 7 after 3 taps, the layout stops hitting, and the view hides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LiveHitLayout.HIT_WINDOW_MS))

        assertEquals("end:7/3", heard.last())
        assertFalse(hitLayout.isHitting())
        assertEquals(View.GONE, animView.visibility)
    }

    /**
     * Depth-first search for the hit layout, since the anim view does not hand it back.
     */
    private fun findHitLayout(view: View): LiveHitLayout? {
        if (view is LiveHitLayout) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findHitLayout(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
