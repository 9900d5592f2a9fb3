package web.bridge

import android.os.Looper
import android.webkit.WebView
import app.state.SelectionHolder
import app.webbridge.login.LoginEntranceAltJsFunction
import app.webbridge.login.LoginEntranceJsFunction
import com.dorvinia.cylavik.AppManager
import com.dorvinia.cylavik.activities.fm.NavBarActivity
import com.dorvinia.cylavik.activities_modules.activities.event.OpenNotificationEvent
import com.dorvinia.cylavik.common.AppConstants
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.common.js.WebJSFunction
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.commonbusiness.bean.HomeTabRouterData
import com.dorvinia.cylavik.commonbusiness.constant.HomeTab
import com.dorvinia.cylavik.commonbusiness.event.UpdateActTabDataEvent
import com.dorvinia.cylavik.commonbusiness.webview.PongJsWebView
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.login.common.utils.LoginSpUtil
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.social_module.common.js.AwardFunction
import com.dorvinia.cylavik.social_module.common.js.GetBindRewardsForGameFunction
import com.dorvinia.cylavik.web.R
import com.dorvinia.cylavik.web.web.function.GetTokenFunction
import com.dorvinia.cylavik.web.web.view.activity.WebViewActivity
import com.zentezo.component.quasafen.base.QuasaFen
import com.zentezo.component.quasafen.base.applicationContext
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import live.jsbridge.GetLiveRoomInfoJs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.IdlStandInServer
import java.io.File
import testsupport.SignIn
import testsupport.StandInServers

/**
 * The bridge functions that the modules give the pages (home tabs, notifications, login, the
 * account's rewards, the live room, the page token), driven as JSFunctionBridge drives them, with
 * the server calls going to the IDL / op stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ModuleBridgeFunctionsTest {

    /**
     * Started in start() and stopped in stop(), so each test has its own server run; the URL that
     * start() returns is the one written into the setting.
     */
    private val server = IdlStandInServer(0)
    private lateinit var activity: WebViewActivity
    private lateinit var webView: PongJsWebView
    /**
     * Events posted to this test, kept in arrival order; tests check them by index, so the order
     * of the calls matters.
     */
    private val events = mutableListOf<Any>()

    /**
     * Receives only after start() registers the test. With EventBus's default posting thread mode
     * it runs on the posting thread, so the event is in the list before the post returns.
     */
    @Subscribe
    fun onOpenNotification(event: OpenNotificationEvent) {
        events.add(event)
    }

    @Subscribe
    fun onUpdateActTab(event: UpdateActTabDataEvent) {
        events.add(event)
    }

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        PongCore.getInstance().init()
        SelectionHolder.setIndex(1)
        QuasaFen.DeviceInfo.deviceID = "dev-1"
        // Sets the version name on the shadow package info, so code that reads the app's version
        // sees this value.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "2.10.7"
        // the setting that points the URL center (IDL calls and scenes) at the stand-in
        val url = server.start()
        val appId = AppConstants.buildCode.toString()
        val policy = """{"dURLCenter":{"version":1,"code":0,"configs":{"defaultReqResps":["$url"]}}}"""
        // The mmkv directory is created first because writeText fails when the parent directory is
        // missing.
        File(applicationContext.filesDir, "mmkv/policytower-$appId.json").apply { parentFile!!.mkdirs() }.writeText(policy)
        // the started program's tower reads the setting again
        StandInServers.rereadPolicy(appId, url)

        val intent = WebViewActivity.intentFor(app, "https://h5.example/events", "Events")
        // The activity is built only after the setting is in place. setup() drives it through
        // create, start and resume, so its web view exists for findViewById.
        activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        webView = activity.findViewById(R.id.webview_content)
        // Registered after setup, so anything posted while the activity starts is not recorded.
        EventBus.getDefault().register(this)
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(this)
        // Clears any live room a test opened so the next test starts without one; getCenter() is
        // null when no room was opened.
        PCLiveCenter.getCenter()?.clearCenter()
        server.stop()
    }

    /**
     * Sets the listener before invoke so a synchronous answer is not lost. The returned closure
     * reads the latest result, which stays null until the function reports. Passing host as null
     * calls the function without a hosting screen.
     */
    private fun invoke(function: ActivityJsFunction, params: JSONObject? = JSONObject(), host: BaseActivity? = activity): () -> String? {
        var result: String? = null
        function.setOnFunctionResultInvokedListener(object : WebJSFunction.OnFunctionResultInvokedListener {
            override fun onFunctionResult(ret: String?) {
                result = ret
            }
        })
        function.invoke(host, webView, params)
        return { result }
    }

    /**
     * Only for functions that answer synchronously: the !! throws if no answer has arrived yet.
     */
    private fun answer(function: ActivityJsFunction, params: JSONObject? = JSONObject(), host: BaseActivity? = activity) =
        JSONObject(invoke(function, params, host)()!!)

    /**
     * Polls for up to 15 s, idling the main looper each round so posted tasks run and sleeping 20
     * ms so server threads can reply. On timeout it returns without failing, so the assertion that
     * follows reports the failure.
     */
    private fun await(what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!what() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aPageOpensTheHomeTabItNamesWithItsAction() {
        // The "events" tab identifier is expected to open HomeTab.Activities. actionContent must
        // reach NavBarActivity unchanged as the LAUNCH_ACTION string.
        val params = JSONObject().put("tabIdentifier", "events").put("subTabIdentifier", "tasks")
            .put("fingerGuideType", 3).put("actionContent", "{\"type\":7}")
        assertEquals("success", answer(OpenHomeFunction(), params).getString("status"))
        // nextStartedActivity removes the intent from the shadow's queue, so each call returns the
        // next started activity.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NavBarActivity::class.java.name, next.component!!.className)
        val tab = next.getSerializableExtra("tab_nav_data") as HomeTabRouterData
        assertEquals(HomeTab.Activities, tab.homeTab)
        assertEquals("tasks", tab.subTabDest)
        assertEquals(3, tab.fingerGuideType)
        assertEquals("{\"type\":7}", next.getStringExtra(NavBarActivity.LAUNCH_ACTION))
    }

    @Test
    fun theNotificationAndActivityTabRequestsReachTheHomeAsEvents() {
        assertEquals("success", answer(OpenNotificationFunction()).getString("status"))
        assertEquals("success", answer(UpdateActTabFunction()).getString("status"))
        // The indexes follow the call order: the notification first, then the activity tab.
        assertTrue(events[0] is OpenNotificationEvent)
        assertTrue(events[1] is UpdateActTabDataEvent)
    }

    @Test
    fun aReturningUserIsSentToTheLoginScreenForAResult() {
        // someone who logged in here before: what a login saves (LoginDispatcher)
        LoginSpUtil.saveLoginInfo(activity, 1, "", "Ana", "")
        assertEquals("success", answer(LoginEntranceJsFunction()).getString("status"))
        val login = shadowOf(activity).nextStartedActivityForResult
        // Both login entrances start the login screen for result with request code 4098, whether
        // or not login info was saved.
        assertEquals(4098, login.requestCode)
        assertEquals(ModuleServiceUtil.LoginService.loginModuleService.getPongLoginActivity(activity)!!.component,
            login.intent.component)

        assertEquals("success", answer(LoginEntranceAltJsFunction()).getString("status"))
        // This reads the intent the alternate entrance started, because the first entrance's
        // intent was already removed from the queue.
        assertEquals(4098, shadowOf(activity).nextStartedActivityForResult.requestCode)
    }

    @Test
    fun aUserWhoNeverLoggedInHereIsSentToTheLoginScreenForAResult() {
        assertEquals("success", answer(LoginEntranceJsFunction()).getString("status"))
        val login = shadowOf(activity).nextStartedActivityForResult
        assertEquals(4098, login.requestCode)
        assertEquals(ModuleServiceUtil.LoginService.loginModuleService.getPongLoginActivity(activity)!!.component,
            login.intent.component)
    }

    @Test
    fun theBindRewardsAreTheAccountServersAnswer() {
        val result = invoke(GetBindRewardsForGameFunction())
        await { result() != null }
        val json = JSONObject(result()!!)
        assertEquals("success", json.getString("status"))
        assertTrue(json.has("bindRewards"))
    }

    @Test
    fun collectedRewardsAreReportedToThePageAsAnActionResult() {
        val result = invoke(AwardFunction())
        assertEquals("success", JSONObject(result()!!).getString("status"))
        // The shadow of the inner WebView records the scripts that were evaluated. The award
        // result is pushed to the page as an onActionResult call with scene 6.
        val engine = shadowOf(webView.getWebView().getView() as WebView)
        await { engine.lastEvaluatedJavascript?.contains("onActionResult") == true }
        val script = engine.lastEvaluatedJavascript
        assertTrue(script, script.contains("onActionResult") && script.contains("\"scene\":6") && script.contains("\"result\":\"success\""))
        // without a hosting screen nothing is collected
        assertEquals("failed", JSONObject(invoke(AwardFunction(), JSONObject(), null)()!!).getString("status"))
    }

    @Test
    fun theLiveRoomInfoIsThatOfTheOpenRoom() {
        // No room is open yet, so the function reports failure.
        assertEquals("failed", answer(GetLiveRoomInfoJs()).getString("status"))
        val scope = MainScope()
        try {
            // The test relies on this construction alone making the room the open one that
            // GetLiveRoomInfoJs reads.
            PCLiveCenter("9", LiveType.PARTY, scope, arrayListOf(ControllerType.INFO))
            val json = answer(GetLiveRoomInfoJs())
            assertEquals("success", json.getString("status"))
            assertEquals("9", json.getString("liveId"))
            assertEquals(LiveType.PARTY.value, json.getInt("roomType"))
        } finally {
            // Cancelling the scope stops the center's coroutines so they do not run past the test.
            scope.cancel()
        }
    }

    @Test
    fun aPageTokenIsAskedOfTheServerOnlyForASignedInUser() {
        // Logging out first leaves no session, so the token request fails without a server call.
        AppManager.getAccountStorage().getSessionDbHelper().logout()
        assertEquals("failed", answer(GetTokenFunction()).getString("status"))

        SignIn.byPhone()
        val result = invoke(GetTokenFunction())
        // the page waits for the server's answer
        assertEquals(null, result())
        await { result() != null }
        // the server gives the signed-in user's token
        assertEquals("success", JSONObject(result()!!).getString("status"))
    }
}
