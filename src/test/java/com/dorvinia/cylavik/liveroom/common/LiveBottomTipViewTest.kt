/*
 * Steps one LiveBottomTipView through its states. It goes from hidden to a blinking new-message
 * tip, refuses a bottom-tip request while showing the message, hides with the animation stopped,
 * then shows the bottom tip. State, visibility and the animation flag are checked after each call.
 */
package com.dorvinia.cylavik.liveroom.common

import android.view.View
import com.dorvinia.cylavik.liveroom.common.view.comment.LiveBottomTipView
import com.dorvinia.cylavik.liveroom.common.view.comment.ScrollTipState
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The comment list's bottom tip: a new-message tip blinks and outranks the "at the bottom" tip. */
@RunWith(RobolectricTestRunner::class)
class LiveBottomTipViewTest {

    @Test
    fun newMessageTipBlinksUntilHiddenAndOutranksTheBottomTip() {
        val context = RuntimeEnvironment.getApplication()
        AppContext.init(context)
        AppContext.setApplication(context)
        val tip = LiveBottomTipView(context)
        // A new view starts gone and in the HIDE state.
        assertEquals(View.GONE, tip.visibility)
        assertEquals(ScrollTipState.HIDE, tip.state)

        tip.showNewMessageTip()
        assertEquals(ScrollTipState.MESSAGE, tip.state)
        assertTrue(tip.isShowing())
        assertTrue(tip.playAnimate)

        // While a new message is announced, the bottom tip does not replace it.
        tip.showBottomTip()
        assertEquals(ScrollTipState.MESSAGE, tip.state)
        assertTrue(tip.playAnimate)

        tip.hideTip()
        assertEquals(ScrollTipState.HIDE, tip.state)
        assertFalse(tip.isShowing())
        assertFalse(tip.playAnimate)
        // hideTip also stops the animator set, not only the playAnimate flag.
        assertFalse(tip.animateSet.isRunning)

        tip.showBottomTip()
        assertEquals(ScrollTipState.BOTTOM, tip.state)
        assertTrue(tip.isShowing())
        // Full opacity is checked with zero tolerance, so a stopped blink must not leave the
        // bottom tip faded.
        assertEquals(1f, tip.alpha, 0f)
    }
}
