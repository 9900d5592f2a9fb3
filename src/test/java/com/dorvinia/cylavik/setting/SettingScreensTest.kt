/*
 * Tests three settings screens. The language list must have one row for each LanguageOption value,
 * labelled with that option's string and checked only for the current option. Choosing Arabic must
 * lay a screen out right to left. The friend-request switch must flip on a tap. setUp fills the
 * context holder and the device id before any screen is built.
 */
package com.dorvinia.cylavik.setting

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.commonbusiness.widget.AYSwitchView
import com.dorvinia.cylavik.setting.view.activity.LanguageActivity
import com.dorvinia.cylavik.setting.view.activity.NotificationManagerActivity
import com.dorvinia.cylavik.setting.view.activity.toStringResId
import com.dorvinia.cylavik.setting.view.widget.LanguageItemView
import com.dorvinia.cylavik.setting.view.widget.PersonalSettingItem
import com.dorvinia.cylavik.utils.LanguageManager
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.LanguageOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import com.zentezo.component.quasafen.base.QuasaFen
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingScreensTest {

    @Before
    fun setUp() {
        // the start's context holder, which the screens' views read their colours through
        AppContext.init(RuntimeEnvironment.getApplication())
        AppContext.setApplication(RuntimeEnvironment.getApplication())
        // A fixed device id is set before any screen reads it.
        QuasaFen.DeviceInfo.deviceID = "dev-1"
    }

    @Test
    fun theLanguageScreenListsEveryLanguageAndMarksTheCurrentOne() {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).create().start().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcv_language)
        // Measuring with 0, which is unspecified in both dimensions, and then laying out at 1080
        // by 4000 creates the rows as children, and idling runs the adapter's pending work.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        ShadowLooper.idleMainLooper()

        val options = LanguageOption.getTortevanValue()
        assertEquals(options.size, list.adapter!!.itemCount)
        val current = LanguageManager.getCurrentOption()
        // This checks only the rows that are laid out. It compares child i with option i, so it
        // relies on the list being at its top.
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i) as LanguageItemView
            val checked = row.getIcCheck().visibility == View.VISIBLE
            val label = activity.getString(options[i].toStringResId())
            assertEquals(label, (row.findCachedView(R.id.tv_content) as TextView).text.toString())
            // The check icon must be visible exactly when the row's option equals the current one.
            assertEquals("row $i (${options[i]}), current $current", options[i] == current, checked)
        }
    }

    @Test
    fun arabicLaysTheScreensOutRightToLeft() {
        val app = RuntimeEnvironment.getApplication()
        // The default locale is saved here so the finally block can put it back for later tests.
        val locale = Locale.getDefault()
        // what a tap on the Arabic row saves and applies before the program restarts
        LanguageManager.setLanguage(app, LanguageOption.AR_AR)
        try {
            // The screen is built after the language is set, so it inflates under Arabic.
            val screen = Robolectric.buildActivity(NotificationManagerActivity::class.java).setup().get()
            assertTrue(LayoutDirectionUtils.isRtl())
            assertEquals(View.LAYOUT_DIRECTION_RTL, screen.findViewById<View>(R.id.header).layoutDirection)
        } finally {
            // Resetting to SYSTEM runs even when an assertion fails, so the next tests start left
            // to right.
            LanguageManager.setLanguage(app, LanguageOption.SYSTEM)
            Locale.setDefault(locale)
        }
    }

    @Test
    fun theFriendRequestSwitchFollowsATap() {
        val activity = Robolectric.buildActivity(NotificationManagerActivity::class.java).setup().get()
        // Idling lets the screen's queued start-up work run before the switch is read.
        ShadowLooper.idleMainLooper()
        val item = activity.findViewById<PersonalSettingItem>(R.id.switch_friends_request)
        val switch = item.findCachedView(R.id.aySwitch) as AYSwitchView
        // friend requests are on until the server says otherwise
        assertTrue(switch.isSwitchOpen())
        switch.performClick()
        // Idling applies any change posted by the tap before the switch state is read again.
        ShadowLooper.idleMainLooper()
        assertFalse(switch.isSwitchOpen())
    }
}
