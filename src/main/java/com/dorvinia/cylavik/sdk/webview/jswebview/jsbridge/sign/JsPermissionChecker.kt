package com.dorvinia.cylavik.sdk.webview.jswebview.jsbridge.sign

import android.net.Uri
import com.dorvinia.cylavik.sdk.webview.jswebview.WebViewConfig2

/**
 * Decides whether the page at a URL may call the bridge: every page may while the white list
 * ([WebViewConfig2.whiteList]) is empty; otherwise the page's host must be a listed domain or one
 * of its subdomains.
 */
class JsPermissionChecker {

    fun hasPermission(url: String?): Boolean {
        val whiteList = WebViewConfig2.whiteList
        if (whiteList.isEmpty()) return true
        val host = url?.let { runCatching { Uri.parse(it).host }.getOrNull() } ?: return false
        return whiteList.any { domain ->
            domain.isNotEmpty() && (host.equals(domain, true) || host.endsWith(".$domain", true))
        }
    }
}
