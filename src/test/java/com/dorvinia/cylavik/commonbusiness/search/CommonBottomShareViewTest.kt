/*
 * Builds CommonBottomShareView in a Robolectric activity after writing a description and a link
 * into the host module's share config, then clicks cells of its four-cell grid. The copy cell and
 * the first app cell are checked for clipboard text, started intent, refusal toast and whether the
 * share listener ran.
 */
package com.dorvinia.cylavik.commonbusiness.search

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.widget.GridView
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.search.models.model.BottomShareItem
import com.dorvinia.cylavik.commonbusiness.search.views.widget.CommonBottomShareView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The share sheet, filled from the host's share config: each cell shares the config's message
 * and link through its target; a target whose app is missing is refused with a toast.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.screens"])
class CommonBottomShareViewTest {

    private lateinit var activity: Activity
    /**
     * Set by the share listener and read to tell whether a cell closed the sheet.
     */
    private var hidden = false

    @Before
    fun setUp() {
        // The config is filled before any sheet is built, so every cell shares this message and
        // link.
        ModuleServiceUtil.HostService.hostModuleService.shareGlobalConfig.apply {
            setDescription("Join my room")
            setUrl("https://share.example/r/7")
        }
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun sheet() = CommonBottomShareView(activity).apply {
        setShareListener { hidden = true }
    }

    private fun cell(view: CommonBottomShareView, position: Int): BottomShareItem {
        val grid = view.findViewById<GridView>(R.id.bottom_share_grid_view)
        assertEquals(4, grid.adapter.count)
        // getView builds a fresh cell for the position; a click on it runs that cell's share.
        return grid.adapter.getView(position, null, grid) as BottomShareItem
    }

    @Test
    fun copyLinkPutsMessageAndLinkOnTheClipboardAndClosesTheSheet() {
        // Cell 3 copies the description and the link, joined by a newline.
        cell(sheet(), 3).performClick()

        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Join my room\nhttps://share.example/r/7", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(hidden)
    }

    @Test
    fun whatsAppSharesThroughItsSchemeOnlyWhenInstalled() {
        val view = sheet()
        cell(view, 0).performClick()
        // The toast's text is read from the first child of its custom view.
        val toast = ShadowToast.getLatestToast().view as android.view.ViewGroup
        assertEquals(activity.getString(R.string.dialog_share_fail), (toast.getChildAt(0) as android.widget.TextView).text.toString())
        // The share is refused: no activity started and the listener was not called.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(hidden)

        // Installing the package is what lets the same cell share on the second click.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        cell(view, 0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The message and the link, joined by a newline, are form-encoded into the scheme's text
        // parameter, spaces as plus signs and reserved characters as percent escapes.
        assertEquals("whatsapp://send?text=Join+my+room%0Ahttps%3A%2F%2Fshare.example%2Fr%2F7", intent.dataString)
        assertTrue(hidden)
    }
}
