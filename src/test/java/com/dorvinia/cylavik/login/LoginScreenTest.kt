package com.dorvinia.cylavik.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.login.common.constant.LoginType
import com.dorvinia.cylavik.login.login.view.activity.PongLoginActivity
import com.dorvinia.cylavik.quasafen.remote.TaskHandler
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
import server.IdlStandInServer
import testsupport.StandInServers
import testsupport.StandInServers.awaitOnMain

/**
 * The login screen as the start reaches it: the login module's service (registered by its AppLike
 * through the router) builds the intent, the screen opens on the login options, the phone entrance
 * leads to the phone page, a number sent on goes to the server stand-in for a code and the code
 * page opens; back steps through the pages and closes the screen from the options.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {

    private lateinit var server: IdlStandInServer

    @Before
    fun setUp() {
        AppContext.init(RuntimeEnvironment.getApplication())
        AppContext.setApplication(RuntimeEnvironment.getApplication())
        server = IdlStandInServer(0)
        StandInServers.pointTaskHandlerAt(server.start())
    }

    @After
    fun tearDown() {
        server.stop()
        TaskHandler.init(StandInServers.sceneAppId())
    }

    private fun visible(activity: Activity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun phoneLoginSendsTheCodeAndOpensTheCodePage() {
        val intent = ModuleServiceUtil.LoginService.loginModuleService.getPongLoginActivity(RuntimeEnvironment.getApplication())
        assertEquals(PongLoginActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(PongLoginActivity::class.java, intent).create().start().postCreate(null)
        val activity = controller.get()
        assertEquals(PongLoginActivity.PAGE_LOGIN_OPTION, activity.pageController.currentPage)
        assertTrue(visible(activity, R.id.view_login_option))

        activity.onLoginOptionSelected(LoginType.PhoneNum, 1, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PongLoginActivity.PAGE_PHONE, activity.pageController.currentPage)

        activity.findViewById<EditText>(R.id.edit_login_input_phone).setText("5550100")
        activity.onNext(activity.findViewById(R.id.view_login_phone))
        // the stand-in accepts the request: the code page opens for the number
        awaitOnMain { activity.pageController.currentPage.takeIf { it == PongLoginActivity.PAGE_VERIFY_CODE } }
        assertEquals("5550100", activity.phoneNumber)
        assertTrue(!visible(activity, R.id.login_progress))

        // back steps to the phone page, then to the options, and from there closes the screen
        activity.onBackPressed()
        assertEquals(PongLoginActivity.PAGE_PHONE, activity.pageController.currentPage)
        activity.onBackPressed()
        assertEquals(PongLoginActivity.PAGE_LOGIN_OPTION, activity.pageController.currentPage)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        controller.stop().destroy()
    }

    @Test
    fun aRefusedCodeKeepsThePhonePage() {
        server.stop()
        val controller = Robolectric.buildActivity(PongLoginActivity::class.java).create().start().postCreate(null)
        val activity = controller.get()
        activity.onLoginOptionSelected(LoginType.PhoneNum, 1, false)
        activity.findViewById<EditText>(R.id.edit_login_input_phone).setText("5550100")
        activity.onNext(activity.findViewById(R.id.view_login_phone))
        assertTrue(visible(activity, R.id.login_progress))
        // no server answers: the progress goes away and the phone page stays
        awaitOnMain { (!visible(activity, R.id.login_progress)).takeIf { it } }
        assertEquals(PongLoginActivity.PAGE_PHONE, activity.pageController.currentPage)
        controller.stop().destroy()
    }
}
