/*
 * Drives the login kit's three screens under Robolectric, one test for each screen. The first test
 * goes from LZAuthorize.authorize on a plain host activity to AuthorizeActivity. It clicks that
 * screen's protocol box and login button, then hands a cancelled result back to the host and
 * checks that the listener hears authorizeFail. The second test checks how
 * PhoneIdentificationActivity validates the number and counts down after sending. The third opens
 * RegisterUserActivity through AuthNavigator and steps through its checks in the order the screen
 * applies them.
 */
package com.dorvinia.lizhi.lzauthorize

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dorvinia.lizhi.lzauthorize.bean.SessionUserInfo
import com.dorvinia.lizhi.lzauthorize.utils.AuthNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import testsupport.StandInServers

/**
 * The login kit's screens: authorizing opens the authorize screen, whose protocol box and phone
 * entrance work, and whose cancelled result reaches the caller as a failed authorization; the
 * phone screen checks the number, then sends the code request and counts down to the next one; the register screen
 * checks the name and the gender and head it needs.
 */
@RunWith(RobolectricTestRunner::class)
class LzAuthorizeScreensTest {

    /**
     * Read on each use, so string resources come from the application of the test being run.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = StandInServers.pointIdlAtStandIn()

    @Test
    fun authorizingOpensTheAuthorizeScreenWhoseCancelReachesTheCaller() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val outcome = mutableListOf<String>()
        LZAuthorize.getInstance().authorize(host, object : LZAuthorize.AuthorizeListener {
            override fun authorizeSuccess(sessionUserInfo: SessionUserInfo) { outcome += "ok" }
            override fun authorizeFail() { outcome += "failed" }
        })
        // Drains the main looper so any work that authorize posted has run before the started
        // activity is read.
        ShadowLooper.idleMainLooper()
        val request = shadowOf(host).nextStartedActivityForResult
        assertEquals(AuthorizeActivity::class.java.name, request.intent.component!!.className)
        // The screen is built from the recorded intent, since Robolectric does not launch it.
        val screen = Robolectric.buildActivity(AuthorizeActivity::class.java, request.intent).setup().get()
        // no Facebook sign-in is handed in: its entrance stays hidden
        assertEquals(View.GONE, screen.findViewById<View>(R.id.iv_facebook).visibility)
        val protocol = screen.findViewById<TextView>(R.id.protocol_cb)
        protocol.performClick()
        // The box shows its state as text from string resources: one click ticks it and a second
        // unticks it, leaving it unticked for the login check below.
        assertEquals(app.getString(R.string.component_oauth_icon_checkbox_checked), protocol.text.toString())
        protocol.performClick()
        assertEquals(app.getString(R.string.component_oauth_icon_checkbox_uncheck), protocol.text.toString())

        // the phone login waits for the agreement to be ticked
        screen.findViewById<View>(R.id.btn_login).performClick()
        // Null means the click made while the box was unticked started nothing.
        assertNull(shadowOf(screen).nextStartedActivityForResult)
        protocol.performClick()
        screen.findViewById<View>(R.id.btn_login).performClick()
        val phone = shadowOf(screen).nextStartedActivityForResult
        assertEquals(PhoneIdentificationActivity::class.java.name, phone.intent.component!!.className)
        // The phone screen is started for a result under AuthNavigator's request code.
        assertEquals(AuthNavigator.REQUEST_CODE, phone.requestCode)

        // The result goes to the host, not the authorize screen, because the host started
        // AuthorizeActivity; a cancel must turn into exactly one authorizeFail.
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("failed"), outcome)
    }

    @Test
    fun thePhoneScreenChecksTheNumberAndSendsTheCode() {
        val screen = Robolectric.buildActivity(PhoneIdentificationActivity::class.java).setup().get()
        val number = screen.findViewById<EditText>(R.id.edit_phone)
        val send = screen.findViewById<TextView>(R.id.btn_send)
        send.performClick()
        // An empty number puts the non-null tip on the field as its error.
        assertEquals(app.getString(R.string.component_oauth_tips_phone_nonnull), number.error.toString())

        // With a code and a number set, the send click goes through: the button is disabled and
        // its text starts counting down from 60.
        screen.findViewById<TextView>(R.id.txv_phone_code).text = "+1"
        number.setText("5550100")
        send.performClick()
        assertFalse(send.isEnabled)
        // The message argument prints the actual text if the countdown does not start with 60.
        assertTrue(send.text.toString(), send.text.toString().startsWith("60"))
    }

    @Test
    fun theRegisterScreenChecksTheNameGenderAndHead() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // AuthNavigator builds the intent the register screen expects; the screen is then built
        // from the recorded intent.
        AuthNavigator.startRegisterUser(host, "+1-5550100", "1234", AuthNavigator.REQUEST_CODE)
        val intent = shadowOf(host).nextStartedActivityForResult.intent
        val screen = Robolectric.buildActivity(RegisterUserActivity::class.java, intent).setup().get()
        val name = screen.findViewById<EditText>(R.id.edit_name)
        val register = screen.findViewById<View>(R.id.btn_register)
        // Each click stops at the first failing check, in turn: an empty name, a name with a
        // space, no gender, then no head.
        register.performClick()
        assertEquals(app.getString(R.string.component_oauth_tips_name_nonnull), name.error.toString())
        name.setText("Bea Lee")
        register.performClick()
        assertEquals(app.getString(R.string.component_oauth_tips_name_has_space), name.error.toString())

        name.setText("Bea")
        register.performClick()
        // Gender and head errors come as toasts rather than field errors, so the text of the
        // latest toast is compared.
        assertEquals(app.getString(R.string.component_oauth_tips_sex_nonnull), ShadowToast.getTextOfLatestToast())
        screen.findViewById<View>(R.id.check_women).performClick()
        assertEquals(app.getString(R.string.component_oauth_icon_checkbox_circle_checked),
            screen.findViewById<TextView>(R.id.check_women).text.toString())
        register.performClick()
        // no picker is handed in, so no head is chosen yet
        assertEquals(app.getString(R.string.component_oauth_tips_head_nonnull), ShadowToast.getTextOfLatestToast())
    }
}
