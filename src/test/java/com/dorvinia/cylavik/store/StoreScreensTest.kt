package com.dorvinia.cylavik.store

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.state.SelectionHolder
import com.dorvinia.cylavik.common.base.models.bean.PieceSocialFriendDataItem
import com.dorvinia.cylavik.common.base.models.bean.PieceSocialPieceBaseInfoData
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.widget.swipeviews.RefreshLoadRecyclerLayout
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.store.gift.activity.MallGiftActivity
import com.dorvinia.cylavik.store.gift.adapter.MallGiftFriendSendAdapter
import com.dorvinia.cylavik.store.gift.widget.MallReceiveGiftPiecesView
import com.dorvinia.cylavik.store.store.view.activity.MysteryStoreActivity
import com.dorvinia.cylavik.store.store.view.activity.StoreDetailActivity
import com.dorvinia.cylavik.store.store.view.activity.StoreHomeActivity
import com.dorvinia.cylavik.store.store.view.widgets.StoreDetailStateView
import com.dorvinia.cylavik.store.store.view.widgets.VerticalGoodsItemView
import com.dorvinia.cylavik.store.store.piece.activity.HowToObtainActivity
import com.dorvinia.cylavik.store.store.piece.moreaccess.activity.MoreAccessActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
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
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import server.StandInUsers
import testsupport.SignIn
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

    private val service get() = ModuleServiceUtil.StoreModuleService.storeModuleService

    @Before
    fun setUp() {
        StandInServers.pointIdlAtStandIn()
        SelectionHolder.setIndex(1)
    }

    private fun dialogTexts(dialog: Dialog) = texts(dialog.window!!.decorView)

    private fun app() = RuntimeEnvironment.getApplication()

    private fun opener(): BaseActivity = Robolectric.buildActivity(BaseActivity::class.java).create().start().resume().get()

    @Test
    fun howToObtainOpensFromTheServiceAndItsGiftButtonAsksTheServer() {
        signIn()
        val opener = opener()
        service.startHowToObtain(opener)
        val intent = shadowOf(opener).nextStartedActivity
        val screen = Robolectric.buildActivity(HowToObtainActivity::class.java, intent).setup().get()
        // the ways to get pieces that the stand-in describes
        val ways = screen.findViewById<RecyclerView>(R.id.recycler)
        awaitOnMain { ways.takeIf { it.adapter?.itemCount == 3 } }

        // the stand-in's piece stats: a new user has given none today but holds no piece to give
        screen.findViewById<View>(R.id.system_return).performClick()
        val dialog = StandInServers.awaitOnMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(dialogTexts(dialog).contains(RuntimeEnvironment.getApplication().getString(R.string.store_no_fragment_send_content)))

        // the friends' gift button opens the gift screen on its received page
        screen.findViewById<View>(R.id.friend_gift).performClick()
        assertEquals(1, shadowOf(screen).nextStartedActivity.getIntExtra(MallGiftActivity.ENTER_TYPE, -1))

        // a way tapped opens its more-access page, which shows the picture of the way's description:
        // the stand-in's square in the Friends' own colour
        ways.layoutManager!!.findViewByPosition(1)!!.performClick()
        val more = Robolectric.buildActivity(MoreAccessActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals("Friends", more.findViewById<TextView>(R.id.title).text.toString())
        val picture = awaitOnMain { more.findViewById<ImageView>(R.id.des_img).drawable as? BitmapDrawable }
        assertEquals(0xFF33AA55.toInt(), picture.bitmap.getPixel(0, 0))
    }

    private inline fun <reified T : View> Activity.views(): List<T> = allViews(window.decorView).filterIsInstance<T>()

    private fun allViews(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    /** Signs a new phone's user in through the login screen; the user as the server stand-in holds it. */
    private fun signIn(): StandInUsers.User = StandInServers.idl.users().get(SignIn.byPhone())

    @After
    fun signOut() = SessionStorage.getSession().logout()

    @Test
    fun theMysteryStoreShowsTheStandInsGoodsAndClosesOnItsCloseButton() {
        signIn()
        val opener = opener()
        MysteryStoreActivity.startMysteryStoreActivity(opener)
        val screen = Robolectric.buildActivity(MysteryStoreActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()

        // once the shop's answer is in, its goods replace the place holder and the refresh button counts the refreshes left
        awaitOnMain { screen.findViewById<View>(R.id.v_place_holder).takeIf { it.visibility == View.GONE } }
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.rv_mystery_goods).adapter!!.itemCount)
        assertTrue(screen.findViewById<TextView>(R.id.stv_refresh_btn_time_desc).text.endsWith("(3/3)"))
        screen.findViewById<View>(R.id.v_close).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theStoreHomeShowsTheStandInsCategoriesAndPiecesAndItsReceiveButtonOpensTheGiftScreen() {
        signIn()
        val screen = Robolectric.buildActivity(StoreHomeActivity::class.java, service.getStoreHomeIntent(opener())).setup().get()

        // the pieces' part shows, and the rows of the stand-in's categories
        awaitOnMain { screen.findViewById<View>(R.id.store_home_fragment_layout).takeIf { it.isShown } }
        val list = screen.findViewById<RecyclerView>(R.id.store_home_goods_category_list)
        awaitOnMain { list.takeIf { texts(it).containsAll(listOf("Dress up", "Bubbles", "Frames")) } }

        screen.findViewById<View>(R.id.piece_receive_btn).performClick()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(1, intent.getIntExtra(MallGiftActivity.ENTER_TYPE, -1))

        // the gift screen opens on its received page and shows today's received count of the
        // stand-in's piece stats against the day's limit
        val gift = Robolectric.buildActivity(MallGiftActivity::class.java, intent).setup().get()
        fun count(view: View, part: Int) = view.findViewById<TextView>(part).text.toString()
        val common = awaitOnMain {
            gift.views<MallReceiveGiftPiecesView>().firstOrNull { it.id == R.id.pv_common && count(it, R.id.tv_pieces_count_tail) == "5" }
        }
        assertEquals("0", count(common, R.id.tv_pieces_count_head))
        assertFalse(gift.isFinishing)
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()))
    }

    @Test
    fun aPartysPieceIsClaimedThroughTheServerAndTheGiftScreenCloses() {
        val app = RuntimeEnvironment.getApplication()
        val piece = PieceSocialPieceBaseInfoData(propId = "p-3", quality = "1")
        val intent = service.getReceivePartyPieceIntent(app, "rec-1", "user-2", piece, 0, 42L)
        val screen = Robolectric.buildActivity(MallGiftActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        val asked = StandInServers.idl.asked().size
        screen.findViewById<View>(R.id.fl_mall_receive_claim_receive).performClick()
        awaitOnMain { screen.takeIf { it.isFinishing } }
        assertTrue(StandInServers.idl.asked().drop(asked).any { it.endsWith("PieceSocialService/claimFriendsGive") })
    }

    @Test
    fun aGoodsBoughtInTheDetailIsPaidFromTheUsersCoinsAndThenUsed() {
        val user = signIn()
        val opener = opener()
        StoreDetailActivity.startStoreDetailActivity(opener, null, BUBBLE)
        val screen = Robolectric.buildActivity(StoreDetailActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()

        // the list shows the stand-in's bubbles, in the room the pager leaves it
        val items = awaitOnMain { screen.views<VerticalGoodsItemView>().filter { it.goodsInfo != null }.takeIf { it.size == 2 } }
        assertEquals(listOf("Gold bubble", "Blue bubble"), items.map { it.goodsInfo?.name })
        assertTrue(items.all { it.isShown && it.height > 0 })

        // the gold bubble, chosen, is bought for its price once the dialog is confirmed
        items[0].performClick()
        val state = awaitOnMain { screen.views<StoreDetailStateView>().firstOrNull { it.goodsInfo?.propId == "bubble-gold" } }
        state.findViewById<View>(R.id.buy_btn).performClick()
        val dialog = awaitOnMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialog.findViewById<View>(R.id.dialog_negative_tv).performClick()
        awaitOnMain { ShadowToast.getLatestToast()?.view?.let(::texts)?.takeIf { "Gold bubble is yours" in it } }
        assertEquals(900L, user.coins)

        // the list, reloaded, offers it for use, and a use goes to the stand-in, which then lists it in use
        val use = app().getString(R.string.store_goods_use)
        awaitOnMain { state.takeIf { it.goodsInfo?.canUse() == true && texts(it).contains(use) } }
        state.findViewById<View>(R.id.state_btn).performClick()
        awaitOnMain { state.takeIf { it.goodsInfo?.using() == true } }
    }

    @Test
    fun theGiftScreenListsTheUsersFriendsAndDropsARemovedOne() {
        // Amira, whom the server holds with three friends
        SignIn.byPhone("555${StandInUsers.OTHERS[0]}")
        val opener = opener()
        MallGiftActivity.start(opener, 0)
        val gift = Robolectric.buildActivity(MallGiftActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        val list = gift.findViewById<RefreshLoadRecyclerLayout>(R.id.rv_mall_gift_friend_send).swipeRecyclerView
        awaitOnMain { list.takeIf { it.adapter?.itemCount == 3 && it.childCount == 3 } }

        // as after a piece given to a friend: the row slides out and the list lets it go
        gift.friendFragment.removeFriend((list.adapter as MallGiftFriendSendAdapter).items[1] as PieceSocialFriendDataItem)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        awaitOnMain { list.takeIf { it.childCount == 2 } }
    }

    @Test
    fun aFriendRemovedWhileTheListScrollsLeavesTheOtherRows() {
        // a user with four friends, more than the list shows at once
        val me = StandInServers.idl.users().get(SignIn.byPhone())
        me.friends.addAll(StandInUsers.OTHERS.toList())
        val opener = opener()
        MallGiftActivity.start(opener, 0)
        val gift = Robolectric.buildActivity(MallGiftActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        val list = gift.findViewById<RefreshLoadRecyclerLayout>(R.id.rv_mall_gift_friend_send).swipeRecyclerView
        awaitOnMain { list.takeIf { it.adapter?.itemCount == 4 && it.childCount > 0 } }

        // the first one is dropped after a piece given, and the user scrolls down while its row slides out
        val items = (list.adapter as MallGiftFriendSendAdapter).items.map { it as PieceSocialFriendDataItem }
        gift.friendFragment.removeFriend(items[0])
        list.scrollBy(0, list.height)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        awaitOnMain { list.takeIf { it.adapter?.itemCount == 3 } }
        list.scrollBy(0, -2 * list.height)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(list)
        assertTrue(items[1].name in shown && items[0].name !in shown)
    }

    private companion object {
        const val BUBBLE = 2
    }
}
