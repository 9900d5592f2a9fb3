package com.dorvinia.cylavik.flutter

import android.app.Activity
import app.flutter2.FlutterActivityUtils
import com.dorvinia.cylavik.app.startup.launch.tasks.InitFlutterTask
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.flutter.activity.FbFlutterTransparentFragmentActivity
import io.flutter.embedding.engine.FlutterEngineCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A Flutter page that is not full screen opens, as FlutterActivityUtils opens it, in the
 * transparent page over the screen on top, with the enter animation it asks for and the matching
 * exit; without the shared engine the page only warms one up and closes.
 */
@RunWith(RobolectricTestRunner::class)
class FbFlutterTransparentPageTest {

    @Before
    fun start() {
        // what the launcher's Flutter task sets up: the page router and its shared engine
        InitFlutterTask().run()
    }

    private fun openProfilePage(): Activity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        FlutterActivityUtils.openRoomHomeProfilePage("live-1", "3", "5", "9")
        val started = shadowOf(host).nextStartedActivity
        assertEquals(FbFlutterTransparentFragmentActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(FbFlutterTransparentFragmentActivity::class.java, started).setup().get()
    }

    @Test
    fun theProfilePageSlidesInFromTheBottomAndLeavesTheSameWay() {
        val page = openProfilePage() as FbFlutterTransparentFragmentActivity

        assertFalse(page.isFinishing)
        assertEquals("roomHomeProfilePage", page.mUrl)
        assertEquals(R.anim.anim_bottom_in, shadowOf(page).pendingTransitionEnterAnimationResourceId)
        page.finish()
        assertEquals(R.anim.anim_bottom_out, shadowOf(page).pendingTransitionExitAnimationResourceId)
    }

    @Test
    fun withoutTheSharedEngineThePageWarmsOneUpAndCloses() {
        FlutterEngineCache.getInstance().remove("flutter_boost_default_engine")

        val page = openProfilePage()

        assertTrue(page.isFinishing)
        assertTrue(FlutterEngineCache.getInstance().contains("flutter_boost_default_engine"))
    }
}
