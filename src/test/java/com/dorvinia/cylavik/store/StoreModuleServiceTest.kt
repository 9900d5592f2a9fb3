package com.dorvinia.cylavik.store

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.state.SelectionHolder
import com.dorvinia.cylavik.common.base.models.bean.PieceSocialPieceBaseInfoData
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.store.gift.activity.MallGiftActivity
import com.dorvinia.cylavik.store.service.StoreModuleService
import com.dorvinia.cylavik.store.store.piece.activity.HowToObtainActivity
import com.dorvinia.cylavik.store.store.view.activity.StoreHomeActivity
import com.tortevan.protocol.business.bean.PieceSocialPieceStats
import com.tortevan.protocol.business.response.ResponseMyPieceStats
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog
import testsupport.StandInServers
import testsupport.texts

/**
 * The store module's service as the program reaches it after its start (StoreModuleAppLike
 * registers it): the intents its callers ask for open the store's screens with the extras those
 * screens read, and the checks before a piece is sent tell the send limits apart.
 */
@RunWith(RobolectricTestRunner::class)
// the store's dialogs and clicks play the click sound, which asks the live room's service
@Config(instrumentedPackages = ["sandbox.screens"])
class StoreModuleServiceTest {

    private val service get() = ModuleServiceUtil.StoreModuleService.storeModuleService

    @Before
    fun setUp() {
        StandInServers.pointIdlAtStandIn()
        // the launcher marks the program as started; before that a base screen closes itself
        SelectionHolder.setIndex(1)
    }

    private fun opener(): BaseActivity = Robolectric.buildActivity(BaseActivity::class.java).create().start().resume().get()

    private fun dialogTexts(dialog: Dialog) = texts(dialog.window!!.decorView)

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun theServiceIsTheModulesAndItsIntentsOpenTheStoreScreens() {
        assertTrue(service is StoreModuleService)
        val app = RuntimeEnvironment.getApplication()
        assertEquals(StoreHomeActivity::class.java.name, service.getStoreHomeIntent(app).component!!.className)

        // an unknown send type opens the friend page of the gift screen
        val send = service.getSendPieceFriendIntent(app, 5)
        assertEquals(MallGiftActivity::class.java.name, send.component!!.className)
        assertEquals(0, send.getIntExtra(MallGiftActivity.ENTER_TYPE, -1))
        assertEquals(0, send.getIntExtra(MallGiftActivity.SOURCE, -1))

        // a piece given in a party is claimed with its record and the comment it came with
        val party = service.getReceivePartyPieceIntent(app, "rec-1", "user-2", PieceSocialPieceBaseInfoData(propId = "p-3"), 0, 42L)
        assertEquals(6, party.getIntExtra(MallGiftActivity.ENTER_TYPE, -1))
        assertEquals(2, party.getIntExtra(MallGiftActivity.SOURCE, -1))
        assertEquals("rec-1", party.getStringExtra(MallGiftActivity.RECEIVE_RECORD_ID))
        assertEquals(42L, party.getLongExtra(MallGiftActivity.PARTY_COMMENT_ID, 0))

        val opener = opener()
        service.startHowToObtain(opener)
        assertEquals(HowToObtainActivity::class.java.name, shadowOf(opener).nextStartedActivity.component!!.className)
    }

    @Test
    fun theSendChecksTellTheLimitsApart() {
        val store = StoreModuleService()
        val opener = opener()
        fun stats(given: Int, hasPiece: Boolean?, vip: Int?, giveTotal: Int? = null, hadGive: Int? = null) =
            ResponseMyPieceStats(listOf(PieceSocialPieceStats(0, 3, given, 2, 0, 0)), vip, hasPiece, hadGive, giveTotal)

        var answer: Boolean? = null
        store.checkAllSendPieceStats(opener, stats(1, true, 0)) { answer = it }
        assertEquals(true, answer)

        // no piece left to give: the get-more dialog
        store.checkAllSendPieceStats(opener, stats(1, false, 0)) { answer = it }
        assertEquals(false, answer)
        val getMore = ShadowDialog.getLatestDialog()
        assertTrue(getMore.isShowing)

        // everything given today, for a VIP: another dialog than the one for others
        store.checkAllSendPieceStats(opener, stats(2, true, 1)) { answer = it }
        assertEquals(false, answer)
        val vipLimit = ShadowDialog.getLatestDialog()
        assertTrue(vipLimit !== getMore && vipLimit.isShowing)
        assertFalse(dialogTexts(vipLimit).contains(string(R.string.store_give_all_piece_normal_content)))

        // a stranger needs some of today's stranger quota left
        answer = null
        store.sendStrangerErrorDeal(opener, stats(0, true, 0, giveTotal = 5, hadGive = 5)) { answer = it }
        assertNull(answer)
        assertTrue(ShadowDialog.getLatestDialog() !== vipLimit)
    }
}
