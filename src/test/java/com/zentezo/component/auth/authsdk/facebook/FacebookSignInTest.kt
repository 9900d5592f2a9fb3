package com.zentezo.component.auth.authsdk.facebook

import androidx.activity.ComponentActivity
import app.auth.AuthProxyProvider
import com.zentezo.component.auth.authsdk.facebook.activity.FacebookAuthBridgeActivity
import com.zentezo.component.auth.base.bean.AuthUserInfoBean
import com.zentezo.component.auth.base.bean.AuthorizeError
import com.zentezo.component.auth.base.interfaces.OnAuthorizeCallback
import com.zentezo.component.basetool.env.Component
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The auth config's "facebook" entry, injected as the auth SDK injects its platforms, gives the
 * Facebook sign-in (platform 3): it opens its bridge screen, which logs in through Facebook's login
 * manager; with no Facebook sign-in on this phone the caller hears a failure and the bridge closes.
 */
@RunWith(RobolectricTestRunner::class)
class FacebookSignInTest {

    @Test
    fun facebookSignInOnAPhoneWithoutItReachesTheCallerAsAFailure() {
        val facebook = Component("1", "facebook", null, null, hashMapOf("appId" to "fb-app-1", "clientToken" to "fb-token"))
        AuthProxyProvider.injectComponent(Component("1", "auth", listOf(facebook), null, null))
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val outcome = mutableListOf<String>()

        val started = AuthProxyProvider.getProxy(3).authorize(host, host, object : OnAuthorizeCallback {
            override fun onAuthorizeSucceeded(platformType: Int, authUserInfoBean: AuthUserInfoBean) { outcome += "ok" }
            override fun onAuthorizeFailed(platformType: Int, err: AuthorizeError?) { outcome += "failed $platformType" }
            override fun onAuthorizeCanceled(platformType: Int) { outcome += "canceled" }
        }, null, null)
        assertTrue(started)

        val bridgeIntent = shadowOf(host).nextStartedActivity
        assertEquals(FacebookAuthBridgeActivity::class.java.name, bridgeIntent.component!!.className)
        val bridge = Robolectric.buildActivity(FacebookAuthBridgeActivity::class.java, bridgeIntent).create().get()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("failed 3"), outcome)
        assertTrue(bridge.isFinishing)
    }
}
