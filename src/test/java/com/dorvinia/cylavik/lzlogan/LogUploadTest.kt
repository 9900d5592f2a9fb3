package com.dorvinia.cylavik.lzlogan

import android.view.View
import app.action.ActionServiceImpl
import com.dorvinia.cylavik.activities.EntryPointActivity
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.feedback.view.activity.FeedBackActivity
import com.dorvinia.cylavik.commonbusiness.utils.AppUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.StandInServers.awaitOnMain
import testsupport.StandInShell
import testsupport.StandIns

/**
 * A feedback's submit sends the log with it: the feedback form (opened by a feedback action for a
 * category and its problem) submits, and Logz uploads the day's log to the log server that the
 * log server setting names, which keeps it as received.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInShell::class, instrumentedPackages = ["sandbox.standins"])
class LogUploadTest {

    @Test
    fun aFeedbacksSubmitUploadsTheLogToTheLogServer() {
        val app = RuntimeEnvironment.getApplication()
        // the program starts from its launcher (screens opened without its mark close)
        Robolectric.buildActivity(EntryPointActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val extra = JSONObject().put("content", "it stopped").put("cid", 3).put("proid", 301)
        val intent = ActionServiceImpl.getInstance().getActionIntent(Action.parseJson(JSONObject().put("type", 41).put("extraData", extra), ""), app, "", 0, 0)!!
        val form = Robolectric.buildActivity(FeedBackActivity::class.java, intent).setup().get()
        form.findViewById<View>(R.id.header_right_button).performClick()

        val upload = awaitOnMain(30) { StandIns.log.uploads().firstOrNull() }
        assertEquals(AppUtils.getDeviceId(), upload.params["deviceId"])
        assertTrue(upload.bytes.isNotEmpty())
    }
}
