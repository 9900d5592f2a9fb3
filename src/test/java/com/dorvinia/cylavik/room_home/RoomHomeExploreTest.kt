package com.dorvinia.cylavik.room_home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorvinia.cylavik.activities.fm.NavBarActivity
import com.dorvinia.cylavik.common.base.views.widget.swipeviews.RefreshLoadRecyclerLayout
import com.dorvinia.cylavik.room_home.home.activity.ExploreCountryActivity
import com.dorvinia.cylavik.room_home.home.activity.LabelsActivity
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import testsupport.SignIn
import testsupport.StandInServers
import testsupport.texts

/**
 * The room tab's explore page and the screens it opens, as a signed-in user reaches them from the
 * home screen: each first load starts by itself and shows what the server answers for the rooms it
 * holds (Amira's party, filed under Party, and Bilal's lounge, under Chat, both hosted from the
 * United States). It shares the signed-in chat tests' sandbox (the launcher's push connection).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.chatscreens"])
class RoomHomeExploreTest {

    private val opened = mutableListOf<ActivityController<*>>()
    private lateinit var home: Activity

    @Before
    fun signIn() {
        SignIn.byPhone()
    }

    @After
    fun close() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        SessionStorage.getSession().logout()
    }

    /** The home screen's room tab, tapped, once its explore page shows the rooms. */
    private fun explore(): View {
        home = Robolectric.buildActivity(NavBarActivity::class.java, SignIn.home).setup().also { opened += it }.get()
        StandInServers.awaitOnMain { home.findViewById<View>(com.dorvinia.cylavik.R.id.nav_item_room_home)?.takeIf { it.isShown } }
            .performClick()
        return StandInServers.awaitOnMain {
            home.findViewById<View>(R.id.recycler_explore)?.takeIf { "Bilal's lounge" in texts(it) }
        }
    }

    /** The screen [from] started, laid out. */
    private inline fun <reified T : Activity> next(from: Activity): T =
        Robolectric.buildActivity(T::class.java, shadowOf(from).nextStartedActivity).setup().also { opened += it }.get()

    private fun rows(screen: Activity): View = screen.findViewById<RefreshLoadRecyclerLayout>(R.id.country_recycler_layout)

    /** Taps the row or control that shows [text]. */
    private fun tap(view: View, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        var target = find(view) ?: throw AssertionError("no \"$text\" in ${texts(view)}")
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
    }

    @Test
    fun theExploreTabShowsTheCountriesTopicsAndRoomsOfTheServer() {
        val shown = texts(explore())
        listOf("United States", "Party", "Chat", "Amira's party", "Bilal's lounge").forEach { assertTrue(it, it in shown) }
    }

    @Test
    fun theCountryListShowsTheRoomsCountriesAndACountryOpensItsRooms() {
        val list = explore()
        tap(list, "More")
        val countries = next<ExploreCountryActivity>(home)
        StandInServers.awaitOnMain { rows(countries).takeIf { "United States" in texts(it) } }
        tap(rows(countries), "United States")
        val rooms = next<LabelsActivity>(countries)
        StandInServers.awaitOnMain { rows(rooms).takeIf { "Amira's party" in texts(it) && "Bilal's lounge" in texts(it) } }
    }

    @Test
    fun aTopicOpensTheRoomsFiledUnderIt() {
        val list = explore()
        tap(list, "Party")
        val rooms = next<LabelsActivity>(home)
        assertEquals("Party", rooms.findViewById<TextView>(R.id.tv_title).text.toString())
        StandInServers.awaitOnMain { rows(rooms).takeIf { "Amira's party" in texts(it) } }
        assertFalse("Bilal's lounge" in texts(rows(rooms)))
    }
}
