/*
 * Drives the Google sign-in proxy, the Android share proxy and the share manager's board under
 * Robolectric. The outside sign-in and share sheet are answered by feeding results to the bridge
 * activities. Each proxy starts its bridge screen from the host. The test builds that bridge from
 * the recorded intent, reads the activity it started for a result, delivers a result, and checks
 * both the caller's callback and that the bridge finishes. The last test shows two boards on one
 * screen and checks that destroying the screen closes the newer one.
 */
package com.zentezo.component

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import com.zentezo.component.auth.authsdk.google.GoogleAuthProxy
import com.zentezo.component.auth.authsdk.google.activity.GoogleAuthBridgeActivity
import com.zentezo.component.auth.base.bean.AuthUserInfoBean
import com.zentezo.component.auth.base.bean.AuthorizeError
import com.zentezo.component.auth.base.interfaces.OnAuthorizeCallback
import com.zentezo.component.share.lzsharebase.bean.LzTextKeyShare
import com.zentezo.component.share.lzsharebase.interfaces.OnShareCallback
import com.zentezo.component.share.lzsharesdk.LzShareManager
import com.zentezo.component.share.sharesdk.android.AndroidShareProxy
import com.zentezo.component.share.sharesdk.android.activity.AndroidShareBridgeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testsupport.StandInServers

/**
 * The sign-in and share bridges (the Google sign-in and the system share sheet are outside
 * services): the Google proxy opens its bridge screen, which asks Google's sign-in for an account
 * and hands the outcome to the caller; the Android share proxy opens its bridge screen, which
 * starts the share sheet and reports the result by broadcast to the manifest's
 * AndroidShareCallbackReceiver, which hands it to the proxy's callback. The share board that the
 * share manager opens on a screen closes with that screen.
 */
@RunWith(RobolectricTestRunner::class)
class SignInAndShareBridgesTest {

    @Test
    fun googleSignInWithNoAccountReachesTheCallerAsAFailure() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val outcome = mutableListOf<String>()
        // The proxy is created from a JSON config that holds only appKey.
        val proxy = GoogleAuthProxy.createInstance("""{"appKey":"client-1.apps.example"}""")
        val started = proxy.authorize(host, host, object : OnAuthorizeCallback {
            override fun onAuthorizeSucceeded(platformType: Int, authUserInfoBean: AuthUserInfoBean) { outcome += "ok" }
            override fun onAuthorizeFailed(platformType: Int, err: AuthorizeError?) { outcome += "failed $platformType" }
            override fun onAuthorizeCanceled(platformType: Int) { outcome += "canceled" }
        }, null, null)
        // authorize reports whether it started the flow.
        assertTrue(started)

        val bridgeIntent = shadowOf(host).nextStartedActivity
        assertEquals(GoogleAuthBridgeActivity::class.java.name, bridgeIntent.component!!.className)
        // Only create is run: the bridge has already started the sign-in screen at that stage.
        val bridge = Robolectric.buildActivity(GoogleAuthBridgeActivity::class.java, bridgeIntent).create().get()
        // no account is signed in yet: the bridge asks Google's sign-in screen for one
        val signIn = shadowOf(bridge).nextStartedActivityForResult
        // A cancelled sign-in with an empty intent reaches the caller as onAuthorizeFailed with
        // platform 4, not as onAuthorizeCanceled.
        shadowOf(bridge).receiveResult(signIn.intent, Activity.RESULT_CANCELED, Intent())
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("failed 4"), outcome)
        // The bridge finishes itself once it has handed over the outcome.
        assertTrue(bridge.isFinishing)
    }

    @Test
    fun aShareThroughTheShareSheetReportsBackThroughTheReceiver() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val outcome = mutableListOf<String>()
        // Created with a null config.
        val proxy = AndroidShareProxy(null)
        val share = LzTextKeyShare().apply { text = "Join me"; targetUrl = "https://party.example/r/1" }
        assertTrue(proxy.shareText(host, share, object : OnShareCallback {
            override fun onShareFailed(platform: Int, msg: String?) { outcome += "failed $platform" }
            override fun onShareCanceled(platform: Int, msg: String?) { outcome += "canceled $platform" }
            override fun onShareSucceeded(platform: Int, msg: String?) { outcome += "shared $platform" }
        }))

        val bridgeIntent = shadowOf(host).nextStartedActivity
        assertEquals(AndroidShareBridgeActivity::class.java.name, bridgeIntent.component!!.className)
        val bridge = Robolectric.buildActivity(AndroidShareBridgeActivity::class.java, bridgeIntent).create().get()
        // The sheet is only started once the main-looper clock moves on, so 150 ms are run first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        val sheet = shadowOf(bridge).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, sheet.intent.action)
        val text = (sheet.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)
        // The text and the link are joined with one space into the EXTRA_TEXT of the chooser's
        // inner intent.
        assertEquals("Join me https://party.example/r/1", text)

        // RESULT_OK with no data reaches the callback as a success with platform 6.
        shadowOf(bridge).receiveResult(sheet.intent, Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("shared 6"), outcome)
        assertTrue(bridge.isFinishing)
        // Destroyed once the result is in.
        proxy.destroy()
    }

    @Test
    fun aCallerMayDestroyTheShareProxyOnceItHasTheResult() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val outcome = mutableListOf<String>()
        val proxy = AndroidShareProxy(null)
        val share = LzTextKeyShare().apply { text = "Join me"; targetUrl = "https://party.example/r/1" }
        proxy.shareText(host, share, object : OnShareCallback {
            override fun onShareFailed(platform: Int, msg: String?) { outcome += "failed $platform" }
            override fun onShareCanceled(platform: Int, msg: String?) { outcome += "canceled $platform" }
            // Destroying the proxy inside its own success callback must still leave exactly one
            // outcome.
            override fun onShareSucceeded(platform: Int, msg: String?) { outcome += "shared $platform"; proxy.destroy() }
        })
        // The bridge is built straight from the intent the host recorded.
        val bridge = Robolectric.buildActivity(AndroidShareBridgeActivity::class.java, shadowOf(host).nextStartedActivity).create().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        // The share sheet's own recorded intent is passed back with RESULT_OK.
        shadowOf(bridge).receiveResult(shadowOf(bridge).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("shared 6"), outcome)
    }

    @Test
    fun aShareBoardShownAgainIsClosedWithItsScreen() {
        // The controller is kept so that the screen can be driven through pause, stop and destroy.
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val share = LzTextKeyShare().apply { text = "Join me"; targetUrl = "https://party.example/r/1" }
        // the board opens once the share config is read on another thread
        val boards = (1..2).map { n ->
            LzShareManager.getInstance().show(screen.get(), share, null)
            // Each round waits until the n-th dialog is shown and keeps the newest one, which is
            // the board just opened.
            StandInServers.awaitOnMain { ShadowDialog.getShownDialogs().takeIf { it.size == n }?.last() }
        }
        val board = boards.last()
        assertTrue(board.isShowing)
        // Only the second board is checked; it must close when its screen is destroyed.
        screen.pause().stop().destroy()
        assertFalse(board.isShowing)
    }
}
