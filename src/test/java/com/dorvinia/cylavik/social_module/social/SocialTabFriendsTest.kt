package com.dorvinia.cylavik.social_module.social

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.activities.fm.NavBarActivity
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.social_module.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInUsers
import testsupport.SignIn
import testsupport.StandInServers

/**
 * The home screen's social tab, as a signed-in user taps it: its friends page counts the user's
 * friends against the server's limit. It shares the signed-in chat tests' sandbox (the launcher's
 * push connection).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.chatscreens"])
class SocialTabFriendsTest {

    private fun shownCounts(view: View): List<String> = when {
        view.id == R.id.friend_limit_text && view.isShown -> listOf((view as TextView).text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownCounts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theSocialTabCountsTheUsersFriendsAgainstTheLimit() {
        // Amira, whom the server holds with three friends
        SignIn.byPhone("555${StandInUsers.OTHERS[0]}")
        val controller = Robolectric.buildActivity(NavBarActivity::class.java, SignIn.home).setup()
        val home = controller.get()
        StandInServers.awaitOnMain { home.findViewById<View>(com.dorvinia.cylavik.R.id.nav_item_social)?.takeIf { it.isShown } }
            .performClick()
        // the server's limit is 100 friends
        StandInServers.awaitOnMain { shownCounts(home.window.decorView).takeIf { "3/100" in it } }
        controller.pause().stop().destroy()
        SessionStorage.getSession().logout()
    }

    @Test
    fun theFacebookRewardsGridKeepsItsSpacingAfterARotation() {
        // the server offers Amira two rewards for binding Facebook
        SignIn.byPhone("555${StandInUsers.OTHERS[0]}")
        val controller = Robolectric.buildActivity(NavBarActivity::class.java, SignIn.home).setup()
        fun rewards() = controller.get().let { home ->
            home.findViewById<View>(com.dorvinia.cylavik.R.id.nav_item_social)?.takeIf { it.isShown }?.performClick()
            home.findViewById<RecyclerView>(R.id.rewards_list)?.takeIf { it.adapter?.itemCount == 2 }
        }
        fun asked() = StandInServers.idl.asked().count { it.endsWith("BindAccountService/getBindRewardList") }
        StandInServers.awaitOnMain { rewards() }
        val before = asked()

        // the rotated home shows the rewards it kept, then those it asks the server for again
        controller.recreate()
        StandInServers.awaitOnMain { asked().takeIf { it > before } }
        Thread.sleep(500)
        assertEquals(1, StandInServers.awaitOnMain { rewards() }.itemDecorationCount)
        controller.pause().stop().destroy()
        SessionStorage.getSession().logout()
    }
}
