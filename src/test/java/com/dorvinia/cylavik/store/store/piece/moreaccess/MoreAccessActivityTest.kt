package com.dorvinia.cylavik.store.store.piece.moreaccess

import android.widget.ImageView
import android.widget.TextView
import app.state.SelectionHolder
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.piece.moreaccess.activity.MoreAccessActivity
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
import org.robolectric.annotation.Config

/**
 * The "more ways to get pieces" screen, opened as the piece pages open it: it shows the title it
 * was given, and its back button closes it.
 */
@RunWith(RobolectricTestRunner::class)
// the click sound asks the live room's service, whose module is not built yet
@Config(instrumentedPackages = ["sandbox.screens"])
class MoreAccessActivityTest {

    @Before
    fun setUp() {
        AppContext.init(RuntimeEnvironment.getApplication())
        AppContext.setApplication(RuntimeEnvironment.getApplication())
        // The launcher marks the program as started; before that a base screen closes itself.
        SelectionHolder.setIndex(1)
    }

    @Test
    fun opensWithItsTitleAndClosesOnBack() {
        val app = RuntimeEnvironment.getApplication()
        val opener = Robolectric.buildActivity(android.app.Activity::class.java).create().get()
        MoreAccessActivity.start(opener, null, "https://img.example/a.png", "Ways to get pieces")
        val intent = shadowOf(opener).nextStartedActivity
        assertEquals(MoreAccessActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(MoreAccessActivity::class.java, intent).create().start().get()
        ShadowLooper.idleMainLooper()
        assertEquals("Ways to get pieces", activity.findViewById<TextView>(R.id.title).text.toString())

        val back = activity.findViewById<ImageView>(R.id.back)
        back.setTag(R.id.tag_view_music, "A0")
        back.performClick()
        assertTrue(activity.isFinishing)
    }
}
