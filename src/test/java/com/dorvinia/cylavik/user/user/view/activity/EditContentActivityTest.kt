package com.dorvinia.cylavik.user.user.view.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.state.SelectionHolder
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.user.R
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

/**
 * The profile's one-field editor, as the profile screen opens it for the nickname and the
 * signature: the confirm text hands the edited text back, and refuses blank text where the field
 * may not be empty.
 */
@RunWith(RobolectricTestRunner::class)
class EditContentActivityTest {

    @Before
    fun setUp() {
        AppContext.init(RuntimeEnvironment.getApplication())
        AppContext.setApplication(RuntimeEnvironment.getApplication())
        // The launcher marks the program as started; before that a base screen closes itself.
        SelectionHolder.setIndex(1)
    }

    private fun open(title: String, content: String, maxLength: Int, allowEmpty: Boolean, singleLine: Boolean): EditContentActivity {
        val intent = EditContentActivity.intentFor(
            RuntimeEnvironment.getApplication(), title, content, -1, maxLength, allowEmpty, singleLine
        )
        return Robolectric.buildActivity(EditContentActivity::class.java, intent).create().get()
    }

    @Test
    fun nicknameEditHandsTheNewNameBackAndRefusesABlankOne() {
        val activity = open(getLocalizedString(R.string.profile_edit_nickname), "Ann", 18, false, true)
        val edit = activity.findViewById<EditText>(R.id.etNickname)
        val confirm = activity.findViewById<TextView>(R.id.tvRight)
        // a click plays its sound only where the live room's service (registered at the start)
        // allows it; the tag asks for none, as the program tags its silent views
        confirm.setTag(R.id.tag_view_music, "A0")
        assertEquals("Ann", edit.text.toString())

        // whitespace only counts as empty, and the nickname may not be empty
        edit.setText("   ")
        confirm.performClick()
        assertFalse(activity.isFinishing)

        edit.setText("Bob")
        confirm.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Bob", shadowOf(activity).resultIntent.getStringExtra(EditContentActivity.EXTRA_KEY_CONTENT))
    }

    @Test
    fun signatureEditCountsItsCharactersAgainstTheLimit() {
        val activity = open(getLocalizedString(R.string.profile_edit_signature), "", 100, true, false)
        val count = activity.findViewById<TextView>(R.id.tvWordCount)
        assertEquals(View.VISIBLE, count.visibility)

        activity.findViewById<EditText>(R.id.etNickname).setText("hello")
        assertEquals("5/100", count.text.toString())
    }
}
