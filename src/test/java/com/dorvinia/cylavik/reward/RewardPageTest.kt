package com.dorvinia.cylavik.reward

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.state.SelectionHolder
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.reward.helper.Scene
import com.dorvinia.cylavik.reward.view.activity.RewardPageActivity
import com.dorvinia.cylavik.rewards.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reward.service.RewardModuleServiceImpl
import testsupport.texts

/**
 * The reward module as the program reaches it after its start: RewardModuleAppLike registers its
 * service, which queues the prizes it is given and opens the reward page; the page shows them, and
 * its OK closes it and tells the service's observers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.screens"])
class RewardPageTest {

    @Test
    fun theServiceOpensTheRewardPageWithItsPrizesAndOkClosesIt() {
        SelectionHolder.setIndex(1)
        val service = ModuleServiceUtil.RewardModuleService.rewardModuleService
        assertTrue(service is RewardModuleServiceImpl)
        val closed = ArrayList<Int>()
        service.addRewardStatusObserver { closed.add(it) }

        val opener = Robolectric.buildActivity(BaseActivity::class.java).create().start().resume().get()
        service.showRewardPage(
            opener, Scene.signIn, """[{"type":1,"name":"gold","amount":20},{"type":1,"name":"gem","amount":3}]""",
            null, 0, null, "Day 2", null, 1
        )
        val intent = shadowOf(opener).nextStartedActivity
        assertEquals(RewardPageActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(RewardPageActivity::class.java, intent).setup().get()
        val two = page.findViewById<View>(R.id.two_prize_view)
        assertEquals(View.VISIBLE, two.visibility)
        assertTrue(texts(two).containsAll(listOf("gold", "gem")))
        // the extra text stands above the prizes (position 1)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.extra_text_top).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.extra_text_bottom).visibility)
        // no double-reward offer outside the daily tasks' treasure
        assertEquals(View.GONE, page.findViewById<View>(R.id.double_reward_btn).visibility)

        page.findViewById<View>(R.id.ok_btn).performClick()
        assertTrue(page.isFinishing)
        assertEquals(listOf(RewardPageActivity.REWARD_PAGE_FINISH), closed)
    }
}
