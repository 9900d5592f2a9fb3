package com.dorvinia.cylavik.room_home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.state.SelectionHolder
import com.dorvinia.cylavik.R
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.report.activity.FeedBackForAmongUsLiveActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import testsupport.StandInServers

/**
 * The live room's report dialog (opened through the report module's service) takes a typed reason
 * only, and sending it closes the dialog and its screen (the explore screens: RoomHomeExploreTest).
 * Base screens are taken up to started: resuming one needs the social module, not built yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.screens"])
class ExploreAndReportScreensTest {

    @Before
    fun setUp() {
        StandInServers.pointIdlAtStandIn()
        SelectionHolder.setIndex(1)
    }

    private fun host() = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun theReportDialogSendsTheTypedReason() {
        val host = host()
        ModuleServiceUtil.ReportModuleService.reportModuleService.startFeedBackActivity(host, 7L, "u9", null, 1)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(FeedBackForAmongUsLiveActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(FeedBackForAmongUsLiveActivity::class.java, intent).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        // "others" needs words before it can be sent; its input shows only once it is picked
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.layout_reportdialog_input).visibility)
        dialog.findViewById<View>(R.id.tv_report_others).performClick()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.layout_reportdialog_input).visibility)
        dialog.findViewById<View>(R.id.btn_reportdialog_send).performClick()
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.et_reportdialog_input).setText("spam links")
        // a second tap within a second is dropped
        Thread.sleep(1100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        dialog.findViewById<View>(R.id.btn_reportdialog_send).performClick()
        assertFalse(dialog.isShowing)
        ShadowLooper.idleMainLooper()
        assertTrue(screen.isFinishing)
    }
}
