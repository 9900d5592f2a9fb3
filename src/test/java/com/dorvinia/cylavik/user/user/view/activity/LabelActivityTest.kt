package com.dorvinia.cylavik.user.user.view.activity

import android.widget.TextView
import app.state.SelectionHolder
import com.dorvinia.cylavik.common.base.views.TagFlowLayout
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf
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

/**
 * The profile's tag picker: the tags the server lists are laid out, at most three can be picked,
 * and the count under the list follows the picks.
 */
@RunWith(RobolectricTestRunner::class)
class LabelActivityTest {

    @Before
    fun setUp() {
        AppContext.init(RuntimeEnvironment.getApplication())
        AppContext.setApplication(RuntimeEnvironment.getApplication())
        SelectionHolder.setIndex(1)
    }

    private fun tag(id: Long, name: String) =
        LZModelsPtlbuf.UserTagInfo.newBuilder().setTagId(id).setTagName(name).build()

    @Test
    fun picksAtMostThreeTagsAndCountsThem() {
        val activity = Robolectric.buildActivity(LabelActivity::class.java).setup().get()
        // what the presenter hands on when the tag list arrives
        activity.requestAllUserTagListSuccess(listOf(tag(1, "music"), tag(2, "games"), tag(3, "travel"), tag(4, "food")))

        val layout = activity.findViewById<TagFlowLayout>(R.id.layout_tag)
        val count = activity.findViewById<TextView>(R.id.tvSelectCount)
        assertEquals(4, layout.childCount)

        for (i in 0 until 4) layout.getChildAt(i).performClick()
        assertTrue(layout.getChildAt(2).isSelected)
        assertFalse(layout.getChildAt(3).isSelected)
        assertEquals(listOf(1L, 2L, 3L), activity.mLabelData)
        assertEquals(getFormattedString(R.string.profile_edit_tag_countTips, 3), count.text.toString())

        // unpicking one frees a place for the fourth
        layout.getChildAt(0).performClick()
        layout.getChildAt(3).performClick()
        assertEquals(listOf(2L, 3L, 4L), activity.mLabelData)
    }
}
