/*
 * Drives VerificationCodeView through its finish listener by typing into one box, setting a whole
 * code and clearing, and records each text change and each completion. The default view has six
 * boxes. A maxLength attribute sets the count instead, and setCode cuts a longer code to that
 * count.
 */
package com.dorvinia.cylavik.commonbusiness.widget

import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The code boxes of the login and room-password pages. */
@RunWith(RobolectricTestRunner::class)
class VerificationCodeViewTest {

    /**
     * Keeps every content the listener reports, in order, so the tests can count the calls as well
     * as read the values.
     */
    private class Recorder : VerificationCodeView.OnCodeFinishListener {
        val changes = mutableListOf<String?>()
        val completed = mutableListOf<String?>()
        override fun onTextChange(view: View?, content: String?) {
            changes += content
        }

        override fun onComplete(view: View?, content: String?) {
            completed += content
        }
    }

    @Test
    fun typingMovesOnAndCompletesOnlyWhenAllBoxesAreFilled() {
        val view = VerificationCodeView(RuntimeEnvironment.getApplication())
        val recorder = Recorder()
        view.setOnCodeFinishListener(recorder)
        assertEquals(6, view.childCount)

        (view.getChildAt(0) as EditText).setText("1")
        assertTrue(view.getChildAt(1).isFocused)
        assertEquals(listOf<String?>("1"), recorder.changes)
        assertTrue(recorder.completed.isEmpty())

        view.setCode("123456")
        assertEquals("123456", view.result)
        assertEquals(listOf<String?>("123456"), recorder.completed)

        // Clearing returns focus to the first box and reports no completion, so the count stays at
        // one.
        view.setEmpty()
        assertEquals("", view.result)
        assertTrue(view.getChildAt(0).isFocused)
        assertEquals(1, recorder.completed.size)
    }

    @Test
    fun boxCountFollowsMaxLengthAndLongCodesAreCut() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.maxLength, "4").build()
        val view = VerificationCodeView(RuntimeEnvironment.getApplication(), attrs)
        val recorder = Recorder()
        view.setOnCodeFinishListener(recorder)

        view.setCode("987654")
        assertEquals(4, view.childCount)
        // A six-digit code in four boxes: only the first four digits, 9876, complete.
        assertEquals(listOf<String?>("9876"), recorder.completed)
    }
}
