package com.dorvinia.cylavik.login.account

import android.os.Looper
import android.widget.EditText
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.account.bean.BindPhoneData
import com.dorvinia.cylavik.login.account.view.activity.BindPhoneActivity
import com.dorvinia.cylavik.login.account.view.activity.VerifyCodeActivity
import com.dorvinia.cylavik.login.login.view.widget.LoginPhoneNumView
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.tortevan.protocol.user.response.ResponseVerifyNewPhone
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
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
import testsupport.StandInServers.awaitOnMain

/**
 * Binding a phone: the bind screen asks the server stand-in for a code for the number typed in and,
 * once it is sent, opens the code screen for that number and closes itself; the code screen's resend asks
 * for the same number with its area code.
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

    @Test
    fun aResentCodeGoesToTheNewNumberWithItsAreaCode() {
        val asked = CopyOnWriteArrayList<String>()
        server.method("BindAccountService/verifyNewPhone") { call ->
            asked += call.request.get("phone").asString
            IdlStandInServer.Reply.ok(ResponseVerifyNewPhone(null, null))
        }
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        VerifyCodeActivity.startVerifyCode(BindPhoneData(isOldPhone = false, areaCode = "+60", phoneNumber = "5550100"), host)
        val activity = Robolectric.buildActivity(VerifyCodeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        // the resend button takes a tap once the 60 s countdown has run out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        activity.findViewById<android.view.View>(R.id.tv_get_verification_code).performClick()

        assertEquals("60-5550100", awaitOnMain { asked.firstOrNull() })
    }
}
