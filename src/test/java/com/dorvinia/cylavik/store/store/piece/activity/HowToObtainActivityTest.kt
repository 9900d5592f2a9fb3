package com.dorvinia.cylavik.store.store.piece.activity

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.state.SelectionHolder
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.store.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The "how to get pieces" screen, opened as the store's piece pages open it: the ways to get
 * pieces are laid out three to a row, and its back button closes it.
 */
@RunWith(RobolectricTestRunner::class)
class HowToObtainActivityTest {

    @Before
    fun setUp() {
        AppContext.init(RuntimeEnvironment.getApplication())
        AppContext.setApplication(RuntimeEnvironment.getApplication())
        SelectionHolder.setIndex(1)
    }

    @Test
    fun opensItsWaysGridAndClosesOnBack() {
        val opener = Robolectric.buildActivity(android.app.Activity::class.java).create().get()
        HowToObtainActivity.start(opener)
        val intent = shadowOf(opener).nextStartedActivity
        assertEquals(HowToObtainActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(HowToObtainActivity::class.java, intent).create().start().get()
        ShadowLooper.idleMainLooper()
        val grid = activity.findViewById<View>(R.id.recycler) as RecyclerView
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)

        val back = activity.findViewById<ImageView>(R.id.back)
        back.setTag(R.id.tag_view_music, "A0")
        back.performClick()
        assertTrue(activity.isFinishing)
    }
}
