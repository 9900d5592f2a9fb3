/*
 * Declares the settings operations a wrapped WebView exposes, so callers configure any engine
 * through one abstract type. AndroidWebViewWrapper.getSettings returns a WebSettingsWrapper as its
 * implementation. Apart from getUserAgentString, every member is a setter that takes a plain
 * value, so current settings cannot be read back through this type.
 */
package com.dorvinia.cylavik.sdk.webview

abstract class LWebSettings {
    abstract fun setTextZoom(textZoom: Int)
    abstract fun setUseWideViewPort(use: Boolean)
    abstract fun setUserAgentString(ua: String?)
    abstract fun getUserAgentString(): String?
    abstract fun setAllowContentAccess(allow: Boolean)
    abstract fun setAllowFileAccess(allow: Boolean)
    abstract fun setAllowFileAccessFromFileURLs(flag: Boolean)
    abstract fun setAllowUniversalAccessFromFileURLs(flag: Boolean)
    abstract fun setAppCacheEnabled(flag: Boolean)
    abstract fun setAppCachePath(appCachePath: String)
    abstract fun setBlockNetworkImage(flag: Boolean)
    abstract fun setDisplayZoomControls(enabled: Boolean)
    abstract fun setBuiltInZoomControls(enabled: Boolean)
    abstract fun setCacheMode(mode: Int)
    abstract fun setDatabaseEnabled(flag: Boolean)
    abstract fun setMinimumFontSize(minimumFontSize: Int)
    abstract fun setMinimumLogicalFontSize(minimum: Int)
    abstract fun setJavaScriptEnabled(flag: Boolean)
    abstract fun setDomStorageEnabled(flag: Boolean)
    abstract fun setGeolocationEnabled(flag: Boolean)
    abstract fun setLoadsImagesAutomatically(flag: Boolean)
    abstract fun setLayoutAlgorithm(algorithm: LayoutAlgorithm)
    abstract fun setSupportMultipleWindows(support: Boolean)
    abstract fun setLoadWithOverviewMode(overview: Boolean)
    abstract fun setRequiresUserGesture(requires: Boolean)
    abstract fun setMediaPlaybackRequiresUserGesture(require: Int)
    abstract fun setTextSizeZoom(textZoom: Int)
    abstract fun setMixedContentMode(mode: Int)
    abstract fun setSupportZoom(support: Boolean)
    abstract fun setTextSize(textSize: Int)
    /**
     * A layout-mode enum for setLayoutAlgorithm, so callers never reference a platform enum
     * directly.
     */
    enum class LayoutAlgorithm{
        NORMAL,
        SINGLE_COLUMN,
        NARROW_COLUMNS
    }
    /**
     * These are plain Int constants, not an enum, and each value equals the number in its name.
     * Nothing limits an Int parameter to these five values.
     */
    object ZoomDensity {
        const val ZOOM_50 = 50
        const val ZOOM_75 = 75
        const val ZOOM_100 = 100
        const val ZOOM_120 = 120
        const val ZOOM_150 = 150
    }
}
