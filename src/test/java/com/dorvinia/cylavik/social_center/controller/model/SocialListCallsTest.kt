package com.dorvinia.cylavik.social_center.controller.model

import android.os.Looper
import com.tortevan.protocol.social.response.ResponseRecentlyPlayList
import com.zentezo.component.quasafen.base.QuasaFen
import com.zentezo.component.quasafen.base.applicationContext
import com.dorvinia.cylavik.common.AppConstants
import com.zentezo.component.policytower.PolicyTower
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.IdlStandInServer
import android.app.Application
import org.robolectric.annotation.Config

/**
 * The social centre's list calls go out through the program's own social client (its default
 * header and config) to the IDL server stand-in and hand the parsed reply to their callback.
 */
@RunWith(RobolectricTestRunner::class)
// the IDL calls go to the stand-in that the test names in the URL center; beside the started
// program's background tasks (those of earlier tests' starts too) a call failed at times, so the
// calls run here without the start
@Config(application = Application::class, instrumentedPackages = ["sandbox.unstarted"])
class SocialListCallsTest {
    private lateinit var server: IdlStandInServer

    @Before
    fun pointAtStandIn() {
        AppContext.init(RuntimeEnvironment.getApplication())
        server = IdlStandInServer(0)
        val url = server.start()
        QuasaFen.DeviceInfo.deviceID = "dev-1"
        val app = applicationContext
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "2.10.7"
        // the setting that points the URL center at the stand-in, for the program's own app id
        val appId = AppConstants.buildCode.toString()
        val policy = """{"dURLCenter":{"version":1,"code":0,"configs":{"defaultReqResps":["$url"]}}}"""
        File(app.filesDir, "mmkv/policytower-$appId.json").apply { parentFile!!.mkdirs() }.writeText(policy)
        // the tower delivers the written config as it does after a fetch
        PolicyTower.dispatchConfigChanged(appId, policy)
    }

    @After
    fun stop() {
        runCatching { server.stop() }
    }

    private fun recentPage(cursor: String): Pair<Boolean, ResponseRecentlyPlayList?> {
        var reply: ResponseRecentlyPlayList? = null
        var answered = false
        loadRecentList(cursor) {
            reply = it
            answered = true
        }
        val end = System.currentTimeMillis() + 15_000
        while (!answered && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return answered to reply
    }

    @Test
    fun recentPlayersPageComesBackWithItsCursorAndAFailedCallHandsOnNull() {
        val (answered, reply) = recentPage("page-2")
        assertTrue("no answer", answered)
        // the stand-in answers with the call's own parameters, so the cursor comes back as sent
        assertEquals("page-2", reply!!.performanceId)

        // with the server gone the call fails, and the callback still hears once, with null
        server.stop()
        val (failedAnswered, failedReply) = recentPage("page-3")
        assertTrue("no answer after failure", failedAnswered)
        assertNull(failedReply)
    }
}
