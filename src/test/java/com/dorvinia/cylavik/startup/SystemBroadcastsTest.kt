/*
 * Sends SMS Retriever intents through the application's sendBroadcast, idles the main looper so
 * the manifest's receiver handles them, and then reads the code view of a login screen built up to
 * postCreate. setUp has to give AppContext the test's application before that screen is built,
 * since each Robolectric test gets a new one.
 */
package com.dorvinia.cylavik.startup

import android.content.Intent
import com.dorvinia.cylavik.R
import com.dorvinia.cylavik.commonbusiness.widget.VerificationCodeView
import com.dorvinia.cylavik.login.login.view.activity.PongLoginActivity
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Broadcasts the system sends to the started program: the SMS Retriever's message reaches the
 * manifest's SMSBroadcastReceiver, whose code fills the login screen's code boxes.
 */
@RunWith(RobolectricTestRunner::class)
class SystemBroadcastsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContext.init(app)
        AppContext.setApplication(app)
    }

    /**
     * The status goes in as a Status, and the message extra is left out when null, as it is for
     * the timeout.
     */
    private fun sms(status: Int, message: String?) = Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
        .putExtra(SmsRetriever.EXTRA_STATUS, Status(status))
        .apply { message?.let { putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, it) } }

    @Test
    fun aRetrievedSmsFillsTheLoginCode() {
        val controller = Robolectric.buildActivity(PongLoginActivity::class.java).create().start().postCreate(null)
        val code = controller.get().findViewById<VerificationCodeView>(R.id.edit_login_verify_code)
        // a timeout and a message without a code change nothing
        app.sendBroadcast(sms(CommonStatusCodes.TIMEOUT, null))
        app.sendBroadcast(sms(CommonStatusCodes.SUCCESS, "Welcome back"))
        // Delivery runs on the main looper, so without idling, the check would run before the
        // receiver did.
        ShadowLooper.idleMainLooper()
        assertEquals("", code.result)

        app.sendBroadcast(sms(CommonStatusCodes.SUCCESS, "Your code is 483920, valid 5 minutes"))
        ShadowLooper.idleMainLooper()
        // Of the whole message, only the six digits "483920" end up in the code view.
        assertEquals("483920", code.result)
        controller.stop().destroy()
    }
}
