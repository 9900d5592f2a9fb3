/*
 * Tests the home search screen as the search module's service opens it. setUp asks the service to
 * start the search from a plain activity, checks that the recorded intent targets
 * HomeSearchActivity, and builds the screen from that intent for each test. The tests cover three
 * things: the two pager pages and the clear icon, the stored history that
 * UserSearchFragment.addHistory keeps under the session's uid, and a search made through an input
 * connection after the screen is recreated.
 */
package com.dorvinia.cylavik.search

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.settings.SettingsStore
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.search.search.view.fragment.UserSearchFragment
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.search.search.view.activity.HomeSearchActivity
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
import testsupport.texts

/**
 * The home search as the home screen opens it (the search module's service): the room and user
 * pages under the search field, the clear icon that follows the typed text (shown for text, hidden for blanks), and the search
 * history that both pages keep (newest first, no repeats, at most ten).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.screens"])
class HomeSearchActivityTest {
    private lateinit var search: HomeSearchActivity

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        AppContext.setApplication(app)
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        ModuleServiceUtil.SearchService.searchModuleService.startHomeSearch(home)
        // The service only records the start, so the test builds the screen from the intent
        // itself.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(HomeSearchActivity::class.java.name, intent.component?.className)
        search = Robolectric.buildActivity(HomeSearchActivity::class.java, intent).setup().get()
        // Running the queued main-thread work attaches the pages before any test reads them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun searchShowsBothPagesAndTheClearIconFollowsTheText() {
        assertEquals(2, search.findViewById<ViewPager2>(R.id.home_search_viewpager).adapter!!.itemCount)
        val field = search.findViewById<EditText>(R.id.lhsv_et_content)
        val clear = search.findViewById<View>(R.id.lhsv_iv_clear)
        field.setText("party")
        assertEquals(View.VISIBLE, clear.visibility)
        // Spaces alone count as empty text, so the icon is hidden.
        field.setText("   ")
        assertEquals(View.GONE, clear.visibility)
    }

    @Test
    fun historyPutsTheNewestFirstWithoutRepeatsAndKeepsTen() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val users = UserSearchFragment.newInstance("")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, users).commitNow()
        (1..11).forEach { users.addHistory("k$it") }
        users.addHistory("k5")

        val stored = SettingsStore.getKeySearchHistory(SessionStorage.getInstance().getSessionUid())
        // Entries are stored as one string joined by "#$".
        val entries = stored.split("#$")
        assertEquals(10, entries.size)
        assertEquals(listOf("k5", "k11", "k10", "k9"), entries.take(4))
        assertEquals(1, entries.count { it == "k5" })
    }

    @Test
    fun aSearchAfterTheScreenIsRebuiltShowsTheWordInTheShownHistory() {
        // as after a rotation: the pages come back from the saved state
        val again = Robolectric.buildActivity(HomeSearchActivity::class.java, search.intent).setup().recreate().get()
        // The input connection takes text the way a keyboard sends it, and its search action fires
        // the field's editor listener.
        val keyboard = again.findViewById<EditText>(R.id.lhsv_et_content).onCreateInputConnection(EditorInfo())
        keyboard.commitText("party", 1)
        keyboard.performEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shadowOf(Looper.getMainLooper()).idle()

        // ViewPager2's FragmentStateAdapter tags the page at position 1 as "f1" under its default
        // item ids; this is the user page.
        val users = again.supportFragmentManager.findFragmentByTag("f1") as UserSearchFragment
        assertTrue("party" in texts(users.requireView()))
    }
}
