package com.dorvinia.cylavik.store.store.view.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.settings.SettingsStore
import app.state.SelectionHolder
import com.dorvinia.cylavik.commonbusiness.view.FBStrokeStyleTextView
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.mvvm.viewmodel.GoodsViewModel
import com.dorvinia.cylavik.store.store.view.widgets.StoreDetailStateView
import com.dorvinia.cylavik.store.store.view.widgets.VerticalGoodsItemView
import com.tortevan.protocol.business.bean.GoodsBuyChannel
import com.tortevan.protocol.business.bean.GoodsItem
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.LiveRoomStandInShell
import testsupport.StandInServers
import testsupport.StandInServers.awaitOnMain

/**
 * The goods detail screen, opened as the store opens it: it shows the goods of the chosen
 * category that the store kept from its last visit, and the chosen goods' buy (after its
 * confirmation) and use buttons reach the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
// the click sound asks the live room's service, whose module is not built yet
@Config(application = LiveRoomStandInShell::class, instrumentedPackages = ["sandbox.liveroomstandin"])
class StoreDetailActivityTest {

    @Before
    fun setUp() {
        StandInServers.pointIdlAtStandIn()
        SelectionHolder.setIndex(1)
    }

    private fun goods(name: String, propId: String, status: Int, stockId: String?, channel: GoodsBuyChannel) = GoodsInfoItem(
        name, null, null, 1, null, 0, null, null, null, null, propId, BUBBLE, listOf(GoodsItem("$propId-1", -1L, listOf(channel))),
        null, 0, stockId, status, null, null, null, null, null, null, null
    )

    @Test
    fun showsTheKeptGoodsAndBuysAndUsesThroughTheServer() {
        SettingsStore.setStoreCategoryConfig("""{"categories":[{"title":"Dress up","subCategories":[{"propType":$BUBBLE,"title":"Bubbles"}]}]}""")
        val kept = listOf(
            goods("Gold bubble", "p1", NOT_OWNED, null, GoodsBuyChannel(101, 100, "cfg-1", null, null)),
            goods("Blue bubble", "p2", OWNED, "stock-2", GoodsBuyChannel(101, 50, "cfg-2", null, null)),
        )
        SettingsStore.setStoreCategoryGoods(kept.toJsonString(), SessionStorage.getInstance().sessionUid.toString(), "$BUBBLE")

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        StoreDetailActivity.startStoreDetailActivity(host, null, BUBBLE)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(StoreDetailActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(StoreDetailActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(screen)[GoodsViewModel::class.java]

        // the list shows both goods; the first, not owned, is chosen and offers its price
        val items = awaitOnMain { screen.views<VerticalGoodsItemView>().filter { it.goodsInfo != null }.takeIf { it.size == 2 } }
        assertEquals(listOf("Gold bubble", "Blue bubble"), items.map { it.goodsInfo?.name })
        val state = awaitOnMain { screen.views<StoreDetailStateView>().firstOrNull { it.goodsInfo?.propId == "p1" } }
        assertEquals("100", state.findViewById<FBStrokeStyleTextView>(R.id.buy_text).text.toString())

        // buying asks first; once confirmed, the exchange goes to the server and the store reloads
        viewModel.subCategoryListLiveData.value = null
        state.findViewById<View>(R.id.buy_btn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.dorvinia.cylavik.commonbusiness.R.id.dialog_negative_tv).performClick()
        awaitOnMain { viewModel.subCategoryListLiveData.value }

        // the owned goods, once chosen, is used through the server
        items[1].performClick()
        awaitOnMain { state.takeIf { it.goodsInfo?.propId == "p2" } }
        state.findViewById<View>(R.id.state_btn).performClick()
        assertEquals(BUBBLE, awaitOnMain { viewModel.propTypeLiveData.value })
    }

    private inline fun <reified T : View> Activity.views(): List<T> = allViews(window.decorView).filterIsInstance<T>()

    private fun allViews(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    private companion object {
        const val BUBBLE = 2
        const val OWNED = 1
        const val NOT_OWNED = 3
    }
}
