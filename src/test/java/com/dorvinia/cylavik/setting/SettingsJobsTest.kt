package com.dorvinia.cylavik.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.activities.EntryPointActivity
import com.dorvinia.cylavik.activities.fm.NavBarActivity
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.widget.SettingsButton
import com.dorvinia.cylavik.app.startup.launch.tasks.SyncInitDataTask
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.commonbusiness.feedback.view.activity.FeedBackTypeActivity
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import com.dorvinia.cylavik.commonbusiness.widget.AYSwitchView
import app.fragment.FragmentListAdapter
import app.state.SelectionHolder
import androidx.viewpager.widget.ViewPager
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.login.login.view.activity.PongLoginActivity
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.setting.view.activity.AboutActivity
import com.dorvinia.cylavik.user.user.view.activity.BlackListInfoActivity
import com.dorvinia.cylavik.setting.view.activity.ClearCacheActivity
import com.dorvinia.cylavik.setting.view.activity.NotificationManagerActivity
import com.dorvinia.cylavik.setting.view.activity.CustomerServiceActivity
import com.dorvinia.cylavik.setting.view.activity.LanguageActivity
import com.dorvinia.cylavik.setting.view.activity.SettingsActivity
import com.dorvinia.cylavik.setting.view.widget.PersonalSettingItem
import com.dorvinia.cylavik.sound_effect.BgMusicPlayer
import com.dorvinia.cylavik.sound_effect.NormalClickEffectPlayer
import com.dorvinia.cylavik.web.web.view.activity.WebViewActivity
import com.zentezo.component.quasafen.base.QuasaFen
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import testsupport.SignIn
import testsupport.StandInServers
import testsupport.StandInServers.awaitOnMain

/**
 * The settings part as the program reaches it: the setting module's service opens the settings
 * screen, whose rows open the about, language, notification and black-list screens and flip the stored
 * network switch, and its music and sound-effect switches each turn their own player off and on; the about screen shows the version and opens its pages; the clear-cache screen
 * measures and empties the caches; the customer-service screen opens for a signed-out device; a logout
 * from the settings opened on the home screen ends the session and leads to the login screen, and a
 * sign-in again in the same process opens a home screen with its content.
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own: the logout and the second sign-in start from a process that only these jobs ran in
@Config(instrumentedPackages = ["sandbox.settingsjobs"])
class SettingsJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContext.init(app)
        AppContext.setApplication(app)
        QuasaFen.DeviceInfo.deviceID = "dev-1"
        // the launcher marks the program as started; before that a base screen closes itself
        SelectionHolder.setIndex(1)
        // logout, exit and feedback ignore a tap within a second (of the wall clock) of the last one they
        // took: a user's taps in different tests are further apart than the tests are
        Thread.sleep(1000)
    }

    private fun started(from: Activity): String = shadowOf(from).nextStartedActivity.component!!.className

    @Test
    fun theSettingServiceOpensSettingsWhoseRowsLeadOn() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ModuleServiceUtil.SettingService.settingModuleService.startSettingActivity(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, intent.component!!.className)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()

        val prefs = AppContext.getContext().getSharedPreferences(AppContext.getPreferencesName(), Context.MODE_PRIVATE)
        val network = settings.findViewById<PersonalSettingItem>(R.id.settings_network_switch)
        assertTrue((network.findCachedView(R.id.aySwitch) as AYSwitchView).isSwitchOpen())
        network.performClick()
        assertFalse(prefs.getBoolean(SettingsActivity.NETWORK_SWITCH, true))
        assertFalse((network.findCachedView(R.id.aySwitch) as AYSwitchView).isSwitchOpen())

        settings.findViewById<View>(R.id.settings_about).performClick()
        assertEquals(AboutActivity::class.java.name, started(settings))
        settings.findViewById<View>(R.id.settings_language).performClick()
        assertEquals(LanguageActivity::class.java.name, started(settings))
        settings.findViewById<View>(R.id.settings_notifications).performClick()
        assertEquals(NotificationManagerActivity::class.java.name, started(settings))
        // the black list is the user module's screen, opened through its service
        settings.findViewById<View>(R.id.setting_black_list).performClick()
        assertEquals(BlackListInfoActivity::class.java.name, started(settings))
        // logging out asks first, in the common dialog whose two answers read as words
        settings.findViewById<View>(R.id.settings_logout).performClick()
        val ask = ShadowDialog.getLatestDialog()
        assertEquals(settings.getString(R.string.confirm), ask.findViewById<TextView>(R.id.dialog_ok).text.toString())
        assertEquals(settings.getString(R.string.cancel), ask.findViewById<TextView>(R.id.dialog_cancel).text.toString())
    }

    @Test
    fun theMusicAndSoundEffectSwitchesEachTurnTheirOwnPlayer() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ModuleServiceUtil.SettingService.settingModuleService.startSettingActivity(host)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val music = settings.findViewById<View>(R.id.settings_music_switch)
        val effects = settings.findViewById<View>(R.id.settings_sound_effect_switch)
        val row = settings.findViewById<View>(R.id.settings_about)
        // whether a tap on a row starts the click's sound (no click has sounded since the program's start)
        val clickSounds = {
            row.performClick()
            NormalClickEffectPlayer.getInstance().isStarted
        }

        effects.performClick()
        assertTrue(BgMusicPlayer.getInstance().isMusicEnabled)
        assertFalse(clickSounds())
        effects.performClick()
        music.performClick()
        assertFalse(BgMusicPlayer.getInstance().isMusicEnabled)
        assertTrue(clickSounds())
        music.performClick()
        assertTrue(BgMusicPlayer.getInstance().isMusicEnabled)
    }

    @Test
    fun theFeedbackRowOpensTheFeedbackActionOfTheServersGlobalConfig() {
        StandInServers.pointIdlAtStandIn()
        // the start's global config task, which ran before the program was pointed at the server
        SyncInitDataTask().run()
        awaitOnMain { GlobalConfigManager.getInstance().globalConfig?.feedbackAction }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ModuleServiceUtil.SettingService.settingModuleService.startSettingActivity(host)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        // no customer service is configured, so the row opens the config's feedback action
        settings.findViewById<View>(R.id.settings_feedback).performClick()
        assertEquals(FeedBackTypeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aboutShowsTheVersionAndOpensItsPages() {
        val about = Robolectric.buildActivity(AboutActivity::class.java, AboutActivity.intentFor(app)).create().start().postCreate(null).get()
        val version = about.findViewById<TextView>(R.id.about_tv_version).text.toString()
        assertTrue(version, version.contains("Android"))

        about.findViewById<View>(R.id.about_us).performClick()
        val page = shadowOf(about).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)

        about.findViewById<View>(R.id.iftv_back).performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun clearCacheMeasuresAndEmptiesTheImageCache() {
        val rootDir = PongCore.getInstance().getRootDir()!!
        File(rootDir, "cached.img").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(4096))
        val screen = Robolectric.buildActivity(ClearCacheActivity::class.java, ClearCacheActivity.intentFor(app)).create().start().postCreate(null).get()
        val image = screen.findViewById<SettingsButton>(R.id.settings_clear_image_cache)
        val text = { image.findViewById<TextView>(android.R.id.text2).text.toString() }
        val loading = app.getString(R.string.app_loading)
        val measured = awaitOnMain { text().takeIf { it != loading } }
        assertTrue(measured, measured.contains("K"))

        image.findViewById<View>(R.id.settings_btn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ok).performClick()
        awaitOnMain { text().takeIf { it == "0.0KB" } }
        assertFalse(File(rootDir, "cached.img").exists())
    }

    @Test
    fun aLogoutEndsTheSessionAndASignInAgainShowsTheHomeScreen() {
        val number = SignIn.newNumber()
        val uid = SignIn.byPhone(number)
        // the home screen the sign-in led to, whose header's setting button opens the settings
        val home = Robolectric.buildActivity(NavBarActivity::class.java, SignIn.home).setup().get()
        homeShown(home)
        awaitOnMain { home.findViewById<View>(R.id.game_header)?.takeIf { it.isShown } }.findViewById<View>(R.id.v_setting).performClick()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, nextStarted()).setup().get()
        val asked = StandInServers.idl.asked().size

        // the logout ignores a tap within a second of the last tap the home screen took (by the device's
        // clock, which the host moves only as its looper idles); a user's comes later
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        settings.findViewById<View>(R.id.settings_logout).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ok).performClick()
        val launcher = nextStarted()
        assertTrue("/op/9" in StandInServers.idl.asked().drop(asked))
        assertFalse(SessionStorage.getSession().isLoggedIn)
        assertTrue(settings.isFinishing)
        // the launcher, started again from the home screen, leads the signed-out device to the login screen
        assertEquals(EntryPointActivity::class.java.name, launcher.component!!.className)
        Robolectric.buildActivity(EntryPointActivity::class.java, launcher).setup()
        assertEquals(PongLoginActivity::class.java.name, nextStarted().component!!.className)

        // signing in again in the same process: the second home screen shows its header and tabs too
        assertEquals(uid, SignIn.byPhone(number))
        homeShown(Robolectric.buildActivity(NavBarActivity::class.java, SignIn.home).setup().get())
        PCGameCenter.center?.destroy()
    }

    /** The home screen's content shows: its bottom tabs and the page of the tab they chose. */
    private fun homeShown(home: Activity) {
        awaitOnMain { home.findViewById<View>(R.id.page_nagation_view)?.takeIf { it.isShown } }
        val pager = home.findViewById<ViewPager>(R.id.nav_home_viewpager)
        assertEquals(4, pager.adapter!!.count)
        assertTrue((pager.adapter as FragmentListAdapter).getItem(pager.currentItem).requireView().isShown)
    }

    private fun nextStarted(): Intent = awaitOnMain { shadowOf(app).nextStartedActivity }

    @Test
    fun customerServiceOpensForASignedOutDevice() {
        SessionStorage.getSession().logout()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CustomerServiceActivity.startCustomerService(host)
        val intent = shadowOf(host).nextStartedActivity
        val screen = Robolectric.buildActivity(CustomerServiceActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        // the device is online: no failure layer, the chat page is attached
        assertEquals(View.GONE, screen.findViewById<ConstraintLayout>(R.id.loading_fail_layout).visibility)
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.ib_in_app_chat_fragment) != null)
        screen.findViewById<View>(R.id.ic_back).performClick()
        assertTrue(screen.isFinishing)
    }
}
