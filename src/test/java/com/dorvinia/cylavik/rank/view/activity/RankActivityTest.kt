/*
 * Drives RankActivity under Robolectric from the intents its callers build: a hand-made in-room
 * intent, the rank module service, and a type-120 action passed to the host's action service. Each
 * test builds the activity and lets the main looper run. It then reaches the current page through
 * the NavHostFragment's child fragment manager. Rows and like counts come from the IDL server that
 * StandInServers points at, so they load asynchronously and are polled with awaitOnMain rather
 * than read once. Two tests recreate the activity to check that pages shown over the rank keep
 * what they were shown with.
 */
package com.dorvinia.cylavik.rank.view.activity

import android.content.Intent
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import com.dorvinia.cylavik.common.base.views.widget.swipeviews.RefreshLoadRecyclerLayout
import com.dorvinia.cylavik.rank.bean.MaxLoadBean
import com.dorvinia.cylavik.rank.bean.RankItem
import com.dorvinia.cylavik.rank.R
import com.dorvinia.cylavik.rank.view.fragment.RankWithHeadFragment
import com.dorvinia.cylavik.rank.view.fragment.RankWithoutHeadFragment
import com.dorvinia.cylavik.rank.view.widget.LastSeasonRewardPage
import com.dorvinia.cylavik.rank.view.widget.ReceiveLikePage
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.rank.viewmodel.RankViewModel
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowProcess
import testsupport.SignIn
import testsupport.StandInServers
import testsupport.StandInServers.awaitOnMain

/**
 * The in-room rank page, as the room's rank action opens it (pageType 1 with the gift-send
 * configs): the in-room graph shows the headless rank list on its daily tab with the users the
 * server ranks, and the tabs switch, each asking the server for its list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.screens"])
class RankActivityTest {

    /**
     * Runs before each test so that every RankActivity sends its IDL requests to the server
     * StandInServers holds; the tests later read that server's users and request log.
     */
    @Before
    fun setUp() {
        StandInServers.pointIdlAtStandIn()
    }

    @Test
    fun inRoomRankShowsTheHeadlessListAndSwitchesTabs() {
        // Two gift-send configs share the activityName "IN_ROOM", which the view model is checked
        // to pick up below; the daily config comes before the weekly one.
        val configs = """[{"activityName":"IN_ROOM","rankSuffixName":"day","rankFeatureCode":"gift_day"},""" +
            """{"activityName":"IN_ROOM","rankSuffixName":"week","rankFeatureCode":"gift_week"}]"""
        val intent = Intent(RuntimeEnvironment.getApplication(), RankActivity::class.java)
            .putExtra("pageType", 1)
            .putExtra("rankGiftSendPeriodCode", configs)
            .putExtra("liveId", "5005")
        // This builds the activity through create, start and postCreate, with no resume; idling
        // the main looper right after runs what the lifecycle posted, so the NavHostFragment holds
        // its start page before it is read.
        val activity = Robolectric.buildActivity(RankActivity::class.java, intent)
            .create().start().postCreate(null).get()
        shadowOf(Looper.getMainLooper()).idle()

        val viewModel = ViewModelProvider(activity).get(RankViewModel::class.java)
        assertEquals("IN_ROOM", viewModel.activityName)
        // The child fragment manager of the NavHostFragment holds the current destination, so
        // single() fails the test if navigation left no page or more than one.
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        val page = host.childFragmentManager.fragments.single()
        assertTrue(page is RankWithoutHeadFragment)

        val view = page.requireView()
        // the users with gifts, most first
        val ranked = StandInServers.idl.users().all().filter { it.giftsGot.isNotEmpty() }
            .sortedByDescending { it.giftsGot.values.sum() }.map { it.name }
        // The rows arrive asynchronously, so the test waits until the adapter's count equals the
        // expected ranking; for example, three users with gifts means three rows.
        val rows = view.findViewById<RefreshLoadRecyclerLayout>(R.id.rank_list).swipeRecyclerView
        awaitOnMain { rows.adapter!!.itemCount.takeIf { it == ranked.size } }
        val adapter = rows.adapter as ProviderAdapter
        // memberName is read through ?. so a missing member shows up as a null in the list and
        // fails the equality instead of throwing.
        assertEquals(ranked, (0 until adapter.itemCount).map { (adapter.getItemAt(it) as RankItem).memberInfo?.memberName })
        // The log size is taken before the tap so that only requests made after it are searched;
        // the weekly tab must send a new getRankList call.
        val asked = StandInServers.idl.asked().size
        view.findViewById<View>(R.id.tv_weekly).performClick()
        awaitOnMain { StandInServers.idl.asked().drop(asked).firstOrNull { it.endsWith("/getRankList") } }
        // The bg views mark the selected tab, and the unselected one is INVISIBLE rather than
        // GONE.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.bg_weekly).visibility)
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.bg_daily).visibility)
        // Going back to daily is checked right after the click, with no wait, so the marker swap
        // must happen during the click itself.
        view.findViewById<View>(R.id.tv_daily).performClick()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.bg_daily).visibility)
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.bg_weekly).visibility)
    }

    @Test
    fun outOfRoomRankShowsTheHeadedListAndItsBackClosesThePage() {
        // A plain Activity serves only as the caller; Robolectric records the intent it starts
        // instead of launching it, so nextStartedActivity returns what the module service built.
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Of the nine arguments only the period code "globalRank" and pageType 2 are set; pageType
        // 2 is meant to reach the headed list, where pageType 1 reached the headless one.
        ModuleServiceUtil.RankModuleService.rankModuleService.startRankActivity(
            from, "globalRank", null, null, null, null, 2, null, null
        )
        val intent = shadowOf(from).nextStartedActivity
        val activity = Robolectric.buildActivity(RankActivity::class.java, intent)
            .create().start().postCreate(null).get()
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        val page = host.childFragmentManager.fragments.single()
        // The two page types lead to different start destinations of the graph:
        // RankWithHeadFragment here, RankWithoutHeadFragment for pageType 1.
        assertTrue(page is RankWithHeadFragment)
        // the start destination has nothing to go back to: the back button closes the page
        page.requireView().findViewById<View>(R.id.iv_back).performClick()
        assertTrue(activity.isFinishing)
    }

    /** The global rank as a rank action (type 120, as the server's banners send it) opens it, laid out. */
    private fun openGlobalRank(): RankWithHeadFragment {
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The action JSON carries the same period code and pageType inside extraData; the action
        // service turns it into the RankActivity intent read on the next line.
        ModuleServiceUtil.HostService.actionService.action("""{"type":120,"extraData":{"rankGlobalPeriodCode":"globalRank","pageType":2}}""", from)
        // setup() goes on to resume the activity and make it visible, unlike the
        // create/start/postCreate builds above.
        val activity = Robolectric.buildActivity(RankActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        // The poll ends only once there is exactly one child fragment and it is a
        // RankWithHeadFragment, so the caller gets a non-null page.
        return awaitOnMain { host.childFragmentManager.fragments.singleOrNull() as? RankWithHeadFragment }
    }

    @Test
    fun theLastSeasonRewardPageKeepsItsRankWhenTheScreenIsRebuilt() {
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ModuleServiceUtil.HostService.actionService.action("""{"type":120,"extraData":{"rankGlobalPeriodCode":"globalRank","pageType":2}}""", from)
        val screen = Robolectric.buildActivity(RankActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        // This is a function and not a value because recreate() replaces the activity and its
        // fragment managers; a manager captured earlier would belong to the destroyed activity.
        fun pages() = (screen.get().supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment).childFragmentManager
        val rank = awaitOnMain { pages().fragments.singleOrNull() as? RankWithHeadFragment }
        // as the rank shows last season's reward: fourth place
        LastSeasonRewardPage.show(rank.parentFragmentManager, "task-1", "globalRank", "day", "4", R.anim.fade_in)
        shadowOf(Looper.getMainLooper()).idle()

        // the device turns: the screen and the page on it are built again
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val page = pages().findFragmentByTag(LastSeasonRewardPage.FRAGMENT_TAG) as LastSeasonRewardPage
        // The expected text is the localized index prefix followed by "4", so the rank passed to
        // show() must survive the recreation.
        assertEquals(getLocalizedString(R.string.activity_rank_list_index) + "4",
            page.requireView().findViewById<StrokeStyleTextView>(R.id.rank_list_num).text.toString())
    }

    @Test
    fun theNewLikesPageKeepsItsCountsWhenTheScreenIsRebuilt() {
        SignIn.byPhone()
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ModuleServiceUtil.HostService.actionService.action("""{"type":120,"extraData":{"rankGlobalPeriodCode":"globalRank","pageType":2}}""", from)
        val screen = Robolectric.buildActivity(RankActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        fun pages() = (screen.get().supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment).childFragmentManager
        val rank = awaitOnMain { pages().fragments.singleOrNull() as? RankWithHeadFragment }
        // seventh on the list, with 12 likes of which 3 are new
        ReceiveLikePage.show(rank.parentFragmentManager, 1, 7, 3L, 12)
        shadowOf(Looper.getMainLooper()).idle()

        // the device turns: the screen and the page on it are built again
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val page = (pages().findFragmentByTag(ReceiveLikePage.TAG) as ReceiveLikePage).requireView()
        // rank_text must hold the place and rank_list_num the total, read from the page found
        // again by ReceiveLikePage.TAG.
        assertEquals(listOf("7", "12"), listOf(R.id.rank_text, R.id.rank_list_num).map { page.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun aLikeForTheFirstOfTheGlobalRankIsCountedByTheServer() {
        SignIn.byPhone()
        val page = openGlobalRank().requireView()
        // the top three show the likes the server counted: none yet
        val likes = page.findViewById<TextView>(R.id.no1_tv_like)
        awaitOnMain { likes.takeIf { it.text.toString() == "0" } }
        assertEquals(listOf("0", "0"), listOf(R.id.no2_tv_like, R.id.no3_tv_like).map { page.findViewById<TextView>(it).text.toString() })
        // the fourth of the rank is the list's row, with the end-of-rank row under it, and the load ends
        val list = page.findViewById<RefreshLoadRecyclerLayout>(R.id.rank_list)
        // Two rows means the list holds only the fourth of the rank plus the MaxLoadBean end row;
        // places one to three show in the head instead.
        val rows = awaitOnMain { (list.swipeRecyclerView.adapter as ProviderAdapter).takeIf { it.itemCount == 2 } }
        assertTrue(rows.getItemAt(0) is RankItem && rows.getItemAt(1) is MaxLoadBean)
        // This checks that loading the rank did not kill the app's process, and the next line that
        // the refresh indicator has stopped.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()))
        assertFalse(list.isRefreshing)

        // The request log is counted before the tap so that only the like request sent by this tap
        // is matched.
        val asked = StandInServers.idl.asked().size
        page.findViewById<View>(R.id.no1_layout_like).performClick()
        awaitOnMain { StandInServers.idl.asked().drop(asked).firstOrNull { it.endsWith("EventTabService/like") } }
        // the rank opened again shows the like the server holds for the first of its list
        val again = openGlobalRank().requireView().findViewById<TextView>(R.id.no1_tv_like)
        awaitOnMain { again.takeIf { it.text.toString() == "1" } }
    }

    @Test
    fun theTopThreeOfTheGlobalRankTakeATapOnTheirLikeOnceLoaded() {
        SignIn.byPhone()
        val page = openGlobalRank().requireView()
        // Waiting for the first label to read "0" means the buttons are checked only after the
        // rank has loaded.
        awaitOnMain { page.findViewById<TextView>(R.id.no1_tv_like).takeIf { it.text.toString() == "0" } }
        // a disabled like button lets no tap through
        assertEquals(listOf(true, true, true),
            listOf(R.id.no1_layout_like, R.id.no2_layout_like, R.id.no3_layout_like).map { page.findViewById<View>(it).isEnabled })
    }
}
