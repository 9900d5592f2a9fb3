/*
 * Apart from the two app-cache setters, which do nothing, every override reads or writes the one
 * WebSettings object it wraps, and the class keeps no state of its own. Several setters share one
 * platform property. setTextZoom, setTextSizeZoom and setTextSize all set textZoom.
 * setRequiresUserGesture and setMediaPlaybackRequiresUserGesture both set
 * mediaPlaybackRequiresUserGesture. For each shared property, whichever setter runs last wins.
 */
package com.dorvinia.cylavik.sdk.webview

import android.webkit.WebSettings

/**
 * LWebSettings on the platform WebView's settings. Settings the platform no longer has (app cache)
 * are accepted and ignored.
 */
class WebSettingsWrapper(private val settings: WebSettings) : LWebSettings() {
    override fun setTextZoom(textZoom: Int) {
        // The platform reads textZoom as a percentage: 100 is normal size, and 150 draws text one
        // and a half times as large.
        settings.textZoom = textZoom
    }

    override fun setUseWideViewPort(use: Boolean) {
        settings.useWideViewPort = use
    }

    override fun setUserAgentString(ua: String?) {
        // A null or empty string makes the platform fall back to its default user agent.
        settings.userAgentString = ua
    }

    override fun getUserAgentString(): String? = settings.userAgentString

    override fun setAllowContentAccess(allow: Boolean) {
        settings.allowContentAccess = allow
    }

    override fun setAllowFileAccess(allow: Boolean) {
        settings.allowFileAccess = allow
    }

    @Suppress("DEPRECATION")
    override fun setAllowFileAccessFromFileURLs(flag: Boolean) {
        settings.allowFileAccessFromFileURLs = flag
    }

    @Suppress("DEPRECATION")
    override fun setAllowUniversalAccessFromFileURLs(flag: Boolean) {
        settings.allowUniversalAccessFromFileURLs = flag
    }

    override fun setAppCacheEnabled(flag: Boolean) {}

    override fun setAppCachePath(appCachePath: String) {}

    override fun setBlockNetworkImage(flag: Boolean) {
        settings.blockNetworkImage = flag
    }

    override fun setDisplayZoomControls(enabled: Boolean) {
        settings.displayZoomControls = enabled
    }

    override fun setBuiltInZoomControls(enabled: Boolean) {
        settings.builtInZoomControls = enabled
    }

    override fun setCacheMode(mode: Int) {
        // The mode is one of the WebSettings LOAD_ constants and is passed on as is.
        settings.cacheMode = mode
    }

    @Suppress("DEPRECATION")
    override fun setDatabaseEnabled(flag: Boolean) {
        settings.databaseEnabled = flag
    }

    override fun setMinimumFontSize(minimumFontSize: Int) {
        settings.minimumFontSize = minimumFontSize
    }

    override fun setMinimumLogicalFontSize(minimum: Int) {
        settings.minimumLogicalFontSize = minimum
    }

    override fun setJavaScriptEnabled(flag: Boolean) {
        settings.javaScriptEnabled = flag
    }

    override fun setDomStorageEnabled(flag: Boolean) {
        settings.domStorageEnabled = flag
    }

    override fun setGeolocationEnabled(flag: Boolean) {
        settings.setGeolocationEnabled(flag)
    }

    override fun setLoadsImagesAutomatically(flag: Boolean) {
        settings.loadsImagesAutomatically = flag
    }

    override fun setLayoutAlgorithm(algorithm: LayoutAlgorithm) {
        // This when has no else branch, so a value added to LayoutAlgorithm stops this line
        // compiling until the value gets its own mapping; the two deprecated platform layouts are
        // suppressed branch by branch.
        settings.layoutAlgorithm = when (algorithm) {
            LayoutAlgorithm.NORMAL -> WebSettings.LayoutAlgorithm.NORMAL
            @Suppress("DEPRECATION")
            LayoutAlgorithm.SINGLE_COLUMN -> WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            @Suppress("DEPRECATION")
            LayoutAlgorithm.NARROW_COLUMNS -> WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        }
    }

    override fun setSupportMultipleWindows(support: Boolean) {
        settings.setSupportMultipleWindows(support)
    }

    override fun setLoadWithOverviewMode(overview: Boolean) {
        settings.loadWithOverviewMode = overview
    }

    override fun setRequiresUserGesture(requires: Boolean) {
        // Writes the same property as setMediaPlaybackRequiresUserGesture below, which takes an
        // Int instead.
        settings.mediaPlaybackRequiresUserGesture = requires
    }

    /** Any value but 0 requires a user gesture before media plays. */
    override fun setMediaPlaybackRequiresUserGesture(require: Int) {
        settings.mediaPlaybackRequiresUserGesture = require != 0
    }

    override fun setTextSizeZoom(textZoom: Int) {
        // Writes the same property as setTextZoom, so text size and zoom cannot be set apart.
        settings.textZoom = textZoom
    }

    override fun setMixedContentMode(mode: Int) {
        // Takes one of the WebSettings MIXED_CONTENT_ constants, which decide whether an HTTPS
        // page may load HTTP content.
        settings.mixedContentMode = mode
    }

    override fun setSupportZoom(support: Boolean) {
        settings.setSupportZoom(support)
    }

    override fun setTextSize(textSize: Int) {
        settings.textZoom = textSize
    }
}
