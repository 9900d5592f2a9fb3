/*
 * Each test makes a fresh function object and reads its answer through call, which captures the
 * string handed to the result listener and parses it as JSON. If a function never reports during
 * invoke, result!! throws. Before any function runs, start readies the app context, PongCore and
 * the selection index. Most tests compare only the status field. The result-page test also checks
 * how a half-screen activity treats the back key, and the portrait test signs a user in and waits
 * for a session value to read back.
 */
package com.dorvinia.cylavik.page.json.js.functions

import android.view.KeyEvent
import app.state.SelectionHolder
import com.dorvinia.cylavik.AppManager
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.common.js.WebJSFunction
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.commonbusiness.guide.AppGuideDataController
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.sdk.webview.LWebView
import com.dorvinia.cylavik.sound_effect.BgMusicPlayer
import com.dorvinia.cylavik.web.R
import com.dorvinia.cylavik.web.web.function.AlwaysFailFunction
import com.dorvinia.cylavik.web.web.view.activity.HalfWebViewActivity
import com.dorvinia.cylavik.web.web.view.activity.WebViewActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The bridge functions of the game pages (result page, guides, sounds, attribution), driven as
 * JSFunctionBridge drives them: a new instance, its result listener, invoke with the hosting
 * screen, its web view and the page's parameters.
 */
@RunWith(RobolectricTestRunner::class)
class GamePageFunctionsTest {

    @Before
    fun start() {
        AppContext.init(RuntimeEnvironment.getApplication())
        PongCore.getInstance().init()
        // Index 1 is set before every test, as the program's other screen tests do, so screens
        // built here stay open.
        SelectionHolder.setIndex(1)
    }

    /**
     * The listener is set before invoke because the answer is only seen through it; host and
     * webView default to null, so most functions here run without a screen or page.
     */
    private fun call(function: ActivityJsFunction, params: JSONObject?, host: BaseActivity? = null, webView: LWebView? = null): JSONObject {
        var result: String? = null
        function.setOnFunctionResultInvokedListener(object : WebJSFunction.OnFunctionResultInvokedListener {
            override fun onFunctionResult(ret: String?) {
                result = ret
            }
        })
        function.invoke(host, webView, params)
        return JSONObject(result!!)
    }

    /**
     * params default to an empty JSON object; passing null explicitly exercises a function's
     * no-parameter path.
     */
    private fun status(function: ActivityJsFunction, params: JSONObject? = JSONObject()) = call(function, params).getString("status")

    @Test
    fun theResultPageHoldsTheFirstBackKeyOfTheHalfScreenItShowsIn() {
        val app = RuntimeEnvironment.getApplication()
        val intent = HalfWebViewActivity.intentFor(app, -1L, "https://h5.example/ludo/result", false, true, false, null, "",
            true, 0.6, 12, "#FFFFFF", false, false)
        // The screen is only created, not started or resumed, which is enough for its layout
        // lookups and onKeyDown here.
        val half = Robolectric.buildActivity(HalfWebViewActivity::class.java, intent).create().get()
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // before the result page shows, the back key is the screen's
        assertTrue(half.onKeyDown(KeyEvent.KEYCODE_BACK, back))

        // The function gets the half screen as host and that screen's own web view; once it
        // reports success, onKeyDown for back returns false and the screen does not begin
        // finishing.
        assertEquals("success", call(GameOverDidAppearFunction(), JSONObject(), half, half.findViewById(R.id.webview_content)).getString("status"))
        assertFalse(half.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        assertFalse(half.isFinishing)
    }

    @Test
    fun theResultPageButtonsAndTheGuideCloseAreAnsweredAndGiftsAreRefused() {
        // These answer success with no host or web view; CloseDialyTaskFromGuide is given null
        // params, so it needs none.
        assertEquals("success", status(PlayGameAgainFunction()))
        assertEquals("success", status(GoClientBackFunction()))
        assertEquals("success", status(CloseDialyTaskFromGuide(), null))
        // showGivePresent has no handler in the app: the page is always told it failed
        assertEquals("failed", status(AlwaysFailFunction()))
    }

    @Test
    fun aPageStartsTheBackgroundMusicItNames() {
        // With type "B" and name "B1", the player's currentPath becomes songs/bg_music_b1.mp3, the
        // name appearing lowercased in the file name.
        assertEquals("success", status(PlayAudioFunction(), JSONObject().put("type", "B").put("name", "B1")))
        assertEquals("songs/bg_music_b1.mp3", BgMusicPlayer.getInstance().currentPath)
        // without parameters nothing plays and the page is told so
        assertEquals("failed", status(PlayAudioFunction(), null))
    }

    @Test
    fun aSingleUseAttributionEventIsReportedOnce() {
        // params is put as a JSON string, not a nested object; with reportCntType 1 the same event
        // is accepted once and refused when sent again.
        val event = JSONObject().put("type", 0).put("timeLimtType", 0).put("reportCntType", 1)
            .put("reportKey", "h5_first_match").put("params", "{\"mode\":\"2v2\"}")
        assertEquals("success", status(FirebaseAndAFReportFunction(), event))
        assertEquals("failed", status(FirebaseAndAFReportFunction(), event))
    }

    @Test
    fun aGuideStepThePageRecordsIsWhatItReadsBack() {
        // a new user's guides start at step 0 (what the register flow sets)
        AppGuideDataController.initDataToNewUser()
        // Step 2 for guide type 19 is written, then read back through the getter, which echoes
        // both type and step.
        assertEquals("success", status(RecordUserGuideFunction(), JSONObject().put("type", 19).put("step", 2)))
        val record = call(GetUserGuideRecordFunction(), JSONObject().put("type", 19))
        assertEquals("success", record.getString("status"))
        assertEquals(19, record.getInt("type"))
        assertEquals(2, record.getInt("step"))
        // an unknown guide or a negative step is refused
        assertEquals("failed", status(RecordUserGuideFunction(), JSONObject().put("type", 3).put("step", 1)))
        assertEquals("failed", status(RecordUserGuideFunction(), JSONObject().put("type", 19).put("step", -2)))
        // Reading an unknown guide type fails too.
        assertEquals("failed", status(GetUserGuideRecordFunction(), JSONObject().put("type", 99)))
    }

    @Test
    fun thePortraitIsTheSignedInUsersOwnOnly() {
        val session = SessionStorage.getHelper()
        // Signs in user 777 so the portrait stored next is that user's; the loop waits up to 5 s
        // for the stored value to read back and does not fail on its own, leaving that to the
        // asserts below.
        AppManager.getAccountStorage().getSessionDbHelper().loginUser(777L, "777")
        session.putValue(4, "https://cdn.example/p777.png")
        val deadline = System.currentTimeMillis() + 5000
        while (session.getRawValue<String?>(4) != "https://cdn.example/p777.png" && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        val own = call(GetUserPortraitInfoFunction(), JSONObject().put("userId", "777"))
        assertEquals("success", own.getString("status"))
        assertEquals("https://cdn.example/p777.png", own.getString("portrait"))
        // Another numeric id still gets a portrait field, but an empty one; a non-numeric id fails
        // outright.
        assertEquals("", call(GetUserPortraitInfoFunction(), JSONObject().put("userId", "778")).getString("portrait"))
        assertEquals("failed", status(GetUserPortraitInfoFunction(), JSONObject().put("userId", "abc")))
    }
}
