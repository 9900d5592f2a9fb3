/*
 * Sets up a NormalDialogView the way its callers do, through setter calls. It then checks the
 * visible texts, which button frames show, that each button's click reaches the listener set for
 * it, and that the check button flips isChecked. Only the negative button gets text, so the
 * positive frame and the placeholder go while the negative frame stays.
 */
package com.dorvinia.cylavik.commonbusiness.widget.dialog

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import com.dorvinia.cylavik.commonbusiness.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NormalDialogViewTest {

    @Test
    fun buttonsShowOnlyWithTextAndTheirClicksReachTheCallersListeners() {
        val view = NormalDialogView(RuntimeEnvironment.getApplication())
        val clicks = mutableListOf<String>()
        // The callers (prompt and chat dialogs) set everything through setX calls.
        view.setTitleSpannable(SpannableStringBuilder("Title"))
        view.setNegativeText("OK")
        // Null rather than an empty string is the case under test for hiding the positive side.
        view.setPositiveText(null)
        view.setNegativeButtonClickListener { clicks += "negative" }
        view.setPositiveButtonClickListener { clicks += "positive" }

        assertEquals("Title", view.findViewById<TextView>(R.id.dialog_title_tv).text.toString())
        assertEquals("OK", view.findViewById<TextView>(R.id.dialog_negative_tv).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.fl_negative).visibility)
        // No positive text: its frame and the placeholder between the buttons go.
        assertEquals(View.GONE, view.findViewById<View>(R.id.fl_positive).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.btn_ph).visibility)

        view.findViewById<View>(R.id.dialog_negative_tv).performClick()
        // performClick runs the listener without looking at visibility, so the positive button
        // still records its click while its frame is GONE.
        view.findViewById<View>(R.id.dialog_positive_tv).performClick()
        assertEquals(listOf("negative", "positive"), clicks)

        // The check box toggles its state on each click.
        view.findViewById<View>(R.id.check_button).performClick()
        assertEquals(true, view.isChecked)
        view.findViewById<View>(R.id.check_button).performClick()
        assertEquals(false, view.isChecked)
    }
}
