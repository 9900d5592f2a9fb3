package com.zentezo.component.elsavio.google

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.dorvinia.cylavik.wallet.common.constant.GooglePayConst
import com.zentezo.component.elsavio.google.billing.BillingDataSource
import com.zentezo.component.elsavio.google.listeners.QueryActiveSubscriptionsListener
import com.zentezo.component.elsavio.util.ElsaVioScope
import elsavio.ElsaVio
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.StandInServers.awaitOnMain

/**
 * Google Play payments as the wallet sets them up (ElsaVio with the app's public key): an order
 * goes to Play, whose stand-in bills nothing, so it ends unpaid; a purchase whose signature does
 * not check out is refused and kept; Play's answers are sorted into success, retry and failure.
 */
@RunWith(RobolectricTestRunner::class)
class GooglePayBillingTest {

    private lateinit var activity: Activity
    /**
     * Callbacks are added in arrival order as "update", "fail" or "replenish" lines, and every
     * assertion matches these formats, so changing one here means changing the tests too.
     */
    private val events = ArrayList<String>()
    private val listener = object : OnGooglePayListener {
        override fun onPurchaseUpdate(tradeOrderId: Long?, userId: Long?, purchase: Purchase?) {
            events.add("update $tradeOrderId $userId ${purchase?.orderId}")
        }

        override fun onPayFail(tradeOrder: String?, rCode: Int, msg: String?) {
            events.add("fail $tradeOrder $rCode $msg")
        }

        override fun onStartReplenish(purchase: Purchase) {
            events.add("replenish ${purchase.orderId}")
        }
    }

    @Before
    fun setUp() {
        // A started activity, because pay and BillingClient.newBuilder both take it.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ElsaVio.initialize(activity, "1", "dev-1", "google") {
            register2(GooglePayConst.publicKey)
        }
        // The store is emptied before the product is added, so gold_100 is the only product Play
        // knows and gold_unknown stays unknown.
        BillingClient.StandInStore.clear()
        BillingClient.StandInStore.addProduct(
            ProductDetails("gold_100", "inapp", "Gold", "Gold", "100 gold",
                ProductDetails.OneTimePurchaseOfferDetails("$0.99", 990_000, "USD"), null)
        )
        ElsaVio.getGooglePay().addListener(listener)
    }

    @After
    fun tearDown() {
        ElsaVio.getGooglePay().removeReplenish()
        // an order that ends with Play unavailable counts towards pausing the replenishing (the fourth
        // such end in the process pauses it): later tests find it running
        ElsaVio.getGooglePay().resumeReplenish()
        ElsaVio.getGooglePay().removeListener(listener)
        BillingClient.StandInStore.clear()
    }

    @Test
    fun anOrderPaidThroughPlayEndsUnpaid() {
        // The arguments are user 7 and trade order 4242, the order in which the update line later
        // reports them as "order user".
        ElsaVio.getGooglePay().pay(activity, 7, 4242, "gold_100")
        awaitOnMain { events.takeIf { it.isNotEmpty() } }
        // Code 3 is BillingResponseCode.BILLING_UNAVAILABLE, passed to onPayFail with the store's
        // message.
        assertEquals(listOf("fail 4242 3 no store on this device"), events)
    }

    @Test
    fun aPurchaseWhoseSignatureFailsIsRefusedAndKept() {
        // The account and profile ids in the purchase match user 7 and order 4243 given to pay
        // below.
        val json = """{"orderId":"GPA.1","productId":"gold_100","purchaseToken":"tok-1",""" +
            """"obfuscatedAccountId":"7","obfuscatedProfileId":"4243"}"""
        // The next purchase flow completes with this purchase, whose signature does not verify
        // against the public key.
        BillingClient.StandInStore.completeNextFlowWith(Purchase(json, "bm90LWEtc2lnbmF0dXJl"))
        ElsaVio.getGooglePay().pay(activity, 7, 4243, "gold_100")
        awaitOnMain { events.takeIf { it.size >= 2 } }
        assertEquals("update 4243 7 GPA.1", events[0])
        // Only the part before the localized text is compared, leaving the refusal code 102.
        assertEquals("fail 4243 102", events[1].substringBefore(" 商品"))

        // never consumed: Play still holds it
        var owned: List<Purchase>? = null
        // A fresh client asks the store, which still lists GPA.1 because nothing consumed it.
        BillingClient.newBuilder(activity).build().queryPurchasesAsync("inapp") { _, list -> owned = list }
        assertEquals(listOf("GPA.1"), awaitOnMain { owned }.map { it.orderId })
    }

    @Test
    fun payingForAProductPlayDoesNotKnowEndsWith101() {
        ElsaVio.getGooglePay().pay(activity, 7, 4244, "gold_unknown")
        awaitOnMain { events.takeIf { it.isNotEmpty() } }
        // Code 101 is reported for a product the product query did not return, and the localized
        // text is cut off.
        assertEquals(listOf("fail 4244 101"), events.map { it.substringBefore(" 查询") })
    }

    /**
     * Builds a purchase for user 7 and order 4250 that carries the same unverifiable signature,
     * with its acknowledged flag set by the caller.
     */
    private fun purchase(orderId: String, acknowledged: Boolean) = Purchase(
        """{"orderId":"$orderId","productId":"gold_100","purchaseToken":"tok-$orderId",""" +
            """"acknowledged":$acknowledged,"obfuscatedAccountId":"7","obfuscatedProfileId":"4250"}""",
        "bm90LWEtc2lnbmF0dXJl"
    )

    @Test
    fun purchasesLeftWithPlayAreTakenUpAgain() {
        // The store gets one acknowledged in-app purchase, one acknowledged subscription and one
        // unacknowledged subscription; only GPA.2 and GPA.4 are expected back.
        BillingClient.StandInStore.addPurchase("inapp", purchase("GPA.2", true))
        BillingClient.StandInStore.addPurchase("subs", purchase("GPA.3", true))
        BillingClient.StandInStore.addPurchase("subs", purchase("GPA.4", false))
        // replenish: owned in-app purchases and unacknowledged subscriptions are processed again
        ElsaVio.getGooglePay().replenish(7)
        // Moves the main looper's clock 61 s forward, so work posted with a delay up to then runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        // Waits for two fail lines, one for each of the two replenished purchases.
        awaitOnMain { events.takeIf { it.count { e -> e.startsWith("fail") } >= 2 } }
        // The lines are sorted because the two purchases may be processed in either order.
        assertEquals(listOf("replenish GPA.2", "replenish GPA.4"), events.filter { it.startsWith("replenish") }.sorted())

        // Play answering a purchase flow with "already owned" takes up the owned in-app purchases
        ElsaVio.getGooglePay().removeReplenish()
        events.clear()
        val source = BillingDataSource.getInstance(activity, ElsaVioScope.instance, GooglePayConst.publicKey)
        // Calls the purchase listener directly with ITEM_ALREADY_OWNED and no purchase list.
        source.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingResponseCode.ITEM_ALREADY_OWNED).setDebugMessage("owned").build(),
            null
        )
        awaitOnMain { events.takeIf { it.any { e -> e.startsWith("replenish") } } }
        // Only the in-app GPA.2 is taken up here, not the subscriptions.
        assertEquals("replenish GPA.2", events.first { it.startsWith("replenish") })
    }

    @Test
    fun activeSubscriptionsComeFromPlay() {
        BillingClient.StandInStore.addPurchase("subs", purchase("GPA.5", true))
        var owned: List<String>? = null
        ElsaVio.getGooglePay().queryActiveSubscriptions(object : QueryActiveSubscriptionsListener {
            override fun success(purchases: List<Purchase>) {
                owned = purchases.map { it.orderId }
            }

            override fun failed(responseCode: Int, debugMessage: String) {
                owned = listOf("failed $responseCode")
            }
        })
        // The acknowledged subscription GPA.5 is reported as active.
        assertEquals(listOf("GPA.5"), awaitOnMain { owned })
    }

    @Test
    fun playAnswersAreSortedIntoSuccessRetryAndFailure() {
        val source = BillingDataSource.getInstance(activity, ElsaVioScope.instance, GooglePayConst.publicKey)
        // Runs handleCallResult for one response code and records which handler fired; seen stays
        // "none" if none did. onRetry is registered only when retry is true, and 6 s of idling
        // covers the 5 s retry delay.
        fun outcome(code: Int, retry: Boolean): String {
            var seen = "none"
            source.handleCallResult(BillingResult.newBuilder().setResponseCode(code).setDebugMessage("dbg").build()) {
                onSuccess { seen = "success" }
                onFail { seen = "fail ${it.code} ${it.message}" }
                if (retry) onRetry { seen = "retry $it" }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            return seen
        }
        assertEquals("success", outcome(BillingResponseCode.OK, false))
        // an item no longer owned counts as done
        assertEquals("success", outcome(BillingResponseCode.ITEM_NOT_OWNED, false))
        // User cancel fails with code 1 and its own message instead of the debug message.
        assertEquals("fail 1 用户取消", outcome(BillingResponseCode.USER_CANCELED, false))
        // a passing service fault is tried again 5 s later with one attempt fewer, when the caller retries
        assertEquals("retry 2", outcome(BillingResponseCode.SERVICE_UNAVAILABLE, true))
        // With no retry handler, the same fault goes to onFail with code 2 and the debug message.
        assertEquals("fail 2 dbg", outcome(BillingResponseCode.SERVICE_UNAVAILABLE, false))
        // Billing unavailable (3) fails even when a retry handler is present.
        assertEquals("fail 3 dbg", outcome(BillingResponseCode.BILLING_UNAVAILABLE, true))
    }
}
