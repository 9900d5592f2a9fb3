/*
 * Each test starts from a bare activity built in start and reads the intents it launched off its
 * shadow, one per call, in launch order. Services are fetched only through
 * ModuleServiceUtil.HostService, so a wrong registration shows up as a wrong class. The screen
 * tests build MyActivity from the captured intent, the dialog test calls HomeGuideManager
 * directly, and the sign tests run RequestVerifySignFunction against LWebView pages.
 */
package app.host

import android.app.Activity
import android.content.Intent
import android.view.View
import android.app.AlertDialog
import app.state.SelectionHolder
import com.dorvinia.cylavik.R
import com.dorvinia.cylavik.activities.EntryPointActivity
import com.dorvinia.cylavik.activities.debug.DebugSettingActivity
import com.dorvinia.cylavik.activities.fm.MyActivity
import com.dorvinia.cylavik.activities.fm.NavBarActivity
import com.dorvinia.cylavik.activities.fm.manager.HomeGuideManager
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.js.WebJSFunction
import com.dorvinia.cylavik.page.json.js.functions.RequestVerifySignFunction
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.webview.LWebView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The host module's services, as HostAppLike registers them with the router, answer through
 * ModuleServiceUtil: the host service opens the screens it names, builds the entry and update
 * intents by its rules and shows its auto-start dialog on the screen that asks for it; the
 * app-manager service leads back to the entry screen.
 */
@RunWith(RobolectricTestRunner::class)
class HostModuleServiceTest {

    private lateinit var activity: Activity

    @Before
    fun start() {
        // Both calls give AppContext the Robolectric application before any screen or service
        // reads it.
        AppContext.init(RuntimeEnvironment.getApplication())
        AppContext.setApplication(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * Takes and removes the oldest started intent, so each call sees the next launch.
     */
    private fun nextStarted(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun theRegisteredHostServiceOpensTheScreensItNames() {
        val host = ModuleServiceUtil.HostService.hostModuleService
        assertTrue(host is HostModuleServiceImpl)

        host.gotoDebugSettingActivity(activity)
        assertEquals(DebugSettingActivity::class.java.name, nextStarted().component!!.className)

        ModuleServiceUtil.HostService.lzAppMgrService.gotoEntryPointActivity(activity)
        val entry = nextStarted()
        assertEquals(EntryPointActivity::class.java.name, entry.component!!.className)
        // Only the clear-top bit is required; other flags may be set too.
        assertTrue(entry.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)

        assertEquals(NavBarActivity::class.java.name, host.navBarActivityName)
        assertEquals(NavBarActivity::class.java, host.homeActivityClass)
    }

    @Test
    fun theMyScreenOpensFromTheHostAndItsBackButtonClosesIt() {
        // The launcher marks the program as started; before that a base screen closes itself.
        SelectionHolder.setIndex(1)
        ModuleServiceUtil.HostService.hostModuleService.gotoMyActivity(activity)
        val intent = nextStarted()
        assertEquals(MyActivity::class.java.name, intent.component!!.className)
        // Built with the host's own intent, so its extras reach the screen as they would in a real
        // launch.
        val my = Robolectric.buildActivity(MyActivity::class.java, intent).setup().get()
        assertFalse(my.isFinishing)
        val back = my.findViewById<View>(R.id.header_left_button)
        // a click plays its sound only where the live room's service allows it; the tag asks for none
        back.setTag(R.id.tag_view_music, "A0")
        // Finishing on click is the whole check, so the header's left button must close the
        // screen.
        back.performClick()
        assertTrue(my.isFinishing)
    }

    @Test
    fun theAutoStartDialogShowsOnTheScreenThatAsksForItAfterAnEarlierOneIsGone() {
        SelectionHolder.setIndex(1)
        ModuleServiceUtil.HostService.hostModuleService.gotoMyActivity(activity)
        val intent = nextStarted()
        // the host's auto-start check asks the guide manager for the dialog on the screen it runs on
        val first = Robolectric.buildActivity(MyActivity::class.java, intent).setup()
        // The first dialog is dismissed and its screen destroyed before the second asks, so the
        // second dialog must show on its own screen with its own message.
        HomeGuideManager.getInstance().showNotifyDialog(first.get(), "first")
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        first.pause().stop().destroy()

        val second = Robolectric.buildActivity(MyActivity::class.java, intent).setup().get()
        HomeGuideManager.getInstance().showNotifyDialog(second, "second")
        val dialog: AlertDialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("second", shadowOf(dialog).message.toString())
    }

    @Test
    fun theUpdateIntentReusesTheEntryScreenAndCarriesTheType() {
        val intent = ModuleServiceUtil.HostService.hostModuleService.createUpdateIntent(activity, 3)
        assertEquals(EntryPointActivity::class.java.name, intent.component!!.className)
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // The mask checks that all three flags are set and ignores any others.
        assertEquals(flags, intent.flags and flags)
        assertEquals("update_nofification", intent.getStringExtra("nofification_type"))
        // The type given to createUpdateIntent comes back as the int extra; -1 would mean it is
        // missing.
        assertEquals(3, intent.getIntExtra("update_type", -1))
    }

    @Test
    fun theHomeScreenIsTheEntryScreenUntilTheAppIsActivated() {
        // not activated yet: the entry screen, which may finish itself
        val intent = ModuleServiceUtil.HostService.hostModuleService.homeActivityIntent
        assertEquals(EntryPointActivity::class.java.name, intent.component!!.className)
        // can_finish must be true here, since false is what a missing extra reads as.
        assertTrue(intent.getBooleanExtra("can_finish", false))
    }

    @Test
    fun theLiveSceneCheckHoldsOnlyForOldClientsOfOsZeroOrFour() {
        val host = ModuleServiceUtil.HostService.hostModuleService
        // OS 4 passes at version 245 and fails at 246, so 245 is the last version that holds; OS 0
        // passes even at 0, and OS 1 fails at 100.
        assertTrue(host.LiveUtilIsSceneSuccess(4, 245))
        assertTrue(host.LiveUtilIsSceneSuccess(0, 0))
        assertFalse(host.LiveUtilIsSceneSuccess(4, 246))
        assertFalse(host.LiveUtilIsSceneSuccess(1, 100))
    }

    private fun verify(webView: LWebView?): String {
        // The listener must fire before invoke returns, since result is read right after; without
        // a call, the !! throws.
        var result: String? = null
        val function = RequestVerifySignFunction()
        function.setOnFunctionResultInvokedListener(object : WebJSFunction.OnFunctionResultInvokedListener {
            override fun onFunctionResult(ret: String?) {
                result = ret
            }
        })
        // An empty parameter object, so only the web view decides the status.
        function.invoke(null, webView, JSONObject())
        return JSONObject(result!!).getString("status")
    }

    @Test
    fun aPageWithAnAddressPassesTheSignCheck() {
        // With no web view at all, the check fails too.
        assertEquals("failed", verify(null))
        val webView = LWebView(activity)
        // a page with no address fails and is not verified
        assertEquals("failed", verify(webView))
        assertNull(webView.verifiedSignature)
        webView.loadUrl("https://page.example/act")
        // Once a page is loaded, the check passes and records that page's address as the verified
        // signature.
        assertEquals("success", verify(webView))
        assertEquals("https://page.example/act", webView.verifiedSignature)
    }
}
