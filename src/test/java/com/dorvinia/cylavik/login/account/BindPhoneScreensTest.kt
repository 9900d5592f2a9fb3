package com.dorvinia.cylavik.login.account

import android.os.Looper
import android.widget.EditText
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.account.bean.BindPhoneData
import com.dorvinia.cylavik.login.account.view.activity.BindPhoneActivity
import com.dorvinia.cylavik.login.account.view.activity.VerifyCodeActivity
import com.dorvinia.cylavik.login.login.view.widget.LoginPhoneNumView
import com.dorvinia.cylavik.sdk.platformtools.AppContext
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
import org.robolectric.annotation.Config
import server.IdlStandInServer
import testsupport.StandInServers

/**
 * Binding a phone: the bind screen asks the server stand-in for a code for the number typed in and,
 * once it is sent, opens the code screen for that number and closes itself.
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own: the URL centre keeps the first address it is given for the app id
@Config(instrumentedPackages = ["sandbox.bindphone"])
class BindPhoneScreensTest {

    private lateinit var server: IdlStandInServer

    @Before
    fun setUp() {
        AppContext.init(RuntimeEnvironment.getApplication())
        AppContext.setApplication(RuntimeEnvironment.getApplication())
        server = IdlStandInServer(0)
        // the account clients send the build code as their app id
        StandInServers.pointUrlCenterAt(server.start())
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aSentCodeOpensTheCodeScreenForTheNumber() {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        BindPhoneActivity.startBindPhone(BindPhoneData(isOldPhone = false, areaCode = "+60"), host)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(BindPhoneActivity::class.java, intent).create().start().postCreate(null).get()

        activity.findViewById<EditText>(R.id.edit_login_input_phone).setText("5550100")
        // the page's send button hands the number on through its next action
        val page = activity.findViewById<LoginPhoneNumView>(R.id.view_bind_phone)
        page.onNextAction!!.invoke(activity.findViewById(R.id.tv_send_verify_code))

        val end = System.currentTimeMillis() + 15_000
        var next = shadowOf(app).nextStartedActivity
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            next = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
        }
        assertEquals(VerifyCodeActivity::class.java.name, next!!.component!!.className)
        val data = next.getSerializableExtra("BindPhoneData") as BindPhoneData
        assertEquals("5550100", data.phoneNumber)
        assertEquals("+60", data.areaCode)
        assertTrue(activity.isFinishing)
    }
}
