package com.dorvinia.cylavik.activities.debug

import android.app.Activity
import android.view.View
import android.widget.ListView
import android.widget.TextView
import app.settings.SettingsStore
import app.state.SelectionHolder
import com.dorvinia.cylavik.R
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.widget.MyGeneralItemView
import com.dorvinia.cylavik.common.base.views.widget.SettingsButton
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils
import com.dorvinia.cylavik.sdk.platformtools.config.AppConfig
import com.dorvinia.cylavik.svga.LiveSvgaImageView
import com.dorvinia.cylavik.common.base.router.provider.host.ILiveRoomService
import com.luojilab.component.componentlib.router.Router
import java.lang.reflect.Proxy
import java.util.function.Supplier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.ShadowProcessEnd

/**
 * The hidden debug settings, opened as the host service opens them: the device row shows this
 * device's id, the JS bridge switch turns the page URL check on and off and stores the choice, the
 * force-remote switch turns on and off and stores it, and the animation row opens the animation
 * test screen; a server switch clears the on-mic flag before the program ends its own process.
 */
@RunWith(RobolectricTestRunner::class)
class DebugSettingActivityTest {

    @Before
    fun setUp() {
        AppContext.init(RuntimeEnvironment.getApplication())
        AppContext.setApplication(RuntimeEnvironment.getApplication())
        // the live room's service (its module is not built yet) answers the click sound's
        // canPlaySound with false, as the other screen tests register it
        if (Router.getInstance().getService(ILiveRoomService::class.java.simpleName) == null) {
            val liveRoom = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ILiveRoomService::class.java)) { _, m, _ ->
                if (m.returnType == java.lang.Boolean.TYPE) false else null
            }
            Router.getInstance().addService(ILiveRoomService::class.java.simpleName, liveRoom)
        }
        // The launcher marks the program as started; before that a base screen closes itself.
        SelectionHolder.setIndex(1)
    }

    private fun open(): DebugSettingActivity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ModuleServiceUtil.HostService.hostModuleService.gotoDebugSettingActivity(from)
        val intent = shadowOf(from).nextStartedActivity
        // up to started: resuming a base screen needs the social module's service, not built yet
        return Robolectric.buildActivity(DebugSettingActivity::class.java, intent).create().start().postCreate(null).get()
    }

    @Test
    fun theJsBridgeSwitchTurnsTheUrlCheckOnAndOffAndStoresIt() {
        val screen = open()
        val device = screen.findViewById<MyGeneralItemView>(R.id.debug_device_id)
        assertEquals(DeviceUtils.getDeviceId(), (device.getChildAt(1) as TextView).text.toString())

        // nothing stored: the check is off
        assertFalse(AppConfig.jsCheckEnabled)
        assertTrue(screen.findViewById<SettingsButton>(R.id.debug_js_bridge_item).isSwitchOff)
        // the row is the switch button's inner settings_btn; a click plays its sound only where the
        // live room's service (registered at the start) allows it, the tag asks for none
        val jsSwitch = screen.findViewById<SettingsButton>(R.id.debug_js_bridge_item).findViewById<View>(R.id.settings_btn)
        jsSwitch.setTag(R.id.tag_view_music, "A0")

        jsSwitch.performClick()
        assertTrue(AppConfig.jsCheckEnabled)
        assertTrue(SettingsStore.isCheckJsUrl())
        assertFalse(screen.findViewById<SettingsButton>(R.id.debug_js_bridge_item).isSwitchOff)

        jsSwitch.performClick()
        assertFalse(AppConfig.jsCheckEnabled)
        assertFalse(SettingsStore.isCheckJsUrl())
    }

    @Test
    fun theForceRemoteSwitchTurnsOnAndOffAndStoresIt() {
        val screen = open()
        val button = screen.findViewById<SettingsButton>(R.id.debug_h5_force_remote_item)
        val row = button.findViewById<View>(R.id.settings_btn)
        row.setTag(R.id.tag_view_music, "A0")
        val stored = SettingsStore.isForceH5Remote()
        assertEquals(!stored, button.isSwitchOff)

        row.performClick()
        assertEquals(!stored, SettingsStore.isForceH5Remote())
        assertEquals(stored, button.isSwitchOff)

        row.performClick()
        assertEquals(stored, SettingsStore.isForceH5Remote())
        assertEquals(!stored, button.isSwitchOff)
    }

    @Test
    fun theAnimationRowOpensTheAnimationTestScreen() {
        val screen = open()
        val row = screen.findViewById<View>(R.id.go_svga_debug_page)
        row.setTag(R.id.tag_view_music, "A0")
        row.performClick()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(AnimTestActivity::class.java.name, intent.component!!.className)
        val anim = Robolectric.buildActivity(AnimTestActivity::class.java, intent).setup().get()
        assertNotNull(anim.findViewById<LiveSvgaImageView>(R.id.test_svga_ImageView))
    }

    @Test
    fun theFirstUploadChoiceShowsTheLabelThatWasChosen() {
        val screen = open()
        val row = screen.findViewById<MyGeneralItemView>(R.id.debug_switch_upload_environment_item)
        row.setTag(R.id.tag_view_music, "A0")
        row.performClick()
        val choices = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.dialog_list)
        val first = (choices.adapter.getItem(0) as CharSequence).toString()
        choices.performItemClick(choices.adapter.getView(0, null, choices), 0, 0)
        assertEquals(first, (row.getChildAt(1) as TextView).text.toString())
        // ButterKnife's click guard opens again on the next main-loop pass; later tests click too
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    // a sandbox of its own: the switch logs out and ends the program
    @Config(instrumentedPackages = ["sandbox.serverswitch"], shadows = [ShadowProcessEnd::class])
    fun aServerSwitchClearsTheOnMicFlagBeforeTheProgramEnds() {
        // the user holds a mic in a game's room; the flag is read as the program ends its own process
        SettingsStore.setUserOnMic(true)
        ShadowProcessEnd.read = Supplier { SettingsStore.isUserOnMic() }
        val screen = open()
        val row = screen.findViewById<View>(R.id.debug_switch_environment_item)
        row.setTag(R.id.tag_view_music, "A0")
        row.performClick()
        val servers = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.dialog_list)
        servers.performItemClick(servers.adapter.getView(0, null, servers), 0, 0)
        assertEquals(false, ShadowProcessEnd.atEnd)
    }
}
