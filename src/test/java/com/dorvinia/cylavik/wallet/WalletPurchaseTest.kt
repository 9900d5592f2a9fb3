package com.dorvinia.cylavik.wallet

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.dorvinia.cylavik.common.AppConstants
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.wallet.center.PaymentCenter
import com.dorvinia.cylavik.wallet.center.contract.IPaymentFlow
import com.dorvinia.cylavik.wallet.center.order.PaymentFlow
import com.dorvinia.cylavik.wallet.center.order.PurchaseOrderCallback
import com.dorvinia.cylavik.wallet.service.WalletModuleServiceImpl
import com.tortevan.protocol.business.bean.RechargeApplyOrderInfo
import com.zentezo.component.elsavio.google.GooglePay
import com.zentezo.component.elsavio.google.OnGooglePayListener
import com.zentezo.component.quasafen.base.QuasaFen
import com.zentezo.component.quasafen.base.applicationContext
import java.io.File
import kotlinx.coroutines.MainScope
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
import server.IdlStandInServer
import testsupport.StandInServers

/**
 * A recharge goes from the wallet module's service through the payment flow: the pre-order to the
 * server stand-in, the order to Google Play, whose stand-in bills nothing, so every purchase ends
 * unpaid. (The billing data source's own rules are in GooglePayBillingTest.)
 */
@RunWith(RobolectricTestRunner::class)
class WalletPurchaseTest {

    private lateinit var server: IdlStandInServer
    private lateinit var activity: Activity
    private val listeners = ArrayList<OnGooglePayListener>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        AppContext.setApplication(app)
        server = IdlStandInServer(0)
        val url = server.start()
        QuasaFen.DeviceInfo.deviceID = "dev-1"
        shadowOf(applicationContext.packageManager)
            .getInternalMutablePackageInfo(applicationContext.packageName).versionName = "2.10.7"
        val appId = AppConstants.buildCode.toString()
        val policy = """{"dURLCenter":{"version":1,"code":0,"configs":{"defaultReqResps":["$url"]}}}"""
        File(applicationContext.filesDir, "mmkv/policytower-$appId.json").apply { parentFile!!.mkdirs() }.writeText(policy)
        // the started program's tower reads the setting again
        StandInServers.rereadPolicy(appId, url)
        BillingClient.StandInStore.clear()
        BillingClient.StandInStore.addProduct(
            ProductDetails("gold_100", "inapp", "Gold", "Gold", "100 gold",
                ProductDetails.OneTimePurchaseOfferDetails("$0.99", 990_000, "USD"), null)
        )
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // the wallet module's start: its service sets up Google Play billing
        ModuleServiceUtil.WalletService.walletModuleService.doOnPaymentInit()
    }

    @After
    fun tearDown() {
        listeners.forEach { GooglePay.removeListener(it) }
        // a purchase pauses Google Play's replenishing, which the flow resumes only where Play services
        // are, so it stayed paused for the later tests of the sandbox
        GooglePay.resumeReplenish()
        BillingClient.StandInStore.clear()
        runCatching { server.stop() }
    }

    private fun <T> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no answer within 15 s")
    }

    private class Result(val success: Boolean, val orderId: String, val msg: String)

    private fun resultCall(into: (Result) -> Unit) = object : IPaymentFlow.PurchaseResultCallback {
        override fun onCall(isSuccess: Boolean, orderId: String, msg: String) = into(Result(isSuccess, orderId, msg))
    }

    @Test
    fun aRechargeThroughTheWalletServiceEndsUnpaid() {
        val service = ModuleServiceUtil.WalletService.walletModuleService
        assertTrue(service is WalletModuleServiceImpl)
        var result: Result? = null
        // the server stand-in answers the pre-order without an order, so nothing is billed
        PaymentCenter.flow.purchase(activity, "goods-1", "gold_100", "", "", resultCall { result = it })
        val answer = await { result }
        assertEquals(false, answer.success)
        assertEquals("", answer.orderId)
    }

    @Test
    fun anOrderGoesToGooglePlayAndEndsUnpaid() {
        var result: Result? = null
        val flow = PaymentCenter.flow as PaymentFlow
        PurchaseOrderCallback(MainScope(), flow, resultCall { result = it }, activity, "gold_100")
            .invoke(RechargeApplyOrderInfo("4242", 99, null, null))
        val answer = await { result }
        assertEquals(false, answer.success)
        assertEquals("4242", answer.orderId)
        assertEquals("no store on this device", answer.msg)
    }
}
