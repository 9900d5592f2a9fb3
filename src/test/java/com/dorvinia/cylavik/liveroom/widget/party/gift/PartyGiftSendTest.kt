/*
 * Sends a gift end to end through the party room. The app's action handler opens LiveActivity for
 * room 9. The test waits for the party fragment, its gift button and the room details, then opens
 * the panel and waits until its gifts and balance show. Setup gives the server the room, one
 * online user and two gift prices; the waits go through idleUntil, which runs the main looper
 * against a real clock.
 */
package com.dorvinia.cylavik.liveroom.widget.party.gift

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.state.SelectionHolder
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.commonbusiness.view.HeaderResView
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.live.view.activity.LiveActivity
import com.dorvinia.cylavik.liveroom.common.view.comment.RechargeDialog
import com.dorvinia.cylavik.liveroom.live.view.fragment.FBPartyLiveFragment
import com.dorvinia.cylavik.liveroom.widget.party.gift.view.PartyGiftPanelItemView
import com.dorvinia.cylavik.liveroom.widget.party.gift.view.PartyGiftPanelView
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import testsupport.RoomEntryServer
import testsupport.texts

/**
 * Sending a gift in the party room as the program does it: the bottom bar's gift button opens the
 * gift panel, which loads the room's gifts and online users from the server (the room-entry stand-in,
 * whose gift server keeps prices and the sender's coins); the user picks a gift and a receiver and sends.
 */
@RunWith(RobolectricTestRunner::class)
class PartyGiftSendTest {
    private val server = RoomEntryServer()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Controllers of the rooms this test opened, kept so stop can drive each one through pause,
     * stop and destroy.
     */
    private val opened = mutableListOf<ActivityController<LiveActivity>>()

    @Before
    fun start() {
        AppContext.init(app)
        server.start()
        SelectionHolder.setIndex(1)
        // The detail answer embeds server.room, so both calls describe the same room: host user 5
        // in room 9.
        server.room = """{"liveId":"9","userId":"5","model":1001,"name":"Room nine"}"""
        server.answers["LiveRoomService/getDetailLive"] = """{"simpleLive":${server.room}}"""
        server.answers["LiveRoomService/getLiveOnlineUser"] =
            """{"total":1,"isLastPage":true,"onlineUsers":[{"user":{"userId":"5","name":"Host five"}}]}"""
        // Product 301 costs 20 and 302 costs 30; pick finds a gift by the price text shown in its
        // cell.
        server.giftPrices[301] = 20
        server.giftPrices[302] = 30
    }

    @After
    fun stop() {
        ActivityStack.getInstance().getActivitiesByClass(LiveActivity::class.java).forEach { it.finish() }
        // runCatching keeps one controller's failing teardown from skipping the others and the
        // server shutdown.
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        PCLiveCenter.getCenter()?.clearCenter()
        server.stop()
    }

    @Test
    fun aGiftPickedForTheHostGoesToTheServerAndTheRoomShowsTheCoinsLeft() {
        val panel = openPanelWith(coins = 100)
        pick(panel, price = 30)
        pickReceiver(panel, "Host five")
        panel.findViewById<View>(R.id.tv_action).performClick()

        idleUntil { server.sentGifts.isNotEmpty() }
        // With 100 coins and a 30-coin gift the server accepts the send, keeps one gift and leaves
        // 70 coins. The panel must show 70 once it reloads the wallet.
        val sent = server.sentGifts.single()
        // Price 30 is product 302, the receiver is the host, user 5, the room is 9, and one gift
        // is sent.
        assertEquals(302L, sent.get("productId").asLong)
        assertEquals(5L, sent.get("targetId").asLong)
        assertEquals(9L, sent.get("liveId").asLong)
        assertEquals("1", sent.get("countString").asString)
        // the wallet comes again from the server after the send
        idleUntil { panel.findViewById<HeaderResView>(R.id.v_res_display).value == 70L }
    }

    @Test
    fun aSendTheServerRefusesForItsCoinsOpensTheRechargeDialog() {
        val panel = openPanelWith(coins = 100)
        // the coins went elsewhere since the room read the wallet
        server.coins = 25
        // The panel still shows 100, but the server now holds 25, fewer than the gift's 30, so
        // only the server refuses the send.
        pick(panel, price = 30)
        panel.findViewById<View>(R.id.tv_action).performClick()

        val dialog = idleFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as? RechargeDialog }
        assertTrue(texts(dialog.window!!.decorView).contains(app.getString(R.string.common_dialog_insufficient_coin_tip)))
        // The send reached the server, yet no gift was kept and the coins stayed at 25.
        assertTrue(server.calls.any { it.endsWith("GiftService/sendGift") })
        assertTrue(server.sentGifts.isEmpty())
        assertEquals(25L, server.coins)
    }

    /** Opens the room (its wallet loaded, as the launcher's screens do) and taps the gift button. */
    private fun openPanelWith(coins: Long): PartyGiftPanelView {
        server.coins = coins
        ModuleServiceUtil.WalletService.walletModuleService.updateWallet()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The app's action handler starts the room screen from host; Robolectric records that
        // intent, and LiveActivity is built from it below.
        ModuleServiceUtil.HostService.actionService.action("""{"type":16,"id":"9"}""", host)
        val room = Robolectric.buildActivity(LiveActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().also { opened.add(it) }.get()
        val fragment = idleFor { room.supportFragmentManager.findFragmentById(R.id.live_fragment) as? FBPartyLiveFragment }
        val giftButton = idleFor { fragment.view?.findViewById<View>(R.id.fl_bottom_gift) }
        // the gift button waits for the room's details
        idleUntil { PCLiveCenter.getCenter()?.getController<ILiveInfoController>(ControllerType.INFO)?.roomInfo?.simpleLive?.liveId != null }
        giftButton.performClick()
        val panel = fragment.requireView().findViewById<PartyGiftPanelView>(R.id.v_party_gift_panel)
        idleUntil { panel.visibility == View.VISIBLE && giftViews(panel).isNotEmpty() }
        // Waiting for the balance to equal coins means the send starts from the wallet loaded
        // above.
        idleUntil { panel.findViewById<HeaderResView>(R.id.v_res_display).value == coins }
        return panel
    }

    /** Taps the gift that shows [price] (each gift's cell shows its price). */
    private fun pick(panel: PartyGiftPanelView, price: Int) {
        (giftViews(panel).first { it.findViewById<TextView>(R.id.tv_res).text == price.toString() }.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the receiver area and, in the list of the room's users that it opens, the named one. */
    private fun pickReceiver(panel: PartyGiftPanelView, name: String) {
        panel.findViewById<View>(R.id.v_area_user).performClick()
        // The user list opens in a popup window, so it is found through Robolectric's latest
        // popup, not inside the panel.
        val list = idleFor { shadowOf(app).latestPopupWindow?.contentView?.findViewById<RecyclerView>(R.id.v_rcv) }
        // Polled because the rows bind after the popup shows; a row matches when its texts include
        // the name.
        val row = idleFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(name) } }
        row.performClick()
        idleUntil { texts(panel.findViewById(R.id.v_bottom_user_selected)).contains(name) }
    }

    /**
     * Walks the whole view tree and keeps only gift cells that are shown, so cells that are not
     * visible are not counted.
     */
    private fun giftViews(view: View): List<PartyGiftPanelItemView> = when (view) {
        is PartyGiftPanelItemView -> if (view.isShown) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { giftViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives work on other threads, such as the server's replies, time to arrive
            // between looper runs.
            Thread.sleep(20)
        }
        // Checks done once more after the 60-second loop, so a timeout fails with the server's
        // call list in the message.
        assertTrue("not reached; calls: ${server.calls}", done())
    }

    private fun <T> idleFor(read: () -> T?): T {
        idleUntil { read() != null }
        // read runs again after the wait, so it must still return the non-null value it just
        // produced.
        return read()!!
    }
}
