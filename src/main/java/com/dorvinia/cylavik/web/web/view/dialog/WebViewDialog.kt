/*
 * Shows a URL in an activity styled as a dialog. show() starts the activity with the URL as an
 * extra. onCreate starts a looping loading animation, configures the web view and loads the
 * redirected URL. A chrome client hides the loading layout and stops the animation once progress
 * reaches 100. The default transitions are replaced with the no_anim resource in onCreate and
 * again in finish, so the activity neither slides in nor slides out.
 */
package com.dorvinia.cylavik.web.web.view.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dorvinia.cylavik.commonbusiness.utils.HttpRedirectUtils
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.webview.PongJsWebView
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppInfo
import com.dorvinia.cylavik.sdk.platformtools.StringUtils
import com.dorvinia.cylavik.sdk.webview.LWebChromeClient
import com.dorvinia.cylavik.sdk.webview.LWebSettings
import com.dorvinia.cylavik.sdk.webview.LWebView
import com.dorvinia.cylavik.utils.StatusBarUtils2
import com.dorvinia.cylavik.web.R
import org.libpag.PAGFile
import org.libpag.PAGView

class WebViewDialog : BaseActivity() {

    companion object {

        const val TAG = "WebViewDialog"

        private const val URL_KEY = "url"

        /**
         * A null or empty URL is ignored without any feedback. FLAG_ACTIVITY_NEW_TASK lets a
         * context that is not an activity, such as the application context, start this screen.
         */
        fun show(context: Context,url:String?) {
            if (url == null || url.isEmpty()) {
                return
            }
            val intent = Intent(context,WebViewDialog::class.java)
            intent.putExtra(URL_KEY, url)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the default opening transition is replaced.
        overridePendingTransition(R.anim.no_anim, R.anim.no_anim)
        super.onCreate(savedInstanceState)
        StatusBarUtils2.setupStatusBar(this)
        setContentView(R.layout.dialog_webview)
        val pagView = findViewById<PAGView>(R.id.v_loading)
        pagView.composition = PAGFile.Load(assets, "pag/loading.pag")
        // In libpag a repeat count of 0 loops forever, so the animation keeps running until the
        // progress callback stops it.
        pagView.setRepeatCount(0)
        pagView.play()
        findViewById<PongJsWebView>(R.id.webview).setWebChromeClient(object : LWebChromeClient() {

            override fun onProgressChanged(view: LWebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress >= 100) {
                    val view = findViewById<LinearLayout>(R.id.layout_loading)
                    view.visibility = View.GONE
                    findViewById<PAGView>(R.id.v_loading)?.stop()
                }
            }
        })
        val webSettings = findViewById<PongJsWebView>(R.id.webview).settings
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setBlockNetworkImage(false)
        webSettings.setLayoutAlgorithm(LWebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        webSettings.setSupportZoom(false)
        webSettings.setDisplayZoomControls(false)
        webSettings.setUseWideViewPort(true)
        webSettings.setDomStorageEnabled(true)
        webSettings.setDatabaseEnabled(true)
        // Fixed at 100 percent so the system font-size setting does not rescale the page text.
        webSettings.setTextZoom(100)
        val webUA = webSettings.getUserAgentString()
        val appUA = AppInfo.userAgent
        // For example, a web UA "A" and app UA "B" give "A B"; if the web view reports no UA, the
        // app UA is used alone.
        if (!StringUtils.isEmpty(webUA)) {
            webSettings.setUserAgentString("$webUA $appUA")
            Logz.tag(TAG).i("apply userAgentString : " + "$webUA $appUA")
        } else {
            webSettings.setUserAgentString(appUA)
            Logz.tag(TAG).i("apply userAgentString : $appUA")
        }
        // Transparent, so the web view draws no colour of its own behind the page.
        findViewById<PongJsWebView>(R.id.webview).setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.transparent
            )
        )
        val bundle = intent.extras
        // Without extras nothing is loaded and url stays null.
        if (bundle != null) {
            url = bundle.getString(URL_KEY)
            findViewById<PongJsWebView>(R.id.webview).loadUrl(HttpRedirectUtils.redirectUrl(url))
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the closing transition is also suppressed.
        overridePendingTransition(R.anim.no_anim, R.anim.no_anim)
    }

    override fun onBackPressed() {
        // The click report runs only after the base back handling has returned.
        super.onBackPressed()
        app.clickreport.ClickReporter.reportBackPressed()
    }
}
