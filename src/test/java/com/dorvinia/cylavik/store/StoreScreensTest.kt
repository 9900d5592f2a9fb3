/*
 * Opens the store's screens with intents built by the store service or by the screens' own start
 * methods, then drives them with clicks and checks their views, whether they are finishing, and
 * the calls they make. Servers are answered either by StandInServers, pointed at in setUp, or by a
 * RoomEntryServer started in each test. That server's answers map takes JSON keyed by service and
 * method, and its calls list records each path it was asked. Answers arrive after a click or after
 * the screen starts, so the tests wait for them through awaitOnMain.
 */
package com.dorvinia.cylavik.store

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.settings.SettingsStore
import app.state.SelectionHolder
import com.dorvinia.cylavik.common.base.models.bean.PieceSocialPieceBaseInfoData
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.store.gift.activity.MallGiftActivity
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.view.activity.MysteryStoreActivity
import com.dorvinia.cylavik.store.store.view.activity.StoreDetailActivity
import com.dorvinia.cylavik.store.store.view.activity.StoreHomeActivity
import com.dorvinia.cylavik.store.store.mvvm.viewmodel.GoodsViewModel
import com.dorvinia.cylavik.store.store.view.widgets.StoreDetailStateView
import com.dorvinia.cylavik.store.store.view.widgets.VerticalGoodsItemView
import com.tortevan.protocol.business.bean.GoodsBuyChannel
import com.tortevan.protocol.business.bean.GoodsItem
import com.dorvinia.cylavik.store.store.piece.activity.HowToObtainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testsupport.RoomEntryServer
import testsupport.StandInServers
import testsupport.StandInServers.awaitOnMain
import testsupport.texts

/**
 * The store's screens opened as the program opens them (through the store service), each showing
 * what it holds and sending its action to the server's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
// the screens' clicks play the click sound, which asks the live room's service
@Config(instrumentedPackages = ["sandbox.screens"])
class StoreScreensTest {

    /**
     * A getter, so the service is looked up through ModuleServiceUtil at each use rather than once
     * when the test object is built.
     */
    private val service get() = ModuleServiceUtil.StoreModuleService.storeModuleService

    @Before
    fun setUp() {
        StandInServers.pointIdlAtStandIn()
        SelectionHolder.setIndex(1)
    }

    /**
     * Collects the texts under the dialog's decor view, so a check can ask whether a given string
     * shows anywhere in the dialog.
     */
    private fun dialogTexts(dialog: Dialog) = texts(dialog.window!!.decorView)

    /**
     * A resumed base screen to call the start methods on; its shadow then holds the intent they
     * started, and the tests build the real screen from that intent.
     */
    private fun opener(): BaseActivity = Robolectric.buildActivity(BaseActivity::class.java).create().start().resume().get()

    @Test
    fun howToObtainOpensFromTheServiceAndItsGiftButtonAsksTheServer() {
        val opener = opener()
        service.startHowToObtain(opener)
        val intent = shadowOf(opener).nextStartedActivity
        // Building from the started intent gives the screen the extras the service put on it.
        val screen = Robolectric.buildActivity(HowToObtainActivity::class.java, intent).setup().get()
        // Runs the work the screen posted during setup, before its views are checked.
        ShadowLooper.idleMainLooper()
        assertTrue(screen.findViewById<View>(R.id.recycler) is RecyclerView)

        // the stand-in answers without piece stats: today's gifts count as all given
        screen.findViewById<View>(R.id.system_return).performClick()
        // The dialog shows only once the server's answer is in, so the block gives null until a
        // dialog is showing, and the wait returns that dialog.
        val dialog = StandInServers.awaitOnMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(dialogTexts(dialog).contains(RuntimeEnvironment.getApplication().getString(R.string.store_give_all_piece_normal_content)))

        // the friends' gift button opens the gift screen on its received page
        screen.findViewById<View>(R.id.friend_gift).performClick()
        assertEquals(1, shadowOf(screen).nextStartedActivity.getIntExtra(MallGiftActivity.ENTER_TYPE, -1))
    }

    /**
     * Every view of type T in the activity's window, in the order that allViews walks them.
     */
    private inline fun <reified T : View> Activity.views(): List<T> = allViews(window.decorView).filterIsInstance<T>()

    /**
     * Walks depth first, each parent before its children, so siblings keep their order in the
     * result.
     */
    private fun allViews(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    @Test
    fun theMysteryStoreShowsTheShopsGoodsAndClosesOnItsCloseButton() {
        val server = RoomEntryServer()
        // Box A has status 1 and Box B has status 5, and both are expected in the list;
        // lessRefreshCount 2 of maxRefreshCount 3 is what the refresh button shows as "(2/3)".
        server.answers["MysteryShopService/getMysteryShopInfo"] = """{"goodsInfos":[
            {"name":"Box A","propId":"m1","propType":$BUBBLE,"status":1,"goodsItems":[{"goodsItemId":"m1-1","duration":-1,"goodsBuyChannels":[{"type":101,"count":10}]}]},
            {"name":"Box B","propId":"m2","propType":$BUBBLE,"status":5,"goodsItems":[{"goodsItemId":"m2-1","duration":-1,"goodsBuyChannels":[{"type":102,"count":3}]}]}],
            "refreshInfo":{"countDown":0,"lessRefreshCount":2,"maxRefreshCount":3,"refreshCost":5}}"""
        server.start()
        try {
            val opener = opener()
            MysteryStoreActivity.startMysteryStoreActivity(opener)
            val screen = Robolectric.buildActivity(MysteryStoreActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()

            // once the shop's answer is in, its goods replace the place holder and the refresh button counts the refreshes left
            awaitOnMain { screen.findViewById<View>(R.id.v_place_holder).takeIf { it.visibility == View.GONE } }
            assertEquals(2, screen.findViewById<RecyclerView>(R.id.rv_mystery_goods).adapter!!.itemCount)
            assertTrue(screen.findViewById<TextView>(R.id.stv_refresh_btn_time_desc).text.endsWith("(2/3)"))
            screen.findViewById<View>(R.id.v_close).performClick()
            assertTrue(screen.isFinishing)
        } finally {
            // Stopped in finally, so a failed check leaves no server running into the next test.
            server.stop()
        }
    }

    @Test
    fun theStoreHomeShowsTheServersCategoriesAndPiecesAndItsReceiveButtonOpensTheGiftScreen() {
        val server = RoomEntryServer()
        // Two subcategories sit under one category, and the test waits for that category's title,
        // "Dress up", to appear in the list.
        server.answers["DressMallService/getGoodsCategories"] =
            """{"categories":[{"title":"Dress up","subCategories":[{"propType":$BUBBLE,"title":"Bubbles"},{"propType":7,"title":"Frames"}]}]}"""
        // receiveRedDotNum 3 is the count the wait below expects to see in receive_msg_count.
        server.answers["DressMallService/getPieceManageInfo"] = """{"piecetManageInfo":{"showSwitch":true,"receiveRedDotNum":3}}"""
        server.start()
        try {
            val screen = Robolectric.buildActivity(StoreHomeActivity::class.java, service.getStoreHomeIntent(opener())).setup().get()

            // the pieces' part shows with the count of pieces waiting, and the rows of the server's categories
            awaitOnMain { screen.findViewById<View>(R.id.receive_msg_count).takeIf { it.isShown && texts(it).contains("3") } }
            val list = screen.findViewById<RecyclerView>(R.id.store_home_goods_category_list)
            awaitOnMain { list.takeIf { texts(it).contains("Dress up") } }

            screen.findViewById<View>(R.id.piece_receive_btn).performClick()
            assertEquals(1, shadowOf(screen).nextStartedActivity.getIntExtra(MallGiftActivity.ENTER_TYPE, -1))
        } finally {
            server.stop()
        }
    }

    @Test
    fun aPartysPieceIsClaimedThroughTheServerAndTheGiftScreenCloses() {
        val server = RoomEntryServer()
        // No answer is set here; the test checks only that the claim was asked for and that the
        // screen closes.
        server.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            val piece = PieceSocialPieceBaseInfoData(propId = "p-3", quality = "1")
            val intent = service.getReceivePartyPieceIntent(app, "rec-1", "user-2", piece, 0, 42L)
            val screen = Robolectric.buildActivity(MallGiftActivity::class.java, intent).setup().get()
            // Runs the screen's posted setup work before the claim button is clicked.
            ShadowLooper.idleMainLooper()

            screen.findViewById<View>(R.id.fl_mall_receive_claim_receive).performClick()
            awaitOnMain { screen.takeIf { it.isFinishing } }
            // calls holds each path the server was asked for, so endsWith matches the service and
            // method whatever comes before them.
            assertTrue(server.calls.any { it.endsWith("PieceSocialService/claimFriendsGive") })
        } finally {
            server.stop()
        }
    }

    /**
     * Builds the goods by position: a name, a propId, propType BUBBLE, one item "$propId-1" with
     * duration -1 and the given buy channel, a stock id and a status, with everything else null or
     * zero. For example, goods("Gold bubble", "p1", ...) gives the item "p1-1".
     */
    private fun goods(name: String, propId: String, status: Int, stockId: String?, channel: GoodsBuyChannel) = GoodsInfoItem(
        name, null, null, 1, null, 0, null, null, null, null, propId, BUBBLE, listOf(GoodsItem("$propId-1", -1L, listOf(channel))),
        null, 0, stockId, status, null, null, null, null, null, null, null
    )

    @Test
    fun theGoodsDetailShowsTheKeptGoodsOfItsCategoryAndUsesTheChosenOneThroughTheServer() {
        // The category config and its goods are stored before the screen opens, so the detail
        // screen for BUBBLE finds both in SettingsStore.
        SettingsStore.setStoreCategoryConfig("""{"categories":[{"title":"Dress up","subCategories":[{"propType":$BUBBLE,"title":"Bubbles"}]}]}""")
        val kept = listOf(
            goods("Gold bubble", "p1", NOT_OWNED, null, GoodsBuyChannel(101, 100, "cfg-1", null, null)),
            goods("Blue bubble", "p2", OWNED, "stock-2", GoodsBuyChannel(101, 50, "cfg-2", null, null)),
        )
        // The goods are stored under the session's uid and under the prop type as text, here "2".
        SettingsStore.setStoreCategoryGoods(kept.toJsonString(), SessionStorage.getInstance().sessionUid.toString(), "$BUBBLE")
        val server = RoomEntryServer()
        server.start()
        try {
            val opener = opener()
            StoreDetailActivity.startStoreDetailActivity(opener, null, BUBBLE)
            val screen = Robolectric.buildActivity(StoreDetailActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()

            // the list shows both goods, in the room the pager leaves it
            val items = awaitOnMain { screen.views<VerticalGoodsItemView>().filter { it.goodsInfo != null }.takeIf { it.size == 2 } }
            assertEquals(listOf("Gold bubble", "Blue bubble"), items.map { it.goodsInfo?.name })
            // isShown and a non-zero height check that the items are laid out where they can be
            // seen, not only bound.
            assertTrue(items.all { it.isShown && it.height > 0 })

            // the owned goods, once chosen, is used through the server
            items[1].performClick()
            // Choosing the item shows a state view for it, and the one whose goods has propId p2
            // holds the use button.
            val state = awaitOnMain { screen.views<StoreDetailStateView>().firstOrNull { it.goodsInfo?.propId == "p2" } }
            state.findViewById<View>(R.id.state_btn).performClick()
            // The view model's propTypeLiveData becomes BUBBLE once the use goes through, so the
            // wait returns 2, and the useUserGood call is by then in the server's calls.
            assertEquals(BUBBLE, awaitOnMain { ViewModelProvider(screen)[GoodsViewModel::class.java].propTypeLiveData.value })
            assertTrue(server.calls.any { it.endsWith("DressMallService/useUserGood") })
        } finally {
            server.stop()
        }
    }

    /**
     * BUBBLE is the prop type used in both the JSON answers and the built goods; OWNED and
     * NOT_OWNED are goods statuses, 1 for the owned Blue bubble and 3 for the Gold bubble.
     */
    private companion object {
        const val BUBBLE = 2
        const val OWNED = 1
        const val NOT_OWNED = 3
    }
}
