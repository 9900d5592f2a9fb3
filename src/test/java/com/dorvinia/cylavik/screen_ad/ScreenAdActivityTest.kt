package com.dorvinia.cylavik.screen_ad

import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import android.app.Activity
import android.widget.TextView
import com.dorvinia.cylavik.screen_ad.ad.view.activity.ScreenAdActivity
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import app.state.SelectionHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreenAdActivityTest {

    @Before
    fun setUp() {
        AppContext.init(RuntimeEnvironment.getApplication())
        AppContext.setApplication(RuntimeEnvironment.getApplication())
        // The launcher marks the program as started; before that a base screen closes itself.
        SelectionHolder.setIndex(1)
    }

    private fun open(imgUrl: String, time: Int, action: String): ScreenAdActivity {
        // as the launcher gets it, from the screen-ad module's service
        val intent = ModuleServiceUtil.ScreenAdService.screenAdModuleService.intentFor(RuntimeEnvironment.getApplication(), imgUrl, time, action)
        // Created only: resuming a base screen reaches the host's services, which the start
        // registers (the application is not named in the manifest yet).
        return Robolectric.buildActivity(ScreenAdActivity::class.java, intent).create().get()
    }

    private fun resultAction(activity: Activity): String? =
        shadowOf(activity).resultIntent?.getStringExtra("home_launch_action")

    @Test
    fun withoutAnImageTheAdClosesAtOnceWithNoAction() {
        val activity = open("", 3, "page://x")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("", resultAction(activity))
    }

    @Test
    fun showsTheCountdownAndAnImageThatDoesNotLoadClosesWithNoAction() {
        // A display time of zero or less falls back to five seconds.
        val activity = open("file:///nonexistent/ad.png", 0, "page://gift")
        val time = activity.findViewById<TextView>(R.id.screen_ad_time_tv)
        assertEquals(android.view.View.VISIBLE, time.visibility)
        assertTrue(time.text.toString().endsWith(" 5"))

        // The image loader fails on its own threads and answers on the main thread.
        val deadline = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("", resultAction(activity))
    }
}
