/*
 * Each test starts a WebViewActivity on a sample page, takes its PongJsWebView and starts the
 * tracker. It then calls one bridge function through call or answer and checks both the JSON reply
 * and its effect: the clipboard, a toast, a queued analytics event, a saved picture, or a script
 * evaluated in the web view. Analytics checks read the SDK's private queue by reflection and poll
 * it for up to five seconds, since events reach it only after the function has answered.
 */
package app.jsbridge

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import app.state.SelectionHolder
import com.dorvinia.cylavik.common.AppConstants
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.common.js.WebJSFunction
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.commonbusiness.webview.PongJsWebView
import com.dorvinia.cylavik.page.json.js.functions.CheckIfRegisteredToRouterFunction
import com.dorvinia.cylavik.page.json.js.functions.PostDataToWebViewFunction
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils
import com.dorvinia.cylavik.utils.CountryCodeProvider
import com.dorvinia.cylavik.web.R
import com.dorvinia.cylavik.web.web.view.activity.WebViewActivity
import com.ishumei.smantifraud.SmAntiFraud
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import app.analytics.TrackerDelegate
import app.config.TrackOptions
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * The bridge functions a page in the app's web screen calls by name, driven as JSFunctionBridge
 * drives them (a new instance, its result listener, invoke with the hosting screen and its web
 * view): what the page gets back, and what each one does in the app.
 */
@RunWith(RobolectricTestRunner::class)
class PageBridgeFunctionsTest {

    private lateinit var activity: WebViewActivity
    private lateinit var webView: PongJsWebView

    @Before
    fun openTheWebScreen() {
        AppContext.init(RuntimeEnvironment.getApplication())
        PongCore.getInstance().init()
        // what the launcher sets once the program has started
        SelectionHolder.setIndex(1)
        // Only create is driven, so the screen stops with its layout inflated, which is enough for
        // findViewById.
        val intent = WebViewActivity.intentFor(RuntimeEnvironment.getApplication(), "https://h5.example/event", "Event")
        activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).create().get()
        webView = activity.findViewById(R.id.webview_content)
        // what the Flutter side's initWithOptions (TrackingPlugin) does once the engine runs:
        // until then the tracker keeps the events to itself
        TrackerDelegate.init(activity.application, TrackOptions("pid", "cylavik", "key", 1), SAConfigOptions("http://127.0.0.1:1/sa"))
    }

    /**
     * host defaults to the web screen; result holds whatever the function reported during invoke,
     * or null when it gave no answer, as the widget-area test shows.
     */
    private fun call(function: ActivityJsFunction, params: JSONObject?, host: BaseActivity? = activity): String? {
        var result: String? = null
        function.setOnFunctionResultInvokedListener(object : WebJSFunction.OnFunctionResultInvokedListener {
            override fun onFunctionResult(ret: String?) {
                result = ret
            }
        })
        function.invoke(host, webView, params)
        return result
    }

    /**
     * For functions expected to answer: the !! fails the test when nothing came back, then the
     * reply is parsed as JSON; params default to an empty object.
     */
    private fun answer(function: ActivityJsFunction, params: JSONObject? = JSONObject()) = JSONObject(call(function, params)!!)

    /** The analytics SDK's waiting events, oldest first (the SDK stand-in keeps them until a flush). */
    @Suppress("UNCHECKED_CAST")
    private fun queuedEvents(): List<JSONObject> {
        // The queue field is private, so it is opened by reflection; the list is copied while
        // holding the shared instance's monitor, and the caller iterates only the copy.
        val field = SensorsDataAPI::class.java.getDeclaredField("queue").apply { isAccessible = true }
        return synchronized(SensorsDataAPI.sharedInstance()) { ArrayList(field.get(SensorsDataAPI.sharedInstance()) as List<JSONObject>) }
    }

    @Test
    fun theAppIdIsTheBuildCode() {
        // The app id is the build code in its string form.
        val json = answer(AppIdJsFunction())
        assertEquals("success", json.getString("status"))
        assertEquals(AppConstants.buildCode.toString(), json.getString("appId"))
    }

    @Test
    fun theDeviceInfoCarriesTheAppVersionDeviceAndCountry() {
        CountryCodeProvider.getInstance(activity).setCountryCode("BR")
        val json = answer(DeviceInfoJsFunction())
        assertEquals("success", json.getString("status"))
        assertEquals(DeviceUtils.getVersionName(activity), json.getString("version"))
        assertEquals(DeviceUtils.getDeviceId(), json.getString("deviceId"))
        assertEquals("BR", json.getString("countryCode"))
        // smId is compared with the anti-fraud SDK's own id, so the test accepts whatever value
        // that SDK gives here.
        assertEquals(SmAntiFraud.getDeviceId(), json.getString("smId"))
    }

    @Test
    fun theCountryCodeComesFromTheSimOrTheLocaleNotTheSetOne() {
        // Setting BR here shows that the function ignores the provider's stored code.
        CountryCodeProvider.getInstance(activity).setCountryCode("BR")
        val json = answer(CountryCodeJsFunction())
        assertEquals("success", json.getString("status"))
        // no SIM here: the device locale's country (Robolectric's en-US)
        assertEquals("US", json.getString("getCountryCode"))
    }

    @Test
    fun pastedContentLandsOnTheClipboard() {
        assertEquals("success", answer(ClipboardCopyHandler(), JSONObject().put("content", "invite-42")).getString("status"))
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("invite-42", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aLogLineIsEchoedBack() {
        // The log function answers by echoing msg; no status is asserted.
        assertEquals("hello", answer(LogJsFunction(), JSONObject().put("msg", "hello")).getString("msg"))
    }

    @Test
    fun aToastPromptIsShown() {
        assertEquals("success", answer(PromptJsFunction(), JSONObject().put("type", 4).put("msg", "Reward claimed")).getString("status"))
        // The toast is shown through the main looper, which must run before the latest toast
        // exists.
        ShadowLooper.idleMainLooper()
        // The toast uses a custom LinearLayout view whose first child is the message TextView.
        val shown = (ShadowToast.getLatestToast().view as LinearLayout).getChildAt(0) as TextView
        assertEquals("Reward claimed", shown.text.toString())
    }

    @Test
    fun aPageEventIsTrackedWithItsLabelAndWithoutAnIdItFails() {
        // label is a JSON string whose keys become the tracked event's properties, as the source
        // check below shows.
        val ok = answer(EventReportJsFunction(), JSONObject().put("eventId", "EVENT_H5_SHARE").put("label", "{\"source\":\"h5\"}"))
        assertEquals("success", ok.getString("status"))
        // The event reaches the queue after the answer, so the queue is polled every 20 ms for up
        // to five seconds.
        val deadline = System.currentTimeMillis() + 5000
        while (queuedEvents().none { it.getString("event") == "EVENT_H5_SHARE" } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        val event = queuedEvents().last { it.getString("event") == "EVENT_H5_SHARE" }
        assertEquals("h5", event.getJSONObject("properties").getString("source"))
        // A missing eventId gives failed even though a label is present.
        assertEquals("failed", answer(EventReportJsFunction(), JSONObject().put("label", "x")).getString("status"))
    }

    @Test
    fun aTraceReportIsSentAtOnce() {
        // A normal event is queued first so the real-time report has something waiting to send
        // with it.
        answer(EventReportJsFunction(), JSONObject().put("eventId", "EVENT_H5_WAITING"))
        val deadline = System.currentTimeMillis() + 5000
        while (queuedEvents().none { it.getString("event") == "EVENT_H5_WAITING" } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        assertTrue(queuedEvents().any { it.getString("event") == "EVENT_H5_WAITING" })
        // a real-time report sends it with what waits, so nothing is left queued
        val json = answer(ReportDataJsFunction(), JSONObject().put("eventName", "H5_TRACE").put("reportData", "{\"page\":\"a\"}"))
        assertEquals("success", json.getString("status"))
        assertTrue(queuedEvents().none { it.getString("event") == "EVENT_H5_WAITING" })
    }

    @Test
    fun aBase64ImageIsSavedToThePictures() {
        // A real 4x4 PNG, encoded to Base64 below, gives the saver data it can decode.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        var result: String? = null
        val function = SavePhotoJsFunction()
        function.setOnFunctionResultInvokedListener(object : WebJSFunction.OnFunctionResultInvokedListener {
            override fun onFunctionResult(ret: String?) {
                result = ret
            }
        })
        function.invoke(activity, webView, JSONObject().put("image", Base64.encodeToString(png, Base64.DEFAULT)))
        // The answer can come after invoke returns, so the loop alternates sleeping and idling the
        // main looper until a result arrives or five seconds pass.
        val deadline = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        val json = JSONObject(result!!)
        assertEquals("success", json.getString("status"))
        assertEquals("0", json.getString("errCode"))
        val pictures = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES)
        // Only the IMG_ prefix and a non-empty file are checked, not the exact name.
        assertTrue(pictures.listFiles()!!.any { it.name.startsWith("IMG_") && it.length() > 0 })

        // no image: code 1, nothing decoded
        result = null
        // Reuses the same function and listener; without an image the answer comes after one
        // looper pass.
        function.invoke(activity, webView, JSONObject())
        ShadowLooper.idleMainLooper()
        assertEquals("1", JSONObject(result!!).getString("errCode"))
    }

    @Test
    fun widgetAreasReachOnlyAScreenThatTakesThem() {
        // the web screen lays out no widgets over its page: the page's areas get no answer
        assertEquals(null, call(WidgetAreaJsFunction(), JSONObject().put("clickWidgets", JSONArray().put(JSONObject().put("x", 1)))))
    }

    @Test
    fun aRegisteredPageReceivesWhatAnotherPagePostsToIt() {
        // Before registering, the router does not know the id, so the check answers false as its
        // status.
        assertEquals("false", answer(CheckIfRegisteredToRouterFunction(), JSONObject().put("id", "ludo-result")).getString("status"))
        assertEquals("success", answer(MessageRegisterHandler(), JSONObject().put("id", "ludo-result")).getString("status"))
        assertEquals("true", answer(CheckIfRegisteredToRouterFunction(), JSONObject().put("id", "ludo-result")).getString("status"))

        // data is a JSON string, and targetId lists the registered ids that should receive it.
        val post = JSONObject().put("data", "{\"score\":3}").put("targetId", JSONArray().put("ludo-result"))
        assertEquals("success", answer(PostDataToWebViewFunction(), post).getString("status"))
        // Delivery to the page runs on the main looper.
        ShadowLooper.idleMainLooper()
        // The delivered data is evaluated as a script that calls onReceivedData with the posted
        // payload; the assertion message shows the script when the check fails.
        val script = shadowOf(webView.getWebView().getView() as WebView).lastEvaluatedJavascript
        assertTrue(script, script.contains("onReceivedData") && script.contains("\"score\":3"))
        // without targets nothing is sent
        assertEquals("failed", answer(PostDataToWebViewFunction(), JSONObject().put("data", "{}")).getString("status"))
    }
}
