/*
 * Checks WebViewActivity, its dialog and test screens, and the bridge functions that pages call,
 * under Robolectric. Before each test, setUp prepares the app context, the core and the start
 * index. openWebView builds the screen fully, and loadedUrl reads the URL the platform WebView
 * last got. answer runs one bridge function and parses its reply, which the function hands to a
 * result listener and which answer reads right after invoke returns.
 */
package com.dorvinia.cylavik.web.web.view.activity

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.GridView
import androidx.viewpager.widget.ViewPager
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import app.action.ActionServiceImpl
import com.dorvinia.cylavik.activities.debug.DebugSettingActivity
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import app.state.SelectionHolder
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.common.js.WebJSFunction
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.commonbusiness.emoji.view.EmojiMsgEditor
import com.dorvinia.cylavik.commonbusiness.webview.PongJsWebView
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.web.R
import com.dorvinia.cylavik.web.common.utils.WebCommonUtils
import com.dorvinia.cylavik.web.web.function.CloseWebViewFunction
import com.dorvinia.cylavik.web.web.function.GetPageInfoFunction
import com.dorvinia.cylavik.web.web.function.GetUdidFunction
import com.dorvinia.cylavik.web.web.function.ToActionFunction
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
import org.robolectric.Shadows.shadowOf

/**
 * The web screens open a page in the app's JS web view, and the bridge functions that the pages
 * call answer them from the hosting screen.
 */
@RunWith(RobolectricTestRunner::class)
class WebScreensTest {

    @Before
    fun setUp() {
        // AppContext is given the Robolectric application both through init and through
        // setApplication before any screen is built.
        AppContext.init(RuntimeEnvironment.getApplication())
        AppContext.setApplication(RuntimeEnvironment.getApplication())
        // what the start's core task does (LizhiCoreInitTask: PongCore.init)
        PongCore.getInstance().init()
        // The launcher marks the program as started; before that a base screen closes itself.
        SelectionHolder.setIndex(1)
    }

    private fun openWebView(url: String): WebViewActivity {
        val intent = WebViewActivity.intentFor(RuntimeEnvironment.getApplication(), url, "Help")
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    }

    /**
     * The JS web view wraps a platform WebView, and Robolectric's shadow of it records the last
     * URL passed to loadUrl, since no page is really fetched.
     */
    private fun loadedUrl(webView: PongJsWebView): String? =
        shadowOf(webView.getWebView().getView() as WebView).lastLoadedUrl

    private fun answer(function: ActivityJsFunction, activity: WebViewActivity?, params: JSONObject = JSONObject()): JSONObject {
        var result: String? = null
        function.setOnFunctionResultInvokedListener(object : WebJSFunction.OnFunctionResultInvokedListener {
            override fun onFunctionResult(ret: String?) {
                result = ret
            }
        })
        // With a hosting screen, the function gets its webview_content view; otherwise it gets a
        // null activity and view. The result!! fails the test if no reply arrived during invoke.
        function.invoke(activity, activity?.findViewById(R.id.webview_content), params)
        return JSONObject(result!!)
    }

    @Test
    fun theWebScreenLoadsItsPageAndTellsThePageAboutItself() {
        val activity = openWebView("https://h5.example/help")
        val webView = activity.findViewById<PongJsWebView>(R.id.webview_content)
        assertEquals("https://h5.example/help", loadedUrl(webView))
        assertEquals("android", webView.platform)

        val config = answer(GetPageInfoFunction(), activity).getJSONObject("config")
        assertEquals("https://h5.example/help", config.getString("url"))
        // isFull is false for the plain web screen that openWebView builds.
        assertFalse(config.getBoolean("isFull"))
    }

    @Test
    fun thePageCanCloseItsScreenAndAskForADeviceId() {
        val activity = openWebView("https://h5.example/task")
        val udid = answer(GetUdidFunction(), activity)
        assertEquals("success", udid.getString("status"))
        // The udid given to the page must be the one the web view itself holds.
        assertEquals(udid.getString("udid"), activity.findViewById<PongJsWebView>(R.id.webview_content).udid)

        assertEquals("success", answer(CloseWebViewFunction(), activity).getString("status"))
        // The close function finishes the hosting activity, so isFinishing is already true when it
        // returns.
        assertTrue(activity.isFinishing)
        // without a hosting screen there is nothing to close
        assertEquals("failed", answer(CloseWebViewFunction(), null).getString("status"))
    }

    @Test
    fun anActionThatIsNoJsonFails() {
        val activity = openWebView("https://h5.example/task")
        // A value that is no JSON and a missing action key both give failed.
        assertEquals("failed", answer(ToActionFunction(), activity, JSONObject().put("action", "not json")).getString("status"))
        assertEquals("failed", answer(ToActionFunction(), activity).getString("status"))
    }

    @Test
    fun aSchemeUrlWithoutAnActionIsLoadedAsAPage() {
        val app = RuntimeEnvironment.getApplication()
        // "%7B" is the percent-encoded "{", so in the second URL the action parameter is present
        // but not valid JSON. Both the missing action and the broken one give SCHEME_PARAM_ERROR.
        assertEquals(WebCommonUtils.SCHEME_PARAM_ERROR, WebCommonUtils.dispatchSchemeUrl(app, "myapp://h5.example/page"))
        assertEquals(WebCommonUtils.SCHEME_PARAM_ERROR, WebCommonUtils.dispatchSchemeUrl(app, "myapp://h5.example/page?action=%7Bbroken"))
    }

    @Test
    fun theDialogWebScreenOpensOnceAtATime() {
        val app = RuntimeEnvironment.getApplication()
        // a dialog action (type 20) of a page or a push opens it
        val intent = ActionServiceImpl.getInstance().getActionIntent(
            Action.parseJson(JSONObject("""{"type":20,"url":"https://h5.example/packet"}"""), ""), app, "", 0, 0)!!
        assertEquals(H5DialogWebViewActivity::class.java.name, intent.component!!.className)
        // a second dialog is not opened while one is open
        assertEquals(null, H5DialogWebViewActivity.intentFor(app, "https://h5.example/other", 0))
        // Only the intent existed when intentFor gave null; the dialog screen itself is built here
        // from the first intent.
        val activity = Robolectric.buildActivity(H5DialogWebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<PongJsWebView>(R.id.webview_content)
        assertEquals("https://h5.example/packet", loadedUrl(webView))
        activity.finish()
    }

    @Test
    fun theDebugScreensWebRowOpensTheTestScreenThatOpensATypedAddressAsAWebPage() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ModuleServiceUtil.HostService.hostModuleService.gotoDebugSettingActivity(from)
        // The debug screen is only created, started and post-created, not resumed, before its row
        // is clicked.
        val debug = Robolectric.buildActivity(DebugSettingActivity::class.java, shadowOf(from).nextStartedActivity)
            .create().start().postCreate(null).get()
        debug.findViewById<View>(R.id.debug_web_item).performClick()
        // ButterKnife's click guard opens again on the next main-loop pass
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val started = shadowOf(debug).nextStartedActivity
        assertEquals(WebTestActivity::class.java.name, started.component!!.className)
        val activity = Robolectric.buildActivity(WebTestActivity::class.java, started).create().get()
        val search = activity.findViewById<android.widget.SearchView>(R.id.searchView)
        search.setQuery("h5.example/debug", true)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        assertEquals("http://h5.example/debug", next.getStringExtra(WebViewActivity.URL))
        // The test screen stays open after it starts the page.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theCommentEditorsDeleteKeyDeletesBeforeTheCaret() {
        SessionStorage.getSession().loginUser(3005L, "3005")
        val intent = WebViewActivity.intentFor(RuntimeEnvironment.getApplication(), "https://h5.example/topic", "Topic")
            .putExtra(WebViewActivity.NEED_COMMENT, true)
        val screen = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // the comment entry opens the editor, with its emoji panel; its first page of emojis
        screen.findViewById<View>(R.id.txt_input).performClick()
        val editor = screen.findViewById<EmojiMsgEditor>(R.id.comment_tool_bar_layout)
        assertEquals(View.VISIBLE, editor.visibility)
        val pager = editor.findViewById<ViewPager>(R.id.face_viewpager)
        // instantiateItem builds the page without showing it, so its cells can be clicked by
        // adapter position.
        val page = pager.adapter!!.instantiateItem(pager, 1) as GridView

        // "ab", then the first emoji goes after it and the caret moves back after the "a"
        val text = editor.getEditTextView()
        text.setText("ab")
        // Cell 0 adds the first emoji, and substring(2) takes what follows "ab". Its length of 2
        // means the emoji takes two UTF-16 chars.
        page.performItemClick(page.adapter.getView(0, null, page), 0, 0)
        val emoji = text.text.toString().substring(2)
        assertEquals(2, emoji.length)
        // Index 1 puts the caret between "a" and "b".
        text.setSelection(1)
        // the delete key, after the page's 20 cells, takes the "a", not the emoji at the end
        page.performItemClick(page.adapter.getView(20, null, page), 20, 20)
        // Trace: "ab" plus the emoji, with the caret at 1, becomes "b" plus the emoji, and the
        // two-char emoji is left whole at the end.
        assertEquals("b$emoji", text.text.toString())
        SessionStorage.getSession().logout()
    }
}
