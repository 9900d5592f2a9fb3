/*
 * Runs two debug screens under Robolectric in a shared sandbox, with the application and a
 * selected index registered before each test. The APM test reaches its screen through the host
 * service and the debug settings, then times the block click; the VAP test starts its screen
 * directly and pumps the main looper until the screen finishes.
 */
package com.dorvinia.cylavik.activities.debug

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.View
import app.state.SelectionHolder
import com.dorvinia.cylavik.R
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.zalnera.callelin.vap.demo.VapAnimActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The debug screens: the debug settings' APM row opens the APM test screen, whose block button
 * stalls the main thread for 2.6 s; the VAP test screen copies its animation file out of the
 * assets and plays it over and over until it has played it a hundred times, then closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.screens"])
class ApmAndVapScreensTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContext.init(app)
        AppContext.setApplication(app)
        // Without a selected index a base screen closes itself at start, so this must come before
        // any screen is built.
        SelectionHolder.setIndex(1)
    }

    @Test
    fun theApmRowOpensTheApmScreenWhoseBlockButtonStallsTheMainThread() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ModuleServiceUtil.HostService.hostModuleService.gotoDebugSettingActivity(from)
        // Built only up to postCreate, as the other debug test does, since resuming a base screen
        // needs a service not registered here.
        val debug = Robolectric.buildActivity(DebugSettingActivity::class.java, shadowOf(from).nextStartedActivity)
            .create().start().postCreate(null).get()
        debug.findViewById<View>(R.id.debug_apm_page).performClick()
        val intent = shadowOf(debug).nextStartedActivity
        assertEquals(ApmTestActivity::class.java.name, intent.component!!.className)

        val apm = Robolectric.buildActivity(ApmTestActivity::class.java, intent).setup().get()
        // The click runs on the test thread, so the stall shows as uptime passing across
        // performClick; 2600 ms is the 2.6 s block.
        val before = SystemClock.uptimeMillis()
        apm.findViewById<View>(R.id.btn_block).performClick()
        assertTrue(SystemClock.uptimeMillis() - before >= 2600)
    }

    @Test
    fun theVapScreenReplaysItsAnimationAHundredTimesThenCloses() {
        val screen = Robolectric.buildActivity(VapAnimActivity::class.java).setup().get()
        var rounds = 0
        // Each round sleeps 5 ms for background work, then advances the looper 1 s; the 200-round
        // cap makes a screen that never finishes fail the assertion instead of hanging.
        while (!screen.isFinishing && rounds++ < 200) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertTrue(screen.isFinishing)
        assertEquals("完成测试", ShadowToast.getTextOfLatestToast())
    }

}
