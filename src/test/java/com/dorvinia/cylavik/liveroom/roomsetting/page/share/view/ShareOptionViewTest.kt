/*
 * Builds a share option from an attribute set that names an icon and a title resource. It then
 * checks that the inflated title shows that string and that the icon view holds a drawable.
 */
package com.dorvinia.cylavik.liveroom.roomsetting.page.share.view

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.dorvinia.cylavik.liveroom.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A share option of the room's share page shows the icon and title its layout gives it. */
@RunWith(RobolectricTestRunner::class)
class ShareOptionViewTest {

    @Test
    fun showsTitleAndIconFromItsAttributes() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The attribute values are resource references, so the view must resolve them through the
        // activity's resources rather than show the literal text.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.icon, "@drawable/icon_facebook_share")
            .addAttribute(R.attr.title, "@string/facebook_item_title")
            .build()
        val option = ShareOptionView(activity, attrs)

        val title = option.findViewById<TextView>(R.id.tv_title).text.toString()
        assertEquals(activity.getString(R.string.facebook_item_title), title)
        // Guards against a blank string resource letting the equality above pass with nothing
        // shown.
        assertTrue(title.isNotBlank())
        assertNotNull(option.findViewById<ImageView>(R.id.v_icon).drawable)
    }
}
