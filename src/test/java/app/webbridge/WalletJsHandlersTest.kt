/*
 * Calls the wallet's JS handlers the way a page would and checks their JSON answers against the
 * wallet's static models. Each handler answers through its result listener; the helper captures
 * that string and parses it. The models are shared statics, so they are reset after every test,
 * keeping one test's order, plan or level out of the next.
 */
package app.webbridge

import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.common.js.WebJSFunction
import com.dorvinia.cylavik.crown.bean.WealthLevelConfig
import com.dorvinia.cylavik.crown.bean.WealthLevelPermission
import com.dorvinia.cylavik.wallet.iap.model.SubscriptionModel
import com.dorvinia.cylavik.wallet.wealth_level.mvvm.model.WealthLevelModel
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The wallet's web bridge functions (registered by the wallet module under getDailyBenefits,
 * getSubscribePermissionDetial and getWealthPermissionDetial) answer the page from the wallet's
 * models.
 */
@RunWith(RobolectricTestRunner::class)
class WalletJsHandlersTest {

    @After
    fun clear() {
        SubscriptionModel.orderId = null
        SubscriptionModel.plan = null
        WealthLevelModel.curWealthLevelConfig = null
    }

    /**
     * invoke gets no activity or web view and an empty JSON argument. The helper relies on the
     * handler calling the listener before invoke returns; without an answer, result stays null and
     * result!! throws.
     */
    private fun answer(function: ActivityJsFunction): JSONObject {
        var result: String? = null
        function.setOnFunctionResultInvokedListener(object : WebJSFunction.OnFunctionResultInvokedListener {
            override fun onFunctionResult(ret: String?) {
                result = ret
            }
        })
        function.invoke(null, null, JSONObject())
        return JSONObject(result!!)
    }

    @Test
    fun theDailyBenefitsOrderIsReportedOnce() {
        // The stored id includes its own JSON quotes, yet data comes back as order-7 without them.
        SubscriptionModel.orderId = "\"order-7\""
        val first = answer(GetSubscriptionJsHandler())
        assertEquals("success", first.getString("status"))
        assertEquals("order-7", first.getString("data"))
        // the order id is handed out once; the next page call gets none
        assertTrue(answer(GetSubscriptionJsHandler()).isNull("data"))
    }

    @Test
    fun theWealthPermissionsAreThoseOfTheCurrentLevel() {
        // With no current level config, data is still an object but its permissionList is null;
        // once a level with one permission is set, the list holds exactly that entry with its name
        // and type.
        assertTrue(answer(GetWealthLevelPermissionsJsHandler()).getJSONObject("data").isNull("permissionList"))
        WealthLevelModel.curWealthLevelConfig = WealthLevelConfig(
            arrayListOf(WealthLevelPermission("badge", "icon.png", "a badge", null, 2)),
            "Lv3", 3, null, 100, 0, false, null
        )
        val list = answer(GetWealthLevelPermissionsJsHandler()).getJSONObject("data").getJSONArray("permissionList")
        assertEquals(1, list.length())
        assertEquals("badge", list.getJSONObject(0).getString("permissionName"))
        assertEquals(2, list.getJSONObject(0).getInt("permissionType"))
    }

    @Test
    fun withoutASubscriptionPlanBothPagesAreEmpty() {
        // With no subscription plan, data still has the keys 0 and 1, each holding an empty array.
        val data = answer(GetSubscriptionGoodsJsHandler()).getJSONObject("data")
        assertEquals(0, data.getJSONArray("0").length())
        assertEquals(0, data.getJSONArray("1").length())
    }
}
