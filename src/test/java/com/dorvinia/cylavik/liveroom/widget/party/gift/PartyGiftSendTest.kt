package com.dorvinia.cylavik.liveroom.widget.party.gift

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.view.HeaderResView
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.view.comment.RechargeDialog
import com.dorvinia.cylavik.liveroom.widget.party.gift.view.PartyGiftPanelItemView
import com.dorvinia.cylavik.liveroom.widget.party.gift.view.PartyGiftPanelView
import com.dorvinia.cylavik.liveroom.widget.party.gift.view.treasure.PartyGiftPanelTips
import com.dorvinia.cylavik.liveroom.widget.party.gift.view.treasure.PartyTreasureDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.RoomAnswers
import server.StandInUsers
import testsupport.LiveRooms
import testsupport.StandInServers
import testsupport.texts
import java.time.Duration

/**
 * Sending a gift in the party room as the program does it: the bottom bar's gift button opens the
 * gift panel, which loads the room's gifts and online users and the user's wallet from the server
 * (the IDL stand-in, which keeps the users' coins); the user picks a gift and a receiver and sends.
 * A treasure box's tips open the page of the gifts it may hold.
 */
@RunWith(RobolectricTestRunner::class)
// the room tests' sandbox: entered rooms keep polling the server, and the sign-in starts the push connection for good
@Config(instrumentedPackages = ["sandbox.liveroomrules"])
class PartyGiftSendTest {
    private val rooms = LiveRooms()
    private val app get() = RuntimeEnvironment.getApplication()
    private val party get() = rooms.rooms.room(RoomAnswers.PARTY_ROOM)

    @After
    fun stop() = rooms.close()

    @Test
    fun aGiftPickedForTheHostGoesToTheServerAndTheRoomShowsTheCoinsLeft() {
        val me = rooms.signInNew()
        val coins = me.coins
        val charm = party.charm[party.host] ?: 0
        val panel = openPanel(me)
        pick(panel, price = 50)
        pickReceiver(panel, StandInServers.idl.users().get(party.host).name)
        panel.findViewById<View>(R.id.tv_action).performClick()

        // the host got it, and the wallet comes again from the server after the send
        rooms.await { party.charm[party.host]?.takeIf { it == charm + 50 } }
        assertEquals(coins - 50, me.coins)
        rooms.await { panel.findViewById<HeaderResView>(R.id.v_res_display).takeIf { it.value == coins - 50 } }
    }

    @Test
    fun aGiftTheCoinsDoNotCoverOpensTheRechargeDialogAndCostsNothing() {
        // the user with the fewest coins
        val poor = StandInServers.idl.users().all().minByOrNull { it.coins }!!
        rooms.signIn(poor.id)
        val coins = poor.coins
        val panel = openPanel(poor)
        pick(panel, price = 50)
        panel.findViewById<View>(R.id.tv_action).performClick()

        val dialog = rooms.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as? RechargeDialog }
        assertTrue(texts(dialog.window!!.decorView).contains(app.getString(R.string.common_dialog_insufficient_coin_tip)))
        assertEquals(coins, poor.coins)
    }

    @Test
    fun theBoxsTipsOpenTheGiftsItMayHoldThreeToARow() {
        val panel = openPanel(rooms.signInNew())
        // the treasure box, among the gifts
        pick(panel, price = 100)
        val tips = panel.findViewById<PartyGiftPanelTips>(R.id.v_gift_tips)
        assertTrue(tips.isShown)
        tips.performClick()
        val intent = shadowOf(tips.context as android.app.Activity).nextStartedActivity
        assertEquals(PartyTreasureDetailsActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(PartyTreasureDetailsActivity::class.java, intent).setup().get()

        // the box's four gifts, three to a row
        val rows = rooms.await { page.findViewById<LinearLayout>(R.id.layout_item).takeIf { it.childCount == 2 } }
        assertEquals(3, (rows.getChildAt(0) as LinearLayout).childCount)
        assertEquals(1, (rows.getChildAt(1) as LinearLayout).childCount)
        val last = (rows.getChildAt(1) as LinearLayout).getChildAt(0) as LinearLayout
        assertEquals(listOf("Yacht", "5000"), listOf(1, 2).map { (last.getChildAt(it) as TextView).text.toString() })

        // the slide-in runs, then close slides the page out and leaves
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(page.isFinishing)
        page.findViewById<ImageView>(R.id.v_close).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(page.isFinishing)
    }

    /** Opens the room (its wallet loaded, as the launcher's screens do) and taps the gift button. */
    private fun openPanel(me: StandInUsers.User): PartyGiftPanelView {
        val coins = me.coins
        ModuleServiceUtil.WalletService.walletModuleService.updateWallet()
        val (_, fragment) = rooms.enter(party.liveId)
        val giftButton = rooms.await { fragment.view?.findViewById<View>(R.id.fl_bottom_gift) }
        // the gift button waits for the room's details
        rooms.await { PCLiveCenter.getCenter()?.getController<ILiveInfoController>(ControllerType.INFO)?.roomInfo?.simpleLive?.liveId }
        giftButton.performClick()
        val panel = fragment.requireView().findViewById<PartyGiftPanelView>(R.id.v_party_gift_panel)
        rooms.await { panel.takeIf { it.visibility == View.VISIBLE && giftViews(it).isNotEmpty() } }
        rooms.await { panel.findViewById<HeaderResView>(R.id.v_res_display).takeIf { it.value == coins } }
        return panel
    }

    /** Taps the gift that shows [price] (each gift's cell shows its price). */
    private fun pick(panel: PartyGiftPanelView, price: Int) {
        (giftViews(panel).first { it.findViewById<TextView>(R.id.tv_res).text == price.toString() }.parent as View).performClick()
        rooms.settle()
    }

    /** Taps the receiver area and, in the list of the room's users that it opens, the named one. */
    private fun pickReceiver(panel: PartyGiftPanelView, name: String) {
        panel.findViewById<View>(R.id.v_area_user).performClick()
        val list = rooms.await { shadowOf(app).latestPopupWindow?.contentView?.findViewById<RecyclerView>(R.id.v_rcv) }
        val row = rooms.await { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(name) } }
        row.performClick()
        rooms.await { panel.takeIf { texts(it.findViewById(R.id.v_bottom_user_selected)).contains(name) } }
    }

    private fun giftViews(view: View): List<PartyGiftPanelItemView> = when (view) {
        is PartyGiftPanelItemView -> if (view.isShown) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { giftViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
