package com.dorvinia.cylavik.activities.fm

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import app.fragment.FragmentListAdapter
import app.preload.NavBarPreloader
import app.state.SelectionHolder
import com.dorvinia.cylavik.AppApplicationLike
import com.dorvinia.cylavik.R
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.constant.HomeTab
import com.dorvinia.cylavik.commonbusiness.event.HomeActTabRDEvent
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.room_home.home.fragment.RoomHomeFragment
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.views.BottomNavItemView
import com.dorvinia.cylavik.views.BottomNavigationView
import com.luojilab.component.componentlib.router.Router
import com.zentezo.component.quasafen.base.QuasaFen
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home screen as the start opens it: EntryPointActivity has set up the game center and asks for
 * NavBarActivity on the Game tab. The screen shows its loading splash with the game view attached
 * and leaves it for the home tabs only when the game reports its hall loaded; the bottom bar then
 * switches the pager between the tabs. Its own sandbox, so the module services resolve afresh.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.dorvinia.cylavik.activities.fm"])
class NavBarActivityTest {

    private lateinit var host: AppCompatActivity

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        AppContext.setApplication(app)
        SelectionHolder.setIndex(1)
        QuasaFen.DeviceInfo.deviceID = "dev-1"
        standInForUnbuiltModules()
        if (!programStarted) {
            // the application's start, once for this sandbox, as AppShell hands it over
            AppApplicationLike(app).onCreate()
            programStarted = true
        }
        // what the start does before the home screen: AppShell preloads its view, EntryPointActivity
        // builds the game center
        NavBarPreloader.preload(app)
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PCGameCenter.init(host, PCGameCenter.ENV_DEFAULT)
        idle()
    }

    companion object {
        private var programStarted = false
    }

    @After
    fun stop() {
        PCGameCenter.center?.destroy()
    }

    /**
     * Modules whose AppLike is built register their services, as ModuleServiceUtil has them do; a
     * module not built yet answers each call with nothing (false, 0, empty, an empty page), so the
     * screen runs.
     */
    private fun standInForUnbuiltModules() {
        listOf(
            "flutter.applike.FlutterAppLike", "store.applike.StoreModuleAppLike", "game.applike.GameAppLike",
            "activities_modules.applike.ActivitiesModuleAppLike", "chat.applike.ChatAppLike",
            "login.applike.LoginAppLike", "liveroom.applike.LiveRoomAppLike", "applike.HostAppLike",
            "report.applike.ReportAppLike", "screen_ad.applike.ScreenAdAppLike",
            "reward.applike.RewardModuleAppLike", "room_home.applike.RoomHomeAppLike",
            "search.applike.SearchAppLike", "wallet.applike.WalletAppLike", "setting.applike.SettingAppLike",
            "social_module.applike.SocialModuleAppLike", "user.applike.UserAppLike", "rank.applike.RankModuleAppLike",
        ).forEach { Router.registerComponent("com.dorvinia.cylavik.$it") }
        ModuleServiceUtil::class.java.declaredClasses.flatMap { it.declaredFields.toList() }
            .map { it.type }.filter { it.isInterface }.distinct().forEach { type ->
                if (Router.getInstance().getService(type.simpleName) == null) {
                    Router.getInstance().addService(type.simpleName, answerNothing(type))
                }
            }
    }

    private fun answerNothing(type: Class<*>): Any = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, m, args ->
        val r = m.returnType
        when {
            m.name == "equals" && args?.size == 1 -> proxy === args[0]
            m.name == "hashCode" && args == null -> System.identityHashCode(proxy)
            m.name == "toString" && args == null -> "unbuilt ${type.simpleName}"
            r == java.lang.Boolean.TYPE -> false
            r == Integer.TYPE -> 0
            r == java.lang.Long.TYPE -> 0L
            r == java.lang.Float.TYPE -> 0f
            r == java.lang.Double.TYPE -> 0.0
            r == String::class.java -> ""
            r == Unit::class.java -> Unit
            // a module's home page: an empty page
            r == Fragment::class.java -> Fragment()
            List::class.java.isAssignableFrom(r) -> mutableListOf<Any>()
            r.isAssignableFrom(MutableLiveData::class.java) && r != Any::class.java -> MutableLiveData<Any>()
            r.isInterface && !r.name.startsWith("kotlin.") -> answerNothing(r)
            else -> null
        }
    }

    private fun idle() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun homeIntent() = NavBarActivity.intentFor(host, HomeTab.Game, 0, null, false, true)

    private fun openHome() = Robolectric.buildActivity(NavBarActivity::class.java, homeIntent()).setup()

    private fun BottomNavigationView.item(id: Int) = findViewById<BottomNavItemView>(id)

    @Test
    fun opensFromTheSplashOnTheHallLoadedEventAndShowsTheHomeTabs() {
        val controller = Robolectric.buildActivity(NavBarActivity::class.java, homeIntent()).create()
        val screen = controller.get()
        // the splash first: the loading animation, with the game view attached under it
        val gameSlot = screen.findViewById<FrameLayout>(R.id.fl_container)
        assertNotNull(screen.findViewById<EffectPlayerView>(R.id.pag_loading))
        assertEquals(1, gameSlot.childCount)
        assertFalse(PCGameCenter.center!!.isGameRunning())
        assertNull(screen.findViewById<View>(R.id.page_nagation_view))

        // the game's hall comes up and says so: the splash leaves for the home tabs
        controller.start().postCreate(null).resume().visible()
        idle()
        assertTrue(PCGameCenter.center!!.isGameRunning())
        val bar = screen.findViewById<BottomNavigationView>(R.id.page_nagation_view)
        assertNotNull(bar)
        assertNull(screen.findViewById<View>(R.id.pag_loading))
        listOf(R.id.nav_item_activities, R.id.nav_item_game, R.id.nav_item_room_home, R.id.nav_item_social)
            .forEach { assertEquals(View.VISIBLE, bar.item(it).visibility) }
        // the Game tab is the one the start asked for
        assertTrue(bar.item(R.id.nav_item_game).isChecked())
        assertFalse(bar.item(R.id.nav_item_activities).isChecked())
        val pager = screen.findViewById<ViewPager>(R.id.nav_home_viewpager)
        assertEquals(NavBarActivity.NAV_TAB_GAME, pager.currentItem)
        // one page a tab; the room tab's page comes from the room home module through the router
        assertEquals(4, pager.adapter!!.count)
        assertTrue((pager.adapter as FragmentListAdapter).getItem(NavBarActivity.NAV_TAB_ROOM_HOME) is RoomHomeFragment)
        // the game view moved from the splash into the home screen's game slot
        assertEquals(1, screen.findViewById<FrameLayout>(R.id.ll_game_container).childCount)
    }

    @Test
    fun theBottomBarSwitchesTabsAndOnlySocialCountsAsTheChatTab() {
        val screen = openHome().get()
        idle()
        val bar = screen.findViewById<BottomNavigationView>(R.id.page_nagation_view)
        assertFalse(screen.isNavTabChatIndexNow)

        screen.switchTab(NavBarActivity.NAV_TAB_SOCIAL)
        idle()
        val pager = screen.findViewById<ViewPager>(R.id.nav_home_viewpager)
        assertTrue(bar.item(R.id.nav_item_social).isChecked())
        assertFalse(bar.item(R.id.nav_item_game).isChecked())
        assertEquals(NavBarActivity.NAV_TAB_SOCIAL, pager.currentItem)
        assertTrue(screen.isNavTabChatIndexNow)

        // a tap on the activities item checks it and leaves the social tab
        bar.item(R.id.nav_item_activities).performClick()
        // the bar waits 200 ms for a second tap before it reports a single one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(bar.item(R.id.nav_item_activities).isChecked())
        assertFalse(bar.item(R.id.nav_item_social).isChecked())
        assertEquals(NavBarActivity.NAV_TAB_ACTIVITIES, pager.currentItem)
        assertFalse(screen.isNavTabChatIndexNow)
    }

    @Test
    fun afterAPauseAndResumeTheHomeScreenStillHearsItsEvents() {
        val controller = openHome()
        idle()
        // the user opens another screen and comes back
        controller.pause().resume()
        idle()
        // the activities module reports unread pushes for its tab (the host service posts this)
        HomeActTabRDEvent.post(3)
        idle()
        val bar = controller.get().findViewById<BottomNavigationView>(R.id.page_nagation_view)
        val activities = bar.item(R.id.nav_item_activities)
        assertTrue(activities.getHasMessage())
        assertEquals(3, activities.getMessageNum())
    }

    @Test
    fun withoutAGameCenterTheScreenRestartsFromTheEntry() {
        PCGameCenter.center!!.destroy()
        val screen = openHome().get()
        assertTrue(screen.isFinishing)
        assertEquals(
            "com.dorvinia.cylavik.activities.EntryPointActivity",
            shadowOf(screen).nextStartedActivity.component!!.className,
        )
    }
}
