package com.dorvinia.cylavik.liveroom.widget

import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.state.SelectionHolder
import androidx.fragment.app.FragmentActivity
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.widget.party.gift.view.PartyGiftPanelView
import com.dorvinia.cylavik.liveroom.widget.party.gift.view.treasure.PartyGiftPanelTips
import com.dorvinia.cylavik.liveroom.widget.party.gift.view.treasure.PartyTreasureDetailsActivity
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.google.gson.Gson
import com.tortevan.protocol.business.bean.LiveGiftProduct
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.After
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
import testsupport.RoomEntryServer
import testsupport.StandInServers.awaitOnMain
import java.time.Duration

/**
 * The treasure box's details page as the gift panel opens it: a tap on the box's tips opens the
 * page for the room's box, which lists the gifts the server says the box may hold, three to a row,
 * and closes after its slide-out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.screens"])
class PartyTreasureDetailsScreenTest {
    private val server = RoomEntryServer()
    private val app get() = RuntimeEnvironment.getApplication()
    private val scope = MainScope()
    // the program keeps its live centre weakly: the test holds the room's centre while it runs
    private lateinit var center: PCLiveCenter

    @Before
    fun start() {
        AppContext.init(app)
        AppContext.setApplication(app)
        PongCore.getInstance().init()
        // the launcher marks the program as started; before that a base screen closes itself
        SelectionHolder.setIndex(1)
        server.start()
        center = PCLiveCenter("9", LiveType.PARTY, scope, arrayListOf(ControllerType.INFO))
    }

    @After
    fun stop() {
        PCLiveCenter.getCenter()?.clearCenter()
        scope.cancel()
        server.stop()
    }

    /** The panel's tips for a chosen box gift, tapped as a user taps them. */
    private fun tapBoxTips(): Intent {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val panel = PartyGiftPanelView(host)
        host.setContentView(panel)
        shadowOf(Looper.getMainLooper()).idle()
        val box = Gson().fromJson("""{"productId":"box-5","type":4,"name":"Box","cover":"https://cdn.example/box.png"}""",
            LiveGiftProduct::class.java)
        val tips = panel.findViewById<PartyGiftPanelTips>(R.id.v_gift_tips)
        tips.showTips(box, "What the box holds")
        tips.performClick()
        return shadowOf(host).nextStartedActivity
    }

    private fun open(): PartyTreasureDetailsActivity {
        val intent = tapBoxTips()
        assertEquals(PartyTreasureDetailsActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(PartyTreasureDetailsActivity::class.java, intent).setup().get()
    }

    @Test
    fun theBoxsGiftsShowThreeToARowAndCloseLeaves() {
        server.answers["GiftService/getBoxGiftById"] = """{"desc":"box","gifts":[
            {"productId":"g1","name":"Rose","price":10},{"productId":"g2","name":"Ring","price":50},
            {"productId":"g3","name":"Car","price":900},{"productId":"g4","name":"Yacht","price":5000}]}"""
        val page = open()
        val rows = awaitOnMain(60) { page.findViewById<LinearLayout>(R.id.layout_item).takeIf { it.childCount == 2 } }
        assertTrue(server.calls.any { it.endsWith("GiftService/getBoxGiftById") })
        assertEquals(3, (rows.getChildAt(0) as LinearLayout).childCount)
        assertEquals(1, (rows.getChildAt(1) as LinearLayout).childCount)
        val yacht = (rows.getChildAt(1) as LinearLayout).getChildAt(0) as LinearLayout
        assertEquals("Yacht", (yacht.getChildAt(1) as TextView).text.toString())
        assertEquals("5000", (yacht.getChildAt(2) as TextView).text.toString())

        // the slide-in runs, then close slides the page out and leaves
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(page.isFinishing)
        page.findViewById<ImageView>(R.id.v_close).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(page.isFinishing)
    }
}
