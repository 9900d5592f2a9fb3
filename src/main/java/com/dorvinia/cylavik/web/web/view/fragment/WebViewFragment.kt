/*
 * Shows a web page inside a fragment whose layout supplies the web view. A caller builds it
 * through instance, which puts the page address, a transparency flag and an event flag in the
 * arguments bundle. onCreate copies those values into the public fields. onViewCreated then
 * configures the view and loads the stored address, and onResume tells the page it is visible when
 * the event flag is set. loadUrl, sendVisibilityChange and onHidden act on the inflated view
 * directly, so they need onCreateView to have run first.
 */
package com.dorvinia.cylavik.web.web.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppInfo
import com.dorvinia.cylavik.sdk.platformtools.StringUtils
import com.dorvinia.cylavik.sdk.webview.LWebSettings
import com.dorvinia.cylavik.web.R
import kotlinx.android.synthetic.main.fragment_webview.webview
import org.json.JSONObject

class WebViewFragment : BaseFragment() {
    /**
     * Page address; when it is empty, onViewCreated loads nothing and the page waits for loadUrl.
     */
    var url: String = ""
    var transparent: Boolean = false
    var triggerEvent = false

    companion object {
        private const val ARG_URL = "URL"
        private const val ARG_TRANSPARENT = "transparent"
        private const val ARG_TRIGGER_EVENT = "trigger_event"

        /**
         * The values go into arguments rather than straight into fields, so they survive when the
         * system recreates the fragment.
         */
        @JvmStatic
        @JvmOverloads fun instance(
            url: String = "",
            transparent: Boolean = false,
            triggerEvent: Boolean = false
        ): WebViewFragment {
            BlockTracer2.enter(62222)
            return WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                    putBoolean(ARG_TRANSPARENT, transparent)
                    putBoolean(ARG_TRIGGER_EVENT, triggerEvent)
                }
            }.also { BlockTracer2.exit(62222) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        BlockTracer2.enter(62295)
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // The current field is the default, so a missing key keeps the empty string.
            url = getString(ARG_URL, url)
            transparent = getBoolean(ARG_TRANSPARENT, false)
            triggerEvent = getBoolean(ARG_TRIGGER_EVENT, false)
        }
        BlockTracer2.exit(62295)
    }

    /**
     * Sets layout, zoom, storage and user-agent options on the view; onViewCreated calls it once
     * for each created view.
     */
    private fun applyWebSettings() {
        BlockTracer2.enter(62299)
        webview.settings.apply {
            //设置加载进来的页面自适应手机屏幕
            setLoadWithOverviewMode(true)
            //不阻止网络图片
            setBlockNetworkImage(false)
            //设置自适应屏幕
            setLayoutAlgorithm(LWebSettings.LayoutAlgorithm.NARROW_COLUMNS)
            //不支持缩放
            setSupportZoom(false)
            setDisplayZoomControls(false)

            //让webview读取网页宽度，使页面宽度达到手机屏幕宽度
            setUseWideViewPort(true)
            //开启 DOM storage API 功能
            setDomStorageEnabled(true)
            //开启 database storage API 功能
            setDatabaseEnabled(true)
            // Fixes the text zoom at 100 percent.
            setTextZoom(100)

            val userAgent = getUserAgentString()
            val appUserAgent = AppInfo.userAgent
            // The app's agent is appended to the default one: a default of "X" with
            // AppInfo.userAgent "A" becomes "X A". With no default, the app's agent is used alone.
            if (!StringUtils.isNullOrEmpty(userAgent)) {
                setUserAgentString("$userAgent $appUserAgent")
                Logz.tag("Webview").i("apply userAgentString : $userAgent $appUserAgent")
            } else {
                setUserAgentString(appUserAgent)
                Logz.tag("Webview").i("apply userAgentString : $appUserAgent")
            }
        }
        if (transparent) {
            // Color 0 is fully transparent in ARGB, so whatever lies behind the fragment shows
            // through.
            webview.setBackgroundColor(0)
        }
        BlockTracer2.exit(62299)
    }

    fun loadUrl(url: String) {
        BlockTracer2.enter(62300)
        // The address is also stored, so a later onViewCreated loads it again.
        this.url = url
        webview.loadUrl(url)
        BlockTracer2.exit(62300)
    }

    /**
     * Sends the page an onVisibilityChange event with status success and visible true; this
     * payload never reports false.
     */
    fun sendVisibilityChange() {
        BlockTracer2.enter(62302)
        val json = JSONObject()
            .put("status", "success")
            .put("visible", true)
        webview.triggerJsEvent("onVisibilityChange",json.toString() )
        BlockTracer2.exit(62302)
    }

    fun onHidden() {
        BlockTracer2.enter(62301)
        webview.onPause()
        BlockTracer2.exit(62301)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        BlockTracer2.enter(62296)
        val inflate = inflater.inflate(R.layout.fragment_webview, container, false)
        BlockTracer2.exit(62296)
        return inflate
    }

    override fun onResume() {
        BlockTracer2.enter(62298)
        super.onResume()
        // Fires on every resume, including the first one after creation.
        if (triggerEvent) {
            sendVisibilityChange()
        }
        BlockTracer2.exit(62298)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        BlockTracer2.enter(62297)
        super.onViewCreated(view, savedInstanceState)

        // Settings are applied before loading, so the first request already carries the combined
        // user agent.
        applyWebSettings()
        if (this.url.isNotEmpty()) {
            webview.loadUrl(url)
        }
        BlockTracer2.exit(62297)
    }

    override fun onDestroyView() {
        BlockTracer2.enter(62309)
        super.onDestroyView()
        BlockTracer2.exit(62309)
    }


}
