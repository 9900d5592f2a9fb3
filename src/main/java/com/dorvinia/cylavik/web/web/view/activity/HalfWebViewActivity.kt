/*
 * Builds launch intents for a half-screen variant of WebViewActivity and changes how it handles
 * the back key. intentFor passes the given URL through HttpRedirectUtils, then stores it in the
 * intent extras with layout options such as height ratio, corner radius, background colour and the
 * enter-animation flag. The companion keeps a weak reference to a single registered activity, set
 * through addWebViewActivity. onKeyDown compares itself with that reference, so the activity must
 * be registered before key events for its back handling to change.
 */
package com.dorvinia.cylavik.web.web.view.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import com.dorvinia.cylavik.commonbusiness.utils.HttpRedirectUtils
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.IntentBuilder
import java.lang.ref.WeakReference

class HalfWebViewActivity : WebViewActivity() {

    companion object {

        /**
         * Held weakly so the registered activity can still be garbage-collected; each
         * addWebViewActivity call replaces it, and a null argument leaves nothing to match.
         */
        var webViewActivity: WeakReference<BaseActivity?>? = null

        fun addWebViewActivity(activity: BaseActivity?) {
            webViewActivity = WeakReference(activity)
        }

        fun intentFor(
            context: Context?,
            targetId: Long,
            url: String?,
            urlShareable: Boolean,
            isFull: Boolean,
            isLight: Boolean,
            title: String?,
            fromWhere: String?,
            isHalf: Boolean,
            heightRatio: Double,
            radius: Int,
            backgroundColor: String,
            isHideNavBar: Boolean,
            needEnterAnimated: Boolean
        ): Intent? {
            Logz.tag("net_name_err").d("HalfWebViewActivity 未重定向的 url：$url")
            // The redirected URL, not the raw one, is what goes into the extras and the summary
            // log below.
            val transformUrl = HttpRedirectUtils.redirectUrl(url)
            Logz.tag("net_name_err").d("HalfWebViewActivity 重定向后的 url：$transformUrl")
            val builder = IntentBuilder(context, HalfWebViewActivity::class.java)
            builder.putLong("targetId", targetId)
            builder.putString("url", transformUrl)
            builder.putBoolean("url_shareable", urlShareable)
            builder.putBoolean("isFull", isFull)
            builder.putBoolean("isLight", isLight)
            builder.putString("from_where", fromWhere)
            // With no title, the key is left out rather than stored as null.
            if (title != null) {
                Logz.tag("WebView").i("WebViewActivity intentFor >> title=%s", title)
                builder.putString("title", title)
            }
            builder.putBoolean("isHalf", isHalf)
            builder.putDouble("heightRatio", heightRatio)
            builder.putInt("radius", radius)
            builder.putString("view_bg_color", backgroundColor)
            builder.putBoolean("IS_HIDE_NAV_BAR", isHideNavBar)
            builder.putBoolean("animated", needEnterAnimated)
            Logz.tag("WebView")
                .i(
                    "WebViewActivity intentFor >> targetId=%s; url=%s; shareable=%b; isFull=%b; isLight=%s; isHalf=%b, heightRatio=%f, radius=%d",
                    targetId,
                    transformUrl,
                    urlShareable,
                    isFull,
                    isLight,
                    isHalf,
                    heightRatio,
                    radius
                )
            return builder.build()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The first back key press is swallowed while this is the registered half-screen page
        if (webViewActivity?.get() == this && KeyEvent.KEYCODE_BACK == keyCode && event?.repeatCount == 0) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        // The click report runs only after the base back handling has returned.
        super.onBackPressed()
        app.clickreport.ClickReporter.reportBackPressed()
    }
}
