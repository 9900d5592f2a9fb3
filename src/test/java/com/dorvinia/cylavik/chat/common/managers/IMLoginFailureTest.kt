package com.dorvinia.cylavik.chat.common.managers

import android.content.Context
import android.os.Looper
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.zentezo.im5.sdk.IM5Client
import com.zentezo.im5.sdk.appdns.AppDnsService
import com.zentezo.im5.sdk.auth.AuthResult
import com.zentezo.im5.sdk.auth.AuthStatus
import com.zentezo.im5.sdk.base.IM5Observer
import java.net.ServerSocket
import java.time.Duration
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.SignIn

/**
 * A signed-in user whose IM server cannot be reached: the IM login fails once (LOGIN_ERROR), the
 * user stays signed out of IM, and neither the IM client nor the chat's auth observer tries again
 * on its own (only a token or session refusal makes the chat fetch a new token).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.chatscreens"])
class IMLoginFailureTest {

    @Test
    fun anUnreachableImServerFailsTheLoginOnce() {
        val app = RuntimeEnvironment.getApplication()
        // a loopback port that nothing listens on
        val port = ServerSocket(0).use { it.localPort }
        app.getSharedPreferences(AppDnsService.PREFS, Context.MODE_PRIVATE).edit()
            .putString(AppDnsService.KEY_LONG_LINK, """{"host":["127.0.0.1"],"port":["$port"]}""").commit()
        ModuleServiceUtil.HostService.hostModuleService.initIm5()
        val statuses = Collections.synchronizedList(mutableListOf<AuthStatus>())
        val observer = object : IM5Observer<AuthResult> {
            override fun onEvent(t: AuthResult) {
                statuses.add(t.authStatus)
            }
        }
        IM5Client.getInstance().addAuthStatusObserver(observer)

        // the session's login listener connects the IM client with a token from the app server
        SignIn.byPhone()
        val end = System.currentTimeMillis() + 15_000
        while (AuthStatus.LOGIN_ERROR !in statuses) {
            if (System.currentTimeMillis() > end) throw AssertionError("no login error: $statuses")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        // longer than the long link's reconnect delay: no second attempt follows
        val quiet = System.currentTimeMillis() + 4_000
        while (System.currentTimeMillis() < quiet) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertEquals(1, statuses.count { it == AuthStatus.LOGINING })
        assertEquals(AuthStatus.LOGIN_ERROR, statuses.last())
        assertNotEquals(AuthStatus.LOGINED, IM5Client.getInstance().getCurrentAuthStatus())

        // the logout listener also takes the IM observers away
        SessionStorage.getSession().logout()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
