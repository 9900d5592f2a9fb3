/*
 * Drives ScreenTopMessageView inside a Robolectric activity and advances the main looper's clock
 * by hand, counting hides through the OnScreenTopMessage listener. The listener's button callback
 * calls hide, so a button click is how a message is closed before its time.
 */
package com.dorvinia.cylavik.common.base.views.widget

import android.app.Activity
import android.os.Looper
import android.view.View
import com.dorvinia.cylavik.common.R
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The banner the home screen shows at its top: a message stays five seconds from its show, also
 * when an earlier message was closed by hand just before.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenTopMessageViewTest {

    private lateinit var activity: Activity

    @Before
    fun start() {
        AppContext.init(RuntimeEnvironment.getApplication())
        AppContext.setApplication(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * Advances the paused main looper by ms and runs every task due by then, so delayed hides fire
     * in virtual time with no real waiting.
     */
    private fun after(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun aMessageShownAfterOneClosedByHandStaysItsFiveSeconds() {
        val banner = ScreenTopMessageView(activity)
        activity.setContentView(banner)
        var hidden = 0
        banner.setOnScreenTopMessage(object : ScreenTopMessageView.OnScreenTopMessage {
            override fun onMessageWillBeShown() {}
            override fun onMessageBeenShown() {}
            override fun onMessageWillBeHidden() {}
            override fun onMessageBeenHidden() { hidden++ }
            override fun onMessageButtonClick() { banner.hide() }
        })
        val container = banner.findViewById<View>(R.id.view_screen_top)

        banner.showMessage("first", R.string.confirm)
        banner.show()
        after(1000)
        // the message's button closes it by hand
        banner.findViewById<View>(R.id.screen_top_button).apply { setTag(R.id.tag_view_music, "A0") }.performClick()
        // The manual hide must be finished within 300 ms of the click.
        after(300)
        assertEquals(View.GONE, container.visibility)

        banner.showMessage("second", R.string.confirm)
        banner.show()
        // Time trace: the second message is shown at 1300 ms and checked at 5800 ms. A timer left
        // over from the first show would be due at 5000 ms, inside this window, and would have
        // hidden the banner.
        after(4500)
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals(1, hidden)
        // At 6800 ms, 5500 after the second show, the message's own time has run out and the
        // second hide is counted.
        after(1000)
        assertEquals(View.GONE, container.visibility)
        assertEquals(2, hidden)
    }
}
