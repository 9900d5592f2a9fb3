package com.dorvinia.cylavik.user.user.view.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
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
import server.StandInUsers
import testsupport.SignIn
import testsupport.StandInServers
import testsupport.StandInServers.awaitOnMain

/**
 * The profile editor, opened from the edit button of the signed-in user's own profile home: it
 * shows the profile the server holds, and a new name from the text editor is sent to the server,
 * which keeps it, so the editor opened again shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.userjobs"])
class ChangeUserInfoActivityTest {

    private lateinit var me: StandInUsers.User

    @Before
    fun setUp() {
        me = StandInServers.idl.users().get(SignIn.byPhone())
    }

    private fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun openEditor(): ChangeUserInfoActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(host, me.id, "events_head")
        val home = Robolectric.buildActivity(UserPlusHomeActivity::class.java, started()).setup().get()
        home.findViewById<View>(R.id.user_others_opr_layout).performClick()
        return Robolectric.buildActivity(ChangeUserInfoActivity::class.java, started()).setup().get()
    }

    private fun name(editor: Activity) = editor.findViewById<View>(R.id.psiNickname).findViewById<TextView>(R.id.tvContent)

    @Test
    fun theOwnHomesEditButtonOpensTheEditorThatSavesANewName() {
        val editor = openEditor()
        awaitOnMain { name(editor).text.toString().takeIf { it == me.name } }

        editor.findViewById<View>(R.id.psiNickname).performClick()
        val edit = shadowOf(editor).nextStartedActivityForResult
        assertEquals(EditContentActivity::class.java.name, edit.intent.component!!.className)
        shadowOf(editor).receiveResult(edit.intent, Activity.RESULT_OK, Intent().putExtra("content", "Mia"))
        awaitOnMain { me.name.takeIf { it == "Mia" } }
        awaitOnMain { SessionStorage.getSession().getValue<String?>(2)?.takeIf { it == "Mia" } }

        val again = openEditor()
        awaitOnMain { name(again).text.toString().takeIf { it == "Mia" } }
    }

    @Test
    fun withoutASignedInUserTheEditorClosesAtOnce() {
        SessionStorage.getSession().logout()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = ModuleServiceUtil.UserService.userModuleService.getChangeUserInfoActivity(host)
        assertTrue(Robolectric.buildActivity(ChangeUserInfoActivity::class.java, intent).setup().get().isFinishing)
    }
}
