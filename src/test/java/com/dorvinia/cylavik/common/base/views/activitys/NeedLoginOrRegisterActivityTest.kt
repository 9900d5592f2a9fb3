package com.dorvinia.cylavik.common.base.views.activitys

import android.content.Intent
import androidx.lifecycle.Lifecycle
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.wbtech.ums.UmsAgent
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The screen that sends the user to log in or register opens, and only a result code of 2 from the
 * login or register page counts as "logged in": it reports the settings-login event (then reopens
 * the host's login page, which no module routes here). It is opened up to started: resuming needs the
 * host's app-manager service, which HostAppLike registers once the activities it names are built.
 */
@RunWith(RobolectricTestRunner::class)
class NeedLoginOrRegisterActivityTest {

    @Suppress("UNCHECKED_CAST")
    private fun umsEvents(): MutableList<String> =
        UmsAgent::class.java.getDeclaredField("events").apply { isAccessible = true }.get(null) as MutableList<String>

    @Before
    fun start() {
        AppContext.init(RuntimeEnvironment.getApplication())
        AppContext.setApplication(RuntimeEnvironment.getApplication())
        umsEvents().clear()
    }

    /** The login or register page, started for its result, answers with resultCode and data. */
    private fun answer(activity: NeedLoginOrRegisterActivity, requestCode: Int, resultCode: Int, data: Intent?) {
        val request = Intent("login.page")
        activity.startActivityForResult(request, requestCode)
        shadowOf(activity).receiveResult(request, resultCode, data)
    }

    @Test
    fun opensAndReportsLoginOnlyForResultCodeTwo() {
        val controller = Robolectric.buildActivity(NeedLoginOrRegisterActivity::class.java).create().start().postCreate(null)
        val activity = controller.get()
        assertEquals(Lifecycle.State.STARTED, activity.lifecycle.currentState)

        // a cancelled login page and an unrelated request report nothing
        answer(activity, NeedLoginOrRegisterActivity.BASE_RETRUN_LOGIN, 0, null)
        answer(activity, NeedLoginOrRegisterActivity.BASE_RETURN_SUBSCRIBE, 2, null)
        assertEquals(emptyList<String>(), umsEvents())

        // logged in from the login page, with the phone the user entered
        answer(activity, 
            NeedLoginOrRegisterActivity.BASE_RETRUN_LOGIN, 2,
            Intent().putExtra("kFrom", true).putExtra("kPhone", "60123")
        )
        // registered, without result data
        answer(activity, NeedLoginOrRegisterActivity.BASE_RETRUN_REGISTER, 2, null)
        assertEquals(listOf("EVENT_SETTING_LOGIN ", "EVENT_SETTING_LOGIN "), umsEvents())
    }
}
