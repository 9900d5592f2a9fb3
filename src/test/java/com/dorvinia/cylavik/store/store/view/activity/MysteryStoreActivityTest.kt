package com.dorvinia.cylavik.store.store.view.activity

import android.app.Activity
import android.view.View
import app.state.SelectionHolder
import com.dorvinia.cylavik.store.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.LiveRoomStandInShell
import testsupport.StandInServers
import testsupport.StandInServers.awaitOnMain

/**
 * The mystery store, opened as the store opens it: its goods list asks the server stand-in for the
 * shop and takes its place holder away once the answer is in; its close button closes it.
 */
@RunWith(RobolectricTestRunner::class)
// the click sound asks the live room's service, whose module is not built yet
@Config(application = LiveRoomStandInShell::class, instrumentedPackages = ["sandbox.liveroomstandin"])
class MysteryStoreActivityTest {

    @Before
    fun setUp() {
        StandInServers.pointIdlAtStandIn()
        SelectionHolder.setIndex(1)
    }

    @Test
    fun showsTheShopsAnswerAndClosesOnItsCloseButton() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MysteryStoreActivity.startMysteryStoreActivity(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(MysteryStoreActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(MysteryStoreActivity::class.java, intent).setup().get()

        awaitOnMain { screen.findViewById<View>(R.id.v_place_holder).takeIf { it.visibility == View.GONE } }
        screen.findViewById<View>(R.id.v_close).performClick()
        assertTrue(screen.isFinishing)
    }
}
