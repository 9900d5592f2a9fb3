package com.dorvinia.cylavik.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.dorvinia.cylavik.activities.fm.NavBarActivity
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.search.search.view.activity.HomeSearchActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.SignIn
import testsupport.StandInServers
import testsupport.texts

/**
 * A signed-in user opens the search from the home screen's search icon, types a name through the
 * keyboard and presses its search key: the room page lists the rooms and the user page the users
 * that the server finds for it. It shares the signed-in chat tests' sandbox: the launcher connects the
 * push of the program's app id, which would stay connected for the default sandbox's push tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.chatscreens"])
class HomeSearchFindsTest {

    @Test
    fun aTypedNameSearchedFromTheKeyboardFindsItsRoomsAndUsers() {
        SignIn.byPhone()
        val home = Robolectric.buildActivity(NavBarActivity::class.java, SignIn.home).setup()
        StandInServers.awaitOnMain { home.get().findViewById<View>(com.dorvinia.cylavik.R.id.iv_search)?.takeIf { it.isShown } }
            .performClick()
        val search = Robolectric.buildActivity(HomeSearchActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup()
        val keyboard = search.get().findViewById<EditText>(R.id.lhsv_et_content).onCreateInputConnection(EditorInfo())
        keyboard.commitText("Amira", 1)
        keyboard.performEditorAction(EditorInfo.IME_ACTION_SEARCH)

        val rooms = search.get().liveSearchFragment!!.requireView().findViewById<View>(R.id.search_content_rv_layout)
        val users = search.get().userSearchFragment!!.requireView().findViewById<View>(R.id.search_content_rv_layout)
        StandInServers.awaitOnMain { (rooms.isShown && "Amira's party" in texts(rooms)).takeIf { it } }
        StandInServers.awaitOnMain { ("Amira" in texts(users) && "ID 2001" in texts(users)).takeIf { it } }
        assertTrue("ID:9001" in texts(rooms))
        search.pause().stop().destroy()
        home.pause().stop().destroy()
        SessionStorage.getSession().logout()
    }
}
