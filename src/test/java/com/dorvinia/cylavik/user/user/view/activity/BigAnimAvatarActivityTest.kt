package com.dorvinia.cylavik.user.user.view.activity

import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView
import com.dorvinia.cylavik.user.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The big animated avatar screen as the user pages open it (intentFor with the avatar's URL): it
 * reads the URL back from the intent, and its back button closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.screens"])
class BigAnimAvatarActivityTest {

    @Test
    fun opensWithTheAvatarUrlAndCloses() {
        val intent = BigAnimAvatarActivity.intentFor(RuntimeEnvironment.getApplication(), "https://cdn.example/a.gif")
        assertEquals("https://cdn.example/a.gif", intent.extras!!.getString(BigAnimAvatarActivity.BIG_ANIM_AVATAR))
        val activity = Robolectric.buildActivity(BigAnimAvatarActivity::class.java, intent).setup().get()

        activity.findViewById<IconFontTextView>(R.id.ic_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
