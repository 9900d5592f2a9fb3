package com.dorvinia.cylavik.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.dorvinia.cylavik.activities.fm.NavBarActivity
import com.dorvinia.cylavik.views.BottomNavigationView
import com.zentezo.component.auth.authsdk.google.activity.GoogleAuthBridgeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.SignIn
import testsupport.StandInServers
import testsupport.texts

/**
 * A new user's way in from the launcher, through the login screen's own taps against the server
 * stand-in, to the home screen and its game tab (by phone, or as this device's guest); a blank number,
 * which asks for none; and the Google entrance, which this phone refuses.
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own: the launcher starts the program's push connection (app id 0) for good, as on a phone
@Config(instrumentedPackages = ["sandbox.signin"])
class SignInTest {

    /** The home screen that the launcher opened stays, and its bottom bar's game tab shows the game page. */
    private fun assertHomeShowsTheGameTab() {
        val home = Robolectric.buildActivity(NavBarActivity::class.java, SignIn.home).setup().get()
        val bar = StandInServers.awaitOnMain { home.findViewById<BottomNavigationView>(R.id.page_nagation_view) }
        bar.findViewById<View>(R.id.nav_item_game).performClick()
        // the bar waits 200 ms for a second tap before it reports a single one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        StandInServers.awaitOnMain { home.findViewById<ViewPager>(R.id.nav_home_viewpager).currentItem.takeIf { it == NavBarActivity.NAV_TAB_GAME } }
        assertFalse(home.isFinishing)
    }

    @Test
    fun aNewNumberSignsInToTheHomeScreenAndAgainToItsUser() {
        val number = SignIn.newNumber()
        val uid = SignIn.byPhone(number)
        assertTrue(uid > 0)
        assertHomeShowsTheGameTab()
        assertEquals(uid, SignIn.byPhone(number))
    }

    @Test
    fun aGuestSignsInToTheHomeScreen() {
        assertTrue(SignIn.asGuest() > 0)
        assertHomeShowsTheGameTab()
    }

    @Test
    fun aBlankNumberSendsNoCodeAndLeavesThePhonePage() {
        val login = SignIn.start().login.get()
        val phone = login.findViewById<View>(R.id.primary_phone)
        StandInServers.awaitOnMain { phone.isShown.takeIf { it } }
        phone.performClick()
        login.findViewById<EditText>(R.id.edit_login_input_phone).setText("   ")
        val asked = StandInServers.idl.asked().size
        login.findViewById<View>(R.id.tv_send_verify_code).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(login.getString(R.string.login_phone_empty_phone_tips)), texts(ShadowToast.getLatestToast().view))
        assertTrue(login.findViewById<View>(R.id.edit_login_input_phone).isShown)
        assertFalse("/op/8706" in StandInServers.idl.asked().drop(asked))
    }

    @Test
    fun aRefusedGoogleSignInLeavesTheEntranceToTapAgain() {
        val app = RuntimeEnvironment.getApplication()
        val login = SignIn.start().login.get()
        // no app of this phone answers Google's sign-in screen, so starting it fails as on a phone without Play services
        shadowOf(app).checkActivities(true)
        repeat(2) {
            val google = login.findViewById<View>(R.id.primary_google)
            StandInServers.awaitOnMain { google.isShown.takeIf { it } }
            google.performClick()
            val bridge = StandInServers.awaitOnMain { shadowOf(login).nextStartedActivity }
            assertEquals(GoogleAuthBridgeActivity::class.java.name, bridge.component!!.className)
            val screen: Activity = Robolectric.buildActivity(GoogleAuthBridgeActivity::class.java, bridge).setup().get()
            assertTrue(StandInServers.awaitOnMain { screen.isFinishing.takeIf { it } })
        }
        assertFalse(login.isFinishing)
    }
}
