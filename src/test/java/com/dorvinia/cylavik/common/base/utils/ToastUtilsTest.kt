/*
 * Checks the toast helpers under Robolectric's toast shadow. A new message cancels the toast on
 * screen. Network error toasts append a hex code built from the scene's command id, the error
 * class and the code. A busy error is shown once per scene object, and a different scene can show
 * it again.
 */
package com.dorvinia.cylavik.common.base.utils

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.dorvinia.cylavik.common.R
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.network.basecore.NetScene
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToastUtilsTest {

    /**
     * Reads the text from the first child of the toast's custom view, which these helpers give as
     * a layout with a TextView first.
     */
    private fun shownText(toast: Toast): String = ((toast.view as ViewGroup).getChildAt(0) as TextView).text.toString()

    private fun scene() = object : NetScene<Any>() {
        override fun onDoScene() = 0
        override fun getCmdId() = 0x1234
    }

    @Before
    fun start() {
        AppContext.init(RuntimeEnvironment.getApplication())
        // Both setup calls are needed before the helpers can build toasts from the application.
        AppContext.setApplication(RuntimeEnvironment.getApplication())
    }

    @Test
    fun aNewToastReplacesTheOneShowing() {
        // The message is shown once through the plain function and once through the String
        // extension.
        logMessage("first")
        val first = ShadowToast.getLatestToast()
        "second".logMessage()
        // The replacement is posted, so the looper runs before the latest toast is read.
        shadowOf(Looper.getMainLooper()).idle()
        val second = ShadowToast.getLatestToast()
        assertEquals("second", shownText(second))
        assertTrue(shadowOf(first).isCancelled)
    }

    @Test
    fun networkErrorsCarryTheirCodeAndBusinessErrorsShowOncePerScene() {
        val app = RuntimeEnvironment.getApplication()
        val scene = scene()
        // Class 1: network failure, with (0x + command + class + code).
        ToastUtils2.showNetErrorToast(app, true, 1, 5, "", scene)
        // Command 0x1234, class 1 as "01" and code 5 as "05" give "(0x12340105)".
        assertEquals(app.getString(R.string.network_fail) + "(0x12340105)", shownText(ShadowToast.getLatestToast()))

        // Class 4, busy: shown for the scene once.
        ToastUtils2.showNetErrorToast(app, true, 4, ToastUtils2.ERROR_BUSY_MIN, "", scene)
        // The busy code appears as the two hex digits "fd" after class "04".
        assertEquals(app.getString(R.string.network_busy) + "(0x123404fd)", shownText(ShadowToast.getLatestToast()))
        val shown = ShadowToast.shownToastCount()
        ToastUtils2.showNetErrorToast(app, true, 4, ToastUtils2.ERROR_BUSY_MIN, "", scene)
        // The repeat for the same scene object shows no new toast, so the count stays the same.
        assertEquals(shown, ShadowToast.shownToastCount())
        // Another scene gets its own message.
        ToastUtils2.showNetErrorToast(app, true, 4, ToastUtils2.ERROR_BUSY_MIN, "", scene())
        // A new scene object counts as another scene, so the same error shows again.
        assertEquals(shown + 1, ShadowToast.shownToastCount())
    }
}
