package com.dorvinia.cylavik.store.store.piece.moreaccess

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.state.SelectionHolder
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.piece.moreaccess.activity.MoreAccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.StandInServers
import testsupport.StandInServers.awaitOnMain

/**
 * The "more ways to get pieces" screen, opened by the store service: it lists the ways the server
 * describes, a tapped way shows its title, and its back button closes it.
 */
@RunWith(RobolectricTestRunner::class)
// the click sound asks the live room's service
@Config(instrumentedPackages = ["sandbox.screens"])
class MoreAccessActivityTest {

    @Before
    fun setUp() {
        StandInServers.pointIdlAtStandIn()
        // The launcher marks the program as started; before that a base screen closes itself.
        SelectionHolder.setIndex(1)
    }

    @Test
    fun showsTheServersWaysAndClosesOnBack() {
        val opener = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ModuleServiceUtil.StoreModuleService.storeModuleService.startMoreAccess(opener)
        val intent = shadowOf(opener).nextStartedActivity
        assertEquals(MoreAccessActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(MoreAccessActivity::class.java, intent).setup().get()

        val items = activity.findViewById<RecyclerView>(R.id.items)
        awaitOnMain { items.takeIf { it.adapter?.itemCount == 3 && it.childCount == 3 } }
        items.getChildAt(1).performClick()
        assertEquals("Friends", activity.findViewById<TextView>(R.id.title).text.toString())

        val back = activity.findViewById<ImageView>(R.id.back)
        back.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRotatedScreenKeepsOneFragmentWithItsTitleAndEachWayOnce() {
        val opener = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        MoreAccessActivity.start(opener, title = "Ways")
        val controller = Robolectric.buildActivity(MoreAccessActivity::class.java, shadowOf(opener).nextStartedActivity).setup()
        fun loads() = StandInServers.idl.asked().count { it.endsWith("DressMallService/getPieceDescription") }
        awaitOnMain { controller.get().findViewById<RecyclerView>(R.id.items).takeIf { it.adapter?.itemCount == 3 } }
        val before = loads()

        val activity = controller.recreate().get()
        assertEquals(1, activity.supportFragmentManager.fragments.size)
        assertEquals("Ways", activity.findViewById<TextView>(R.id.title).text.toString())
        // the rotated screen loads the ways again and shows each of them once
        awaitOnMain { loads().takeIf { it > before } }
        Thread.sleep(500)
        awaitOnMain { activity.findViewById<RecyclerView>(R.id.items).takeIf { it.adapter?.itemCount == 3 } }
    }
}
