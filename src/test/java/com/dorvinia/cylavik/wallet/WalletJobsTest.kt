package com.dorvinia.cylavik.wallet

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.state.SelectionHolder
import app.webbridge.GetPaymentOrderJsHandler
import app.webbridge.PurchaseJsFunction
import app.webbridge.RefreshWalletJsFunction
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.common.js.WebJSFunction
import com.dorvinia.cylavik.wallet.common.js.OrderResultFunction
import com.dorvinia.cylavik.wallet.iap.activity.AppPaymentActivity
import com.dorvinia.cylavik.wallet.service.WalletModuleServiceImpl
import com.dorvinia.cylavik.wallet.wealth_level.activity.AppPrivilegeActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The wallet module as the program reaches it after its start: ModuleServiceUtil resolves the
 * wallet service to the module's own, which opens the recharge and privilege screens and names the
 * page functions that web pages call for payments. (The screens play their opening sound, which asks
 * the live room's service, so the program starts with that service's stand-in.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.screens"])
class WalletJobsTest {

    private val service get() = ModuleServiceUtil.WalletService.walletModuleService

    // the launcher marks the program as started; before that a base screen closes itself
    @Before
    fun setUp() = SelectionHolder.setIndex(1)

    private fun answer(function: ActivityJsFunction, params: JSONObject = JSONObject()): String {
        var result: String? = null
        function.setOnFunctionResultInvokedListener(object : WebJSFunction.OnFunctionResultInvokedListener {
            override fun onFunctionResult(ret: String?) {
                result = ret
            }
        })
        function.invoke(null, null, params)
        return result!!
    }

    @Test
    fun theWalletServiceIsTheModulesAndNamesItsPageFunctions() {
        assertTrue(service is WalletModuleServiceImpl)
        val functions = HashMap<String, Class<out ActivityJsFunction?>>()
        service.initFunction(functions)
        assertEquals(PurchaseJsFunction::class.java, functions["requestKlmMakeProduct"])
        assertEquals(RefreshWalletJsFunction::class.java, functions["syncWallet"])
        assertEquals(GetPaymentOrderJsHandler::class.java, functions["rechargeOrder"])
        assertEquals(OrderResultFunction::class.java, functions["rechargeResultCall"])
    }

    @Test
    fun theRechargeScreenOpensFromTheService() {
        val intent = service.getRechargeActivityIntent(RuntimeEnvironment.getApplication(), CurrencyType.Coin, null)!!
        assertEquals(AppPaymentActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(AppPaymentActivity::class.java, intent).setup().get()
        assertNotNull(activity.findViewById<View>(R.id.v_pager))
        assertNotNull(activity.findViewById<View>(R.id.v_indicator))
    }

    @Test
    fun aRechargeActionWithoutExtraDataOpensTheRechargeScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(ModuleServiceUtil.HostService.actionService.action("""{"type":37}""", app))
        assertEquals(AppPaymentActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSubscriptionOpensThePrivilegeScreen() {
        val intent = service.getRechargeActivityIntent(RuntimeEnvironment.getApplication(), CurrencyType.Subscribe, null)!!
        assertEquals(AppPrivilegeActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(AppPrivilegeActivity::class.java, intent).setup().get()
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun thePagesPaymentFunctionsAnswer() {
        // a purchase without its goods is refused before any order
        assertEquals("{\"status\":\"0\"}", answer(PurchaseJsFunction(), JSONObject("""{"productId":"gold_100"}""")))
        // no order waiting for the page
        assertEquals("failed", JSONObject(answer(GetPaymentOrderJsHandler())).getString("status"))
        assertEquals("{\"status\":\"true\"}", answer(RefreshWalletJsFunction()))
        // a failed web payment shows its reason
        assertEquals(1, JSONObject(answer(OrderResultFunction(), JSONObject("""{"status":2,"reason":"declined"}"""))).getInt("status"))
        val toast = (ShadowToast.getLatestToast().view as ViewGroup).getChildAt(0) as TextView
        assertEquals("declined", toast.text.toString())
    }
}
