package com.dorvinia.cylavik.rds

import android.view.View
import android.view.ViewGroup
import com.dorvinia.cylavik.R
import com.dorvinia.cylavik.activities.fm.NavBarActivity
import com.dorvinia.cylavik.commonbusiness.utils.AppUtils
import com.dorvinia.cylavik.commonbusiness.view.HeaderResView
import com.dorvinia.cylavik.wallet.iap.activity.AppPaymentActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.SignIn
import testsupport.StandInServers.awaitOnMain
import testsupport.StandInShell
import testsupport.StandIns

/**
 * The program's event reports reach the RDS server that the RDS setting names: the recharge page that
 * the home screen's coins open reports, at once, the products it shows (the server's), and the RDS
 * server keeps the event with the device that posted it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInShell::class, instrumentedPackages = ["sandbox.standins"])
class RdsReportTest {

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    @Test
    fun theRechargePagesProductsAreReportedToTheRdsServer() {
        SignIn.byPhone()
        val home = Robolectric.buildActivity(NavBarActivity::class.java, SignIn.home).setup().get()
        val coins = awaitOnMain { views(home.window.decorView).firstOrNull { it is HeaderResView && it.id == R.id.coins && it.isShown } }
        val before = StandIns.rds.events().size
        coins.performClick()
        Robolectric.buildActivity(AppPaymentActivity::class.java, shadowOf(home).nextStartedActivity).setup()

        val event = awaitOnMain(30) {
            StandIns.rds.events().drop(before).firstOrNull {
                it.name == "EVENT_PIWAN_PAYMENT_DATA_SHOW" && JSONObject(it.label).optString("action") == "reportObserverPaymentDataChange"
            }
        }
        assertEquals(AppUtils.getDeviceId(), event.deviceId)
        assertTrue(JSONObject(event.label).getString("data").contains("100 coins"))
    }
}
