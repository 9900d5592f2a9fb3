package com.dorvinia.cylavik.activities_modules

import android.app.Activity
import android.os.Looper
import android.view.View
import app.state.SelectionHolder
import com.dorvinia.cylavik.activities_modules.commonsign.view.activity.CommonSignActivity
import com.dorvinia.cylavik.common.AppConstants
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.zentezo.component.quasafen.base.QuasaFen
import com.zentezo.component.quasafen.base.applicationContext
import java.io.File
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
import org.robolectric.shadows.ShadowDialog
import server.IdlStandInServer
import testsupport.StandInServers

/**
 * The sign-in screen opens with its loading layer and asks the server for the sign-in data; when
 * the call fails it closes the loading layer and offers the glitch dialog (refresh or leave).
 */
@RunWith(RobolectricTestRunner::class)
class CommonSignActivityTest {

    private val server = IdlStandInServer(0)

    @Before
    fun pointAtStandIn() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        AppContext.setApplication(app)
        QuasaFen.DeviceInfo.deviceID = "dev-1"
        // the home screen sets the selected tab; a screen opened without it finishes at once
        SelectionHolder.setIndex(1)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "2.10.7"
        val url = server.start()
        // the setting that points the IDL clients at a host: the URL center's default hosts
        File(applicationContext.filesDir, "mmkv/policytower-${AppConstants.buildCode}.json")
            .apply { parentFile!!.mkdirs() }
            .writeText("""{"dURLCenter":{"version":1,"code":0,"configs":{"defaultReqResps":["$url"]}}}""")
        StandInServers.rereadPolicy(AppConstants.buildCode.toString(), url)
    }

    @After
    fun stop() = server.stop()

    private fun openSignScreen(): CommonSignActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CommonSignActivity.start(host)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(CommonSignActivity::class.java.name, started.component!!.className)
        val sign = Robolectric.buildActivity(CommonSignActivity::class.java, started).create().start().get()
        assertEquals(View.VISIBLE, sign.findViewById<View>(R.id.loading_layout).visibility)
        return sign
    }

    private fun waitFor(sign: CommonSignActivity) {
        val deadline = System.currentTimeMillis() + 20_000
        while (sign.findViewById<View>(R.id.loading_layout).visibility == View.VISIBLE &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun failedQueryOffersTheGlitchDialog() {
        server.stop()
        val sign = openSignScreen()
        waitFor(sign)
        assertEquals(View.GONE, sign.findViewById<View>(R.id.loading_layout).visibility)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
