package com.dorvinia.cylavik.activities_modules

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.state.SelectionHolder
import com.dorvinia.cylavik.activities_modules.dailyreward.view.activity.DailyRewardActivity
import com.dorvinia.cylavik.common.base.views.widget.swipeviews.SwipeRecyclerView
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.SignIn
import testsupport.StandInServers
import testsupport.StandInServers.awaitOnMain
import testsupport.texts

/**
 * The daily task screen shows the day's tasks and points that the
 * server holds for the user, and a done task's claim goes to the server, which pays its coins and
 * points; the screen shows the new points. It closes from its close button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.screens"])
class DailyRewardActivityTest {

    @Before
    fun pointAtStandIn() {
        StandInServers.pointIdlAtStandIn()
        SelectionHolder.setIndex(1)
    }

    @After
    fun signOut() = SessionStorage.getSession().logout()

    @Test
    fun showsTheServersTasksAndAClaimPaysTheTask() {
        val user = StandInServers.idl.users().get(SignIn.byPhone())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        DailyRewardActivity.start(host)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(DailyRewardActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(DailyRewardActivity::class.java, started).setup().get()

        // once the answer is in, the placeholder is gone, the score is the user's points and the list the day's tasks
        awaitOnMain { screen.findViewById<View>(R.id.empty_view).takeIf { it.visibility == View.GONE } }
        val score = screen.findViewById<TextView>(R.id.user_score)
        assertEquals("0", score.text.toString())
        val list = screen.findViewById<SwipeRecyclerView>(R.id.reward_list)
        awaitOnMain { list.takeIf { texts(it).containsAll(listOf("Log in today", "Sign in for the day")) } }

        // logging in is done: its claim pays the task's coins and points
        val login = (0 until list.childCount).map { list.getChildAt(it) }.first { "Log in today" in texts(it) }
        login.findViewById<View>(R.id.button_claim).performClick()
        awaitOnMain { score.takeIf { it.text.toString() == "20" } }
        assertEquals(1020L, user.coins)
        assertTrue(awaitOnMain { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Log in today" in texts(it) } }
            .findViewById<View>(R.id.iv_check).visibility == View.VISIBLE)

        screen.findViewById<View>(R.id.reward_close).performClick()
        assertTrue(screen.isFinishing)
    }
}
