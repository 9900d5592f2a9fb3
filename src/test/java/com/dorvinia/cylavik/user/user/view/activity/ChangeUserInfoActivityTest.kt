package com.dorvinia.cylavik.user.user.view.activity

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import app.state.SelectionHolder
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.commonbusiness.user.bean.User
import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.user.R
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
import testsupport.StandInServers
import testsupport.StandInServers.awaitOnMain

/**
 * The profile editor, opened from the edit button of the signed-in user's own profile home: it
 * shows the stored name, the name row opens the text editor, and a new name comes back, is sent to
 * the server and, once taken, is written to the session and the stored user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.userjobs"])
class ChangeUserInfoActivityTest {

    /** The calls the sandbox's server stand-in got during this test. */
    private var before = 0
    private fun asked() = StandInServers.idl.asked().drop(before)

    @Before
    fun setUp() {
        StandInServers.pointIdlAtStandIn()
        before = StandInServers.idl.asked().size
        SelectionHolder.setIndex(1)
        PongCore.getInstance().init()
        SessionStorage.getSession().loginUser(10L, "10")
        SessionStorage.getSession().putValue(2, "Me")
        UserStorage.getInstance().saveUser(User().apply { id = 10L; name = "Me" })
        awaitOnMain { UserStorage.getInstance().getUserById(10L)?.takeIf { it.name == "Me" } }
        awaitOnMain { SessionStorage.getSession().getValue<String?>(2)?.takeIf { it == "Me" } }
    }

    private fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun theOwnHomesEditButtonOpensTheEditorThatSendsANewName() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(host, 10L, "events_head")
        val home = Robolectric.buildActivity(UserPlusHomeActivity::class.java, started()).setup().get()
        home.findViewById<android.view.View>(R.id.user_others_opr_layout).performClick()
        val intent = started()
        assertEquals(ChangeUserInfoActivity::class.java.name, intent.component!!.className)

        val editor = Robolectric.buildActivity(ChangeUserInfoActivity::class.java, intent).setup().get()
        val nameRow = editor.findViewById<android.view.View>(R.id.psiNickname)
        assertEquals("Me", nameRow.findViewById<TextView>(R.id.tvContent).text.toString())

        nameRow.performClick()
        val edit = shadowOf(editor).nextStartedActivityForResult
        assertEquals(EditContentActivity::class.java.name, edit.intent.component!!.className)
        // the name it already has sends nothing; a new one is shown, sent, and kept once taken
        shadowOf(editor).receiveResult(edit.intent, Activity.RESULT_OK, Intent().putExtra("content", "Me"))
        shadowOf(editor).receiveResult(edit.intent, Activity.RESULT_OK, Intent().putExtra("content", "Mia"))
        assertEquals("Mia", nameRow.findViewById<TextView>(R.id.tvContent).text.toString())
        awaitOnMain { SessionStorage.getSession().getValue<String?>(2)?.takeIf { it == "Mia" } }
        assertEquals(1, asked().count { it.endsWith("/updateUserProfile") })

        // the country row opens the country list for its answer
        editor.findViewById<android.view.View>(R.id.countryTag).performClick()
        assertEquals(CountrySelectActivity::class.java.name, shadowOf(editor).nextStartedActivityForResult.intent.component!!.className)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun withoutASignedInUserTheEditorClosesAtOnce() {
        SessionStorage.getSession().logout()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = ModuleServiceUtil.UserService.userModuleService.getChangeUserInfoActivity(host)
        assertTrue(Robolectric.buildActivity(ChangeUserInfoActivity::class.java, intent).setup().get().isFinishing)
    }
}
