package com.dorvinia.cylavik.common.base.views.widget

import android.app.Activity
import android.view.View
import com.dorvinia.cylavik.common.R
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The settings row with a switch: a tap on its switch flips it and tells the row's button listener.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsButtonTest {

    private lateinit var activity: Activity

    @Before
    fun start() {
        AppContext.init(RuntimeEnvironment.getApplication())
        AppContext.setApplication(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun aTapOnTheSwitchTellsTheButtonListener() {
        val row = SettingsButton.createFromActivity(activity, SettingsButton.SettingsBtnType.NORMAL_SWITCH)
        activity.setContentView(row)
        val taps = mutableListOf<Boolean>()
        row.setOnButtonClickListener { button, _ -> taps += button.isSwitchOff }
        val switch = row.findViewById<View>(R.id.settings_switch)
        // a click plays its sound only where the live room's service allows it; the tag asks for none
        switch.setTag(R.id.tag_view_music, "A0")

        switch.performClick()
        switch.performClick()
        assertEquals(listOf(false, true), taps)
    }
}
