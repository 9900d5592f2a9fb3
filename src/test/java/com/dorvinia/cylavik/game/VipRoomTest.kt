package com.dorvinia.cylavik.game

import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.activities.fm.NavBarActivity
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.flutter.activity.FunBoxFlutterActivity
import com.dorvinia.cylavik.game.match.view.activity.CreateVIPRoomActivity
import com.dorvinia.cylavik.wallet.wealth_level.activity.AppPrivilegeActivity
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.zentezo.navigator_lzflutter.router.nav.custom.CustomNavigator
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.SignIn
import testsupport.StandInServers

/**
 * A VIP room made from the game page's mode card: the card's VIP modes (from the server's game
 * config) reach the VIP room screens, and the create screen that the room list's native route opens
 * creates the room on the server; the subscription level the server gives a user who paid for none
 * has the create screen open the subscription page, which shows the server's VIP plans.
 */
// The game screens' sandbox: the launcher that the sign-in goes through starts the program's push
// connection (app id 0) for good, as on a phone, which the default sandbox's push test must not find
@Config(instrumentedPackages = ["sandbox.gamescreens"])
@RunWith(RobolectricTestRunner::class)
class VipRoomTest {

    @Test
    fun aVipRoomIsCreatedFromTheGamePagesModeCardAndTheSubscriptionPageShowsThePlans() {
        val uid = SignIn.byPhone()
        val home = Robolectric.buildActivity(NavBarActivity::class.java, SignIn.home).setup().get()
        val bar = StandInServers.awaitOnMain { home.findViewById<View>(com.dorvinia.cylavik.R.id.page_nagation_view) }
        bar.findViewById<View>(com.dorvinia.cylavik.R.id.nav_item_game).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        // the game page builds its card from the server's modes; the least tickets of its VIP coin and
        // diamond modes (50 and 80 at the stand-in) are what the VIP room list opens with
        val games = ModuleServiceUtil.GameService.gameModuleService
        StandInServers.awaitOnMain { games.getVIPLeastCost().takeIf { it > 0 } }
        assertEquals(50, games.getVIPLeastCost())
        assertEquals(80, games.getVIPDiamondLeastCost())

        // the room list page's "create" asks the router for the native create page, in coins (type 1)
        CustomNavigator.RouteDelegate(FunBoxFlutterActivity::class.java).pushNativeRoute(
            FlutterBoostRouteOptions.Builder().pageName("vipRoomCreatePage").arguments(mapOf("type" to 1)).build()
        )
        val started = shadowOf(home).nextStartedActivity
        assertEquals(CreateVIPRoomActivity::class.java.name, started.component!!.className)
        val create = Robolectric.buildActivity(CreateVIPRoomActivity::class.java, started).setup().get()
        assertFalse(create.isFinishing)
        assertEquals(View.VISIBLE, create.findViewById<View>(R.id.v_res_coins).visibility)

        create.findViewById<View>(R.id.btn_start).performClick()
        StandInServers.awaitOnMain { create.isFinishing.takeIf { it } }
        // the room of the first coin mode's first ticket (single player), which the user's coins cover,
        // created for this user
        assertEquals(listOf(20050L), StandInServers.idl.games().groupsOf(uid).map { it.configId })

        // no subscription paid (level -1): the create screen opened the subscription page, whose VIP tab
        // pages the plan's goods, each level's month at the server's price
        val toPlans = StandInServers.awaitOnMain { shadowOf(create).nextStartedActivity }
        assertEquals(AppPrivilegeActivity::class.java.name, toPlans.component!!.className)
        val plans = Robolectric.buildActivity(AppPrivilegeActivity::class.java, toPlans).setup().get()
        val pager = StandInServers.awaitOnMain { plans.findViewById<ViewPager2>(R.id.vip_pager)?.takeIf { it.adapter?.itemCount == 2 } }
        val price = StandInServers.awaitOnMain {
            plans.findViewById<StrokeStyleTextView>(R.id.btn_subscribe_tv_main)?.takeIf { it.isShown && it.text.isNotEmpty() }
        }
        assertEquals("$4.99", price.text.toString())
        assertEquals(0, pager.currentItem)
    }
}
