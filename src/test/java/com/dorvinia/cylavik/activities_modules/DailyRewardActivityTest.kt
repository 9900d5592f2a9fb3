package com.dorvinia.cylavik.activities_modules

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.state.SelectionHolder
import com.dorvinia.cylavik.activities_modules.dailyreward.view.activity.DailyRewardActivity
import com.dorvinia.cylavik.common.base.views.widget.swipeviews.SwipeRecyclerView
import com.dorvinia.cylavik.sdk.platformtools.AppContext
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
import server.IdlStandInServer
import org.robolectric.annotation.Config
import testsupport.StandInServers

/**
 * The daily task screen opens with its placeholder, asks the task service for the day's tasks and
 * chests, takes the placeholder away when the answer comes, and closes from its close button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.screens"])
class DailyRewardActivityTest {

    private val server = IdlStandInServer(0)

    @Before
    fun pointAtStandIn() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        AppContext.setApplication(app)
        // Set before the screen is created, as the sign screen test also does before opening its
        // screen.
        SelectionHolder.setIndex(1)
        // The server must be started first, because start() returns the address that the URL
        // center is then pointed at.
        StandInServers.pointUrlCenterAt(server.start())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun opensLoadsTheTasksAndCloses() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        DailyRewardActivity.start(host)
        // Under Robolectric, start only records the intent on the host. The screen is then built
        // from that same intent, so whatever start put into it reaches the activity.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(DailyRewardActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(DailyRewardActivity::class.java, started).create().start().get()
        val placeholder = screen.findViewById<View>(R.id.empty_view)
        assertEquals(View.VISIBLE, placeholder.visibility)

        // The loop alternates between idling the main looper, which runs the posted work, and
        // sleeping, which gives the network answer time to arrive. The 20 s deadline makes a
        // missing answer fail the assertion below instead of hanging the test.
        val deadline = System.currentTimeMillis() + 20_000
        while (placeholder.visibility == View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // the answer came: the placeholder is gone and the score line shows what the server gave
        assertEquals(View.GONE, placeholder.visibility)
        assertTrue(screen.findViewById<TextView>(R.id.user_score).text.isNotEmpty())
        assertEquals(0, screen.findViewById<SwipeRecyclerView>(R.id.reward_list).adapter!!.itemCount)

        // performClick runs the click handler at once, so isFinishing can be checked without
        // idling the looper.
        screen.findViewById<View>(R.id.reward_close).performClick()
        assertTrue(screen.isFinishing)
    }
}
