package com.dorvinia.cylavik.user.user.view.activity

import android.widget.TextView
import com.dorvinia.cylavik.common.base.views.TagFlowLayout
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.user.R
import com.zentezo.pongpong.PongpongBasic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.IdlStandInServer
import testsupport.SignIn
import testsupport.StandInServers
import testsupport.StandInServers.awaitOnMain
import testsupport.texts

/**
 * The profile's tag picker (no screen of the program opens it): it lays out the tags the server
 * offers, at most three can be picked, the count under the list follows the picks, and saving sends
 * the picks to the server, which keeps them for the user, and closes the picker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.userjobs"])
class LabelActivityTest {

    @Test
    fun picksAtMostThreeOfTheServersTagsAndSavesThem() {
        val me = StandInServers.idl.users().get(SignIn.byPhone())
        val activity = Robolectric.buildActivity(LabelActivity::class.java, LabelActivity.intentFor(RuntimeEnvironment.getApplication()))
            .setup().get()
        val layout = activity.findViewById<TagFlowLayout>(R.id.layout_tag)
        awaitOnMain { layout.takeIf { it.childCount > 3 } }
        assertEquals(activity.tagList.map { it.tagName }, texts(layout).filter { it.isNotEmpty() })

        for (i in 0 until 4) layout.getChildAt(i).performClick()
        assertTrue(layout.getChildAt(2).isSelected)
        assertFalse(layout.getChildAt(3).isSelected)
        assertEquals(getFormattedString(R.string.profile_edit_tag_countTips, 3),
            activity.findViewById<TextView>(R.id.tvSelectCount).text.toString())

        val picked = activity.tagList.take(3).map { it.tagId }
        activity.findViewById<TextView>(com.dorvinia.cylavik.commonbusiness.R.id.tvRight).performClick()
        awaitOnMain { me.tags.toList().takeIf { it == picked } }
        awaitOnMain { activity.takeIf { it.isFinishing } }
    }

    @Test
    fun savingAfterTheTagListFailedToLoadStillClosesThePicker() {
        SignIn.byPhone()
        // the server cannot give its tag list this once; the answer it gives otherwise is put back after
        val ops = IdlStandInServer::class.java.getDeclaredField("ops").apply { isAccessible = true }.get(StandInServers.idl) as MutableMap<Int, IdlStandInServer.OpAnswer>
        val tags = ops.getValue(24613)
        var refused = false
        StandInServers.idl.op(24613) { refused = true; PongpongBasic.ResponseAllUserTagList.newBuilder().setRcode(1).build().toByteArray() }
        try {
            val activity = Robolectric.buildActivity(LabelActivity::class.java, LabelActivity.intentFor(RuntimeEnvironment.getApplication()))
                .setup().get()
            awaitOnMain { refused.takeIf { it } }
            activity.findViewById<TextView>(com.dorvinia.cylavik.commonbusiness.R.id.tvRight).performClick()
            awaitOnMain { activity.takeIf { it.isFinishing } }
        } finally {
            StandInServers.idl.op(24613, tags)
        }
    }
}
