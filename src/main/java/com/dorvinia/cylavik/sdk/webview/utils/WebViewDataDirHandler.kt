package com.dorvinia.cylavik.sdk.webview.utils

import android.content.Context
import java.io.File

/**
 * Cleans the WebView data folders of this app (`app_webview*` under the data folder): the HTTP
 * cache folders always, and with [handle]'s aggressive mode the whole folders.
 */
class WebViewDataDirHandler(private val context: Context) {

    /** True when every folder that was to go is gone. */
    fun handle(aggressive: Boolean): Boolean {
        val dataDir = context.applicationInfo?.dataDir?.let { File(it) } ?: return false
        val webViewDirs = dataDir.listFiles { f -> f.isDirectory && f.name.startsWith("app_webview") }
            ?: return true
        var ok = true
        for (dir in webViewDirs) {
            val target = if (aggressive) dir else File(dir, "Default/HTTP Cache")
            if (target.exists() && !target.deleteRecursively()) {
                WebViewLog.debug("cannot delete ${target.path}")
                ok = false
            }
        }
        return ok
    }
}
