/*
 * Drives the bridge end to end through a real WebViewActivity, which start opens and leave
 * destroys around each test. Each test feeds a call to the web view's jsBridgeMessageListener as a
 * page would. It then reads the reply from the Robolectric shadow of the underlying platform
 * WebView, which keeps only the last evaluated script. Replies and events are delivered through
 * the main looper, so tests idle it or step it task by task. The final test reads the private
 * static FUNCTIONS map by reflection and checks each expected name against its class.
 */
package com.dorvinia.cylavik.page.json.js.functions

import android.content.ContextWrapper
import android.os.Looper
import android.webkit.WebView
import app.state.SelectionHolder
import com.dorvinia.cylavik.common.AppConstants
import com.dorvinia.cylavik.common.js.WebJSFunction
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.commonbusiness.webview.PongJsWebView
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.web.R
import com.dorvinia.cylavik.web.web.view.activity.WebViewActivity
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testsupport.StandInServers
import testsupport.texts

/**
 * A page's call goes through the web view's bridge listener, the host service and JSFunctionBridge's
 * table to its function, and the answer comes back to the page under the call's callback id.
 */
@RunWith(RobolectricTestRunner::class)
// the table is the one that the program's start fills (JSFunctionBridge.init in AppApplicationLike)
@Config(instrumentedPackages = ["sandbox.jsbridgetable"])
class JSFunctionBridgeTest {

    /**
     * The controller is kept so leave can drive the lifecycle down to destroy; page reads the
     * activity from it on each access.
     */
    private lateinit var screen: ActivityController<WebViewActivity>
    private val page get() = screen.get()
    /**
     * The container found by R.id.webview_content; its getWebView().getView() is the platform
     * WebView whose shadow records the scripts sent to the page.
     */
    private lateinit var webView: PongJsWebView

    @Before
    fun start() {
        AppContext.init(RuntimeEnvironment.getApplication())
        PongCore.getInstance().init()
        SelectionHolder.setIndex(1)
        // setup() takes the screen through create, start and resume, so the web view exists before
        // any test calls into it.
        screen = Robolectric.buildActivity(WebViewActivity::class.java, webViewIntent()).setup()
        webView = page.findViewById(R.id.webview_content)
    }

    /** A user leaves each test's page before the next opens: only one page is on top. */
    @After
    fun leave() {
        screen.pause().stop().destroy()
    }

    private fun webViewIntent() = WebViewActivity.intentFor(RuntimeEnvironment.getApplication(), "https://h5.example/event", "Event")

    @Test
    fun aPageCallReachesItsFunctionAndTheAnswerReturnsToThePage() {
        // what the page's LizhiJSBridge call hands the web view's bridge listener
        webView.jsBridgeMessageListener!!.handleJsCall("getAppId", "{}", "cb-7")
        // The reply is posted to the main looper, so it is only evaluated once the looper has run.
        ShadowLooper.idleMainLooper()
        val script = shadowOf(webView.getWebView().getView() as WebView).lastEvaluatedJavascript
        // The reply must carry the callback id cb-7 and an appId field along with
        // AppConstants.buildCode, showing both the value and the id went back to the page.
        assertTrue(script, script.contains("cb-7") && script.contains("appId") && script.contains(AppConstants.buildCode.toString()))
    }

    @Test
    fun aPageLearnsWhichFunctionsTheBridgeHolds() {
        // Invokes RequestIsMethodSupportFunction directly, with no host; the setter's return value
        // is cast back to the function type so invoke runs on the same instance that holds the
        // listener.
        fun status(params: JSONObject): String {
            var result: String? = null
            RequestIsMethodSupportFunction().setOnFunctionResultInvokedListener(object : WebJSFunction.OnFunctionResultInvokedListener {
                override fun onFunctionResult(ret: String?) {
                    result = ret
                }
            }).let { (it as RequestIsMethodSupportFunction).invoke(null, webView, params) }
            return JSONObject(result!!).getString("status")
        }
        assertEquals("success", status(JSONObject().put("funcName", "getAppId")))
        // a function that a module (the activities module) registers through init
        assertEquals("success", status(JSONObject().put("funcName", "toHomeTabWithAction")))
        // An unregistered name and an absent funcName both fail.
        assertEquals("failed", status(JSONObject().put("funcName", "noSuchFunction")))
        assertEquals("failed", status(JSONObject()))
    }

    @Test
    fun anActionsOutcomeReachesThePageAsAnEventAfterItsCallIsAnswered() {
        // the account's reward collection (the social module's "award", an ActionResultFunction)
        // asks the server, here the IDL stand-in
        StandInServers.pointIdlAtStandIn()
        // The shadow keeps only the latest script, so the cb-8 reply must be caught before the
        // later event replaces it.
        val engine = shadowOf(webView.getWebView().getView() as WebView)
        webView.jsBridgeMessageListener!!.handleJsCall("award", "{}", "cb-8")
        // the call is answered in the pass that runs it; the outcome, once the server has answered,
        // may follow in the next pass, so the passes run one at a time up to the answer
        val main = shadowOf(Looper.getMainLooper())
        // Also stops if the looper runs dry first; in that case the assertion below reports
        // whatever script was last evaluated.
        while (engine.lastEvaluatedJavascript?.contains("cb-8") != true && !main.isIdle) main.runOneTask()
        val answer = engine.lastEvaluatedJavascript
        assertTrue(answer, answer.contains("cb-8") && answer.contains("success"))
        // the outcome comes later, as the page's onActionResult event with the action's scene
        val event = StandInServers.awaitOnMain { engine.lastEvaluatedJavascript.takeIf { it.contains("onActionResult") } }
        // Both the scene number and a success result must appear in the event's JSON.
        assertTrue(event, event.contains("\"scene\":6") && event.contains("\"result\":\"success\""))
    }

    @Test
    fun aPagesDialogPromptShowsOverTheScreenOnTop() {
        // the prompt is built without a screen; its dialog goes to the one the system reports on top
        webView.jsBridgeMessageListener!!.handleJsCall("showPrompt", """{"type":1,"msg":"Come back tomorrow"}""", "cb-9")
        // Advancing the main looper by 200 ms runs the posted and delayed work that shows the
        // dialog.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Walks the dialog's context through each ContextWrapper's base context, so a themed
        // wrapper around the activity still counts as showing over the page.
        assertTrue(generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === page })
        assertTrue(texts(dialog.window!!.decorView).contains("Come back tomorrow"))
    }

    @Test
    fun everyBridgeFunctionOfThePagesIsInTheStartsTableUnderTheNameAPageCalls() {
        // the host's functions, and those the modules' services hand in through initFunction
        val expected = mapOf(
            "log" to "app.jsbridge.LogJsFunction",
            "getSessionUser" to "app.jsbridge.UserInfoJsFunction",
            "getAppInfo" to "app.jsbridge.DeviceInfoJsFunction",
            "reportEvent" to "app.jsbridge.EventReportJsFunction",
            "saveImage" to "app.jsbridge.SavePhotoJsFunction",
            "webTraceReport" to "app.jsbridge.ReportDataJsFunction",
            "realWidgetsLayoutChanged" to "app.jsbridge.WidgetAreaJsFunction",
            "showPrompt" to "app.jsbridge.PromptJsFunction",
            "getCountryCode" to "app.jsbridge.CountryCodeJsFunction",
            "pasteContent" to "app.jsbridge.ClipboardCopyHandler",
            "registerToRouter" to "app.jsbridge.MessageRegisterHandler",
            "gameOverDidAppear" to "com.dorvinia.cylavik.page.json.js.functions.GameOverDidAppearFunction",
            "playGameAgain" to "com.dorvinia.cylavik.page.json.js.functions.PlayGameAgainFunction",
            "goClientBack" to "com.dorvinia.cylavik.page.json.js.functions.GoClientBackFunction",
            "isSupportFunc" to "com.dorvinia.cylavik.page.json.js.functions.RequestIsMethodSupportFunction",
            "requestVerifySign" to "com.dorvinia.cylavik.page.json.js.functions.RequestVerifySignFunction",
            "postDataToWebView" to "com.dorvinia.cylavik.page.json.js.functions.PostDataToWebViewFunction",
            "checkIfRegisteredToRouter" to "com.dorvinia.cylavik.page.json.js.functions.CheckIfRegisteredToRouterFunction",
            "getUserPortraitInfo" to "com.dorvinia.cylavik.page.json.js.functions.GetUserPortraitInfoFunction",
            "playAudio" to "com.dorvinia.cylavik.page.json.js.functions.PlayAudioFunction",
            "firebaseAndAfReportEvent" to "com.dorvinia.cylavik.page.json.js.functions.FirebaseAndAFReportFunction",
            "recordUserGuide" to "com.dorvinia.cylavik.page.json.js.functions.RecordUserGuideFunction",
            "getUserGuideRecord" to "com.dorvinia.cylavik.page.json.js.functions.GetUserGuideRecordFunction",
            "closeDialyTaskFromGuide" to "com.dorvinia.cylavik.page.json.js.functions.CloseDialyTaskFromGuide",
            "closeWebView" to "com.dorvinia.cylavik.web.web.function.CloseWebViewFunction",
            "toAction" to "com.dorvinia.cylavik.web.web.function.ToActionFunction",
            "getToken" to "com.dorvinia.cylavik.web.web.function.GetTokenFunction",
            "showGivePresent" to "com.dorvinia.cylavik.web.web.function.AlwaysFailFunction",
            "getPageInfo" to "com.dorvinia.cylavik.web.web.function.GetPageInfoFunction",
            "getUdid" to "com.dorvinia.cylavik.web.web.function.GetUdidFunction",
            "goModeChoice" to "live.jsbridge.OpenLiveActivityJs",
            "popupLudoStatCard" to "live.jsbridge.ClickAvatarJs",
            "getLiveRoomInfo" to "live.jsbridge.GetLiveRoomInfoJs",
            "getBindRewards" to "com.dorvinia.cylavik.social_module.common.js.GetBindRewardsForGameFunction",
            "requestKlmMakeProduct" to "app.webbridge.PurchaseJsFunction",
            "syncWallet" to "app.webbridge.RefreshWalletJsFunction",
            "rechargeOrder" to "app.webbridge.GetPaymentOrderJsHandler",
            "rechargeResultCall" to "com.dorvinia.cylavik.wallet.common.js.OrderResultFunction",
            "getDailyBenefits" to "app.webbridge.GetSubscriptionJsHandler",
            "getSubscribePermissionDetial" to "app.webbridge.GetSubscriptionGoodsJsHandler",
            "getWealthPermissionDetial" to "app.webbridge.GetWealthLevelPermissionsJsHandler",
            "gotoLogin" to "app.webbridge.login.LoginEntranceJsFunction",
            "gotoRegister" to "app.webbridge.login.LoginEntranceAltJsFunction",
            "doActivitiesSuccess" to "web.bridge.UpdateActTabFunction",
            "openPushAuthorize" to "web.bridge.OpenNotificationFunction",
            "toHomeTabWithAction" to "web.bridge.OpenHomeFunction"
        )
        // FUNCTIONS is private and static, so it is read by reflection with null as the receiver;
        // its values are classes, compared by name.
        val table = JSFunctionBridge::class.java.getDeclaredField("FUNCTIONS").apply { isAccessible = true }.get(null) as Map<*, *>
        // The name is the assertion message, so a failure shows which entry is missing (null) or
        // mapped to another class; entries outside the expected map are not checked.
        expected.forEach { (name, function) -> assertEquals(name, function, (table[name] as Class<*>?)?.name) }
    }
}
