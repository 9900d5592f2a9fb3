package com.dorvinia.cylavik.commonbusiness.base.payment

import android.content.Intent
import androidx.lifecycle.Lifecycle
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The payment host screen opens; a purchase model attached to it gets its activity results (the
 * store's answers) and, for a signed-in user, starts the purchase on that screen; once detached it
 * hears nothing more.
 */
@RunWith(RobolectricTestRunner::class)
class PongPaymentActivityTest {

    /** A purchase flow as the wallet's models are: it records what the base model hands it. */
    private class RecordingModel(activity: PongPaymentActivity) :
        PurchaseModelBase<List<String>>(activity, object : Callback<List<String>> {
            override fun onGetCoinsProducts(products: List<String>) = Unit
            override fun onPayResult(isSuccess: Boolean) = Unit
        }) {
        val results = mutableListOf<Int>()
        val purchases = mutableListOf<String>()
        override fun release() = Unit
        override fun getPaymentType() = "google"
        override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            results += requestCode
        }
        override fun purchaseInternal(goodsId: String, iapId: String, activity: PongPaymentActivity, planId: String) {
            purchases += "$goodsId/$iapId/$planId"
        }
    }

    /** The store's page answers a request the payment screen started for its result. */
    private fun answer(activity: PongPaymentActivity) {
        val request = Intent("store.pay")
        activity.startActivityForResult(request, PongPaymentActivity.REQUEST_CODE_PAYMENT_RESULT)
        shadowOf(activity).receiveResult(request, -1, Intent())
    }

    @Test
    fun attachedModelGetsResultsAndPurchasesUntilDetached() {
        AppContext.init(RuntimeEnvironment.getApplication())
        AppContext.setApplication(RuntimeEnvironment.getApplication())
        SessionStorage.getSession().loginUser(3003L, "3003")
        val activity = Robolectric.buildActivity(PongPaymentActivity::class.java).create().start().postCreate(null).get()
        assertEquals(Lifecycle.State.STARTED, activity.lifecycle.currentState)

        val model = RecordingModel(activity)
        model.attachToActivity()
        assertSame(model, activity.purchaseModel)

        answer(activity)
        model.purchase("goods-1", "coins_100", "plan-7")
        assertEquals(listOf(PongPaymentActivity.REQUEST_CODE_PAYMENT_RESULT), model.results)
        assertEquals(listOf("goods-1/coins_100/plan-7"), model.purchases)

        model.detachFromActivity()
        assertNull(activity.purchaseModel)
        answer(activity)
        assertEquals(1, model.results.size)
    }
}
