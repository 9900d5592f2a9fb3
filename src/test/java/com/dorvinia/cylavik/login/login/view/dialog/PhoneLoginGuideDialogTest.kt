/*
 * Shows the phone-login guide dialog on a bare activity with a single number. It checks the row
 * layout and the pick callback through the dialog Robolectric recorded last.
 */
package com.dorvinia.cylavik.login.login.view.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PhoneLoginGuideDialogTest {

    @Test
    fun oneNumberShowsOneRowAndPickingItHandsItOn() {
        AppContext.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val picked = mutableListOf<String>()
        PhoneLoginGuideDialog.showPhoneLoginGuide(activity, listOf("+1 555 0100")) { picked.add(it) }

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("+1 555 0100", dialog.findViewById<TextView>(R.id.ll_login_phone_tv1).text.toString())
        // With only one number, the second row is GONE rather than shown empty.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ll_login_phone_num2).visibility)

        // Clicking the first row hands its text to the callback and dismisses the dialog, which
        // the next two asserts check.
        dialog.findViewById<View>(R.id.ll_login_phone_num1).performClick()
        assertEquals(listOf("+1 555 0100"), picked)
        assertFalse(dialog.isShowing)
    }
}
