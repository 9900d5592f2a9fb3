package com.dorvinia.cylavik.wallet

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.os.Bundle
import com.android.billingclient.api.Purchase
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.activities.fm.NavBarActivity
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import com.dorvinia.cylavik.commonbusiness.view.HeaderResView
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.wallet.iap.activity.AppPaymentActivity
import com.dorvinia.cylavik.wallet.iap.fragment.view.PaymentProductView
import com.dorvinia.cylavik.wallet.wealth_level.activity.AppPrivilegeActivity
import com.zentezo.component.elsavio.google.GooglePay
import com.zentezo.component.elsavio.google.OnGooglePayListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.SignIn
import testsupport.StandInServers
import testsupport.StandInServers.awaitOnMain
import testsupport.texts

/**
 * A recharge on the payment screen that the coins of the signed-in user's home screen open: the
 * products the server stand-in lists, a tap that sends the order to the stand-in and the stand-in's
 * order to Google Play, whose stand-in bills nothing, so the purchase ends unpaid; and the crown page
 * with the level the stand-in gives the user. (The billing data source's own rules are in
 * GooglePayBillingTest.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.screens"])
class WalletPurchaseTest {

    private val failed = ArrayList<String?>()
    private val playListener = object : OnGooglePayListener {
        override fun onPurchaseUpdate(tradeOrderId: Long?, userId: Long?, purchase: Purchase?) = Unit

        override fun onPayFail(tradeOrder: String?, rCode: Int, msg: String?) {
            failed.add(tradeOrder)
        }
    }

    @Before
    fun setUp() {
        // the launcher's start also has the wallet service set up Google Play billing
        SignIn.byPhone()
        GooglePay.addListener(playListener)
    }

    @After
    fun tearDown() {
        GooglePay.removeListener(playListener)
        // a purchase pauses Google Play's replenishing, which the flow resumes only where Play services
        // are, so it stayed paused for the later tests of the sandbox
        GooglePay.resumeReplenish()
        SessionStorage.getSession().logout()
    }

    private inline fun <reified T : View> Activity.views(): List<T> = allViews(window.decorView).filterIsInstance<T>()

    private fun allViews(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    private fun toast() = ShadowToast.getLatestToast()?.view?.let(::texts)

    @Test
    fun aRechargeTapSendsTheOrderToTheStandInAndGooglePlayEndsItUnpaid() {
        // the home screen the sign-in led to asks the products; the coins of its header open the recharge
        val home = Robolectric.buildActivity(NavBarActivity::class.java, SignIn.home).setup()
        val coins = awaitOnMain { home.get().views<HeaderResView>().firstOrNull { it.id == R.id.coins && it.isShown } }
        // the global config, which the launcher's start asked for (the product tap reads it)
        awaitOnMain { GlobalConfigManager.getInstance().globalConfig }
        coins.performClick()
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(AppPaymentActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup().get()
        val products = awaitOnMain {
            screen.views<PaymentProductView>().filter { it.isShown && it.data != null }.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("100 coins", "550 coins", "1200 coins"), products.map { it.data?.goodsName })

        // a tap (the terms agreed, as the screen starts) asks whom the coins are for; for oneself the order
        // goes to the stand-in, then to Google Play
        products[0].performClick()
        val dialog = awaitOnMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val asked = StandInServers.idl.asked().size
        dialog.findViewById<View>(R.id.fl_myself).performClick()
        awaitOnMain { failed.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("/com.tortevan.protocol.business.service.RechargeService/applyRechargeOrder"),
            StandInServers.idl.asked().drop(asked).filter { it.endsWith("applyRechargeOrder") })
        assertEquals(true, failed.single()!!.toLong() > 0)
        awaitOnMain { toast()?.takeIf { it == listOf(app.getString(R.string.pay_result_fail)) } }
        home.pause().stop().destroy()
    }

    @Test
    fun theCrownPageShowsTheUsersLevelFromTheStandIn() {
        val app = RuntimeEnvironment.getApplication()
        val intent = ModuleServiceUtil.WalletService.walletModuleService.getRechargeActivityIntent(app, CurrencyType.CROWN, Bundle())
        val screen = Robolectric.buildActivity(AppPrivilegeActivity::class.java, intent).setup().get()

        // no payment reaches the stand-in, so the user is below its first level, 100 exp away
        // the label is laid out empty and filled once the level's answer is in
        val level = awaitOnMain { screen.findViewById<TextView>(R.id.tv_crown_level_left)?.takeIf { it.isShown && it.text.isNotEmpty() } }
        assertEquals(app.getString(R.string.crown_level, "0"), level.text.toString())
        assertEquals(app.getString(R.string.crown_level, "1"), screen.findViewById<TextView>(R.id.tv_crown_level_right).text.toString())
        assertEquals(app.getString(R.string.crown_or, 0, 100), screen.findViewById<TextView>(R.id.tv_crown_exp).text.toString())
    }
}
