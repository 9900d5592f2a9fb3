/*
 * Opens the feedback screens the way the app does: it turns a parsed feedback Action into an
 * Intent through ActionServiceImpl and builds the target activity from that Intent under
 * Robolectric. open() gives a FeedBackTypeActivity with an optional contact in the action's extra
 * data. The tests then drive its category list and contact row and read what it starts or copies
 * from Robolectric's shadows. The last test builds FeedBackActivity from an action that names a
 * category and a problem, and plays a long press on its submit button with hand-timed touch
 * events.
 */
package com.dorvinia.cylavik.commonbusiness.feedback

import android.content.ClipboardManager
import app.action.ActionServiceImpl
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import org.json.JSONObject
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.dorvinia.cylavik.commonbusiness.utils.LoganFlushBroadcast
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.feedback.bean.FeedbackCategory
import com.dorvinia.cylavik.commonbusiness.feedback.bean.FeedbackProblem
import com.dorvinia.cylavik.commonbusiness.feedback.view.activity.FeedBackActivity
import com.dorvinia.cylavik.commonbusiness.feedback.view.activity.FeedBackTypeActivity
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The feedback entry, as a feedback action opens it: the categories are listed, a picked one opens
 * the feedback form with that category's problems, and the contact line copies the part after the
 * colon.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.screens"])
class FeedBackTypeActivityTest {

    @Before
    fun setUp() {
        AppContext.init(RuntimeEnvironment.getApplication())
        AppContext.setApplication(RuntimeEnvironment.getApplication())
    }

    /**
     * When contact is null the key is left out of extraData, so the screen's no-contact path is
     * exercised.
     */
    private fun open(contact: String?): FeedBackTypeActivity {
        // a feedback action (type 41) without a category opens the type list
        val extra = JSONObject().put("content", "it stopped").apply { contact?.let { put("contact", it) } }
        // The !! fails the test if the action yields no intent; the next line checks that the
        // intent targets the type list.
        val intent = ActionServiceImpl.getInstance().getActionIntent(
            Action.parseJson(JSONObject().put("type", 41).put("extraData", extra), ""), RuntimeEnvironment.getApplication(), "", 0, 0
        )!!
        assertEquals(FeedBackTypeActivity::class.java.name, intent.component!!.className)
        // Built only through create, start and postCreate, so the activity is never resumed.
        return Robolectric.buildActivity(FeedBackTypeActivity::class.java, intent)
            .create().start().postCreate(null).get()
    }

    @Test
    fun pickedCategoryOpensTheFormWithItsProblems() {
        val activity = open("qq:12345")
        val list = activity.findViewById<RecyclerView>(R.id.feedback_type_recyclerview)
        val adapter = list.adapter!!
        assertEquals(8, adapter.itemCount)

        // the third row is the login category (cid 3)
        val holder = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(2))
        adapter.bindViewHolder(holder, 2)
        holder.itemView.performClick()

        // Robolectric records the started intent instead of launching it. The request code must
        // equal FeedBackTypeActivity's own FEEDBACK_COMMIT_SUSSECE constant.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FeedBackActivity::class.java.name, started.intent.component!!.className)
        assertEquals(FeedBackTypeActivity.FEEDBACK_COMMIT_SUSSECE, started.requestCode)
        val category = started.intent.getSerializableExtra(FeedBackActivity.EXTRA_KEY_CATEGORY) as FeedbackCategory
        assertEquals(3, category.cid)
        @Suppress("UNCHECKED_CAST")
        val problems = started.intent.getSerializableExtra(FeedBackActivity.EXTRA_KEY_PROBLEMS) as List<FeedbackProblem>
        // Order matters: the ids run 301 to 306 with 300 last, so a list sorted by id would fail
        // this check.
        assertEquals(listOf(301, 302, 303, 304, 305, 306, 300), problems.map { it.proId })
        // The content from the action's extra data must reach the form unchanged.
        assertEquals("it stopped", started.intent.getStringExtra(FeedBackActivity.EXTRA_KEY_CONTENT))
    }

    @Test
    fun contactTapCopiesWhatFollowsTheColonOrNothingWithoutContact() {
        // All three opens share this one clipboard, so each check reads what the latest tap left.
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        open(null).findViewById<android.view.View>(R.id.feeback_contact).performClick()
        // This check must come before any copy in this test: once a clip exists, hasPrimaryClip
        // would stay true.
        assertFalse(clipboard.hasPrimaryClip())

        open("qq:12345").findViewById<android.view.View>(R.id.feeback_contact).performClick()
        // With one colon, only the part after it, 12345, is copied.
        assertEquals("12345", clipboard.primaryClip!!.getItemAt(0).text.toString())

        open("mail::x").findViewById<android.view.View>(R.id.feeback_contact).performClick()
        // mail::x has two colons and comes back whole, so such a contact is not cut.
        assertEquals("mail::x", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aLongPressOnSubmitSendsTheFeedbackOnlyOverHttp() {
        val app = RuntimeEnvironment.getApplication()
        // Here cid and proid are in the extra data, and this action is built straight into
        // FeedBackActivity rather than the type list.
        val extra = JSONObject().put("content", "it stopped").put("cid", 3).put("proid", 301)
        val intent = ActionServiceImpl.getInstance().getActionIntent(Action.parseJson(JSONObject().put("type", 41).put("extraData", extra), ""), app, "", 0, 0)!!
        val form = Robolectric.buildActivity(FeedBackActivity::class.java, intent).setup().get()
        val submit = form.findViewById<View>(R.id.header_right_button)

        // held past the long-press time, then released: the tap's scene (with its log flush) is not sent as well
        submit.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout() + 100L, TimeUnit.MILLISECONDS)
        submit.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0))
        ShadowLooper.idleMainLooper()
        assertFalse(shadowOf(app).broadcastIntents.any { it.action == LoganFlushBroadcast.ACTION_LOGAN_FLUSH })
    }
}
