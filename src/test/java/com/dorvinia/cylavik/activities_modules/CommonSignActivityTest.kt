package com.dorvinia.cylavik.activities_modules

import android.view.View
import app.state.SelectionHolder
import com.dorvinia.cylavik.activities_modules.commonsign.view.activity.CommonSignActivity
import com.dorvinia.cylavik.activities_modules.commonsign.view.widgets.RewardItemView
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.reward.view.activity.RewardPageActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import server.IdlStandInServer
import testsupport.SignIn
import testsupport.StandInServers
import testsupport.StandInServers.awaitOnMain
import testsupport.texts

/**
 * The sign-in screen, opened by the activities service (the sign-in action), shows the server's
 * sign-in cycle; today's sign-in goes to the server, whose prize the reward page then shows. When
 * the query fails it closes the loading layer and offers the glitch dialog (refresh or leave).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.screens"])
class CommonSignActivityTest {

    @Before
    fun setUp() {
        // the home screen sets the selected tab; a screen opened without it finishes at once
        SelectionHolder.setIndex(1)
    }

    @After
    fun signOut() = SessionStorage.getSession().logout()

    private fun openSignScreen(): CommonSignActivity {
        val host = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        ModuleServiceUtil.ActivitiesModuleService.activitiesModuleService.startSignActivity(host)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(CommonSignActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(CommonSignActivity::class.java, started).setup().get()
    }

    private fun loaded(sign: CommonSignActivity) =
        awaitOnMain(20) { sign.takeIf { it.findViewById<View>(R.id.loading_layout).visibility == View.GONE } }

    @Test
    fun todaysSignInReachesTheServerAndTheRewardPageShowsItsPrize() {
        StandInServers.pointIdlAtStandIn()
        val user = StandInServers.idl.users().get(SignIn.byPhone())
        val sign = openSignScreen()
        loaded(sign)

        // a new user's cycle starts today: day 1 is today's, not signed yet
        val day1 = sign.findViewById<RewardItemView>(R.id.day1)
        assertTrue(sign.findViewById<View>(R.id.daily_view).isShown)
        assertEquals(0, day1.signInData?.isDone)
        day1.performClick()

        // the server pays the day's 10 coins, and the reward page the sign-in opens (300 ms later) shows them
        val page = awaitOnMain {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            shadowOf(sign).nextStartedActivity
        }
        assertEquals(RewardPageActivity::class.java.name, page.component!!.className)
        assertEquals(1010L, user.coins)
        val reward = Robolectric.buildActivity(RewardPageActivity::class.java, page).setup()
        assertTrue(texts(reward.get().window.decorView).containsAll(listOf("Coins", "+10")))
        awaitOnMain { day1.signInData?.isDone?.takeIf { it == 1 } }
        // its OK closes the page (which clears the reward queue when it goes)
        reward.get().findViewById<View>(com.dorvinia.cylavik.rewards.R.id.ok_btn).performClick()
        assertTrue(reward.get().isFinishing)
        reward.pause().stop().destroy()
    }

    @Test
    fun failedQueryOffersTheGlitchDialog() {
        val server = IdlStandInServer(0)
        StandInServers.pointUrlCenterAt(server.start())
        server.stop()
        try {
            val sign = openSignScreen()
            loaded(sign)
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
        } finally {
            // the later tests of the sandbox find the program pointed at the shared stand-in again
            StandInServers.pointIdlAtStandIn()
        }
    }
}
