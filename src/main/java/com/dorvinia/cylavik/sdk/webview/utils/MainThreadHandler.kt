/*
 * Holds one Handler bound to the main Looper, so tasks posted to it run on the UI thread.
 */
package com.dorvinia.cylavik.sdk.webview.utils

import android.os.Handler
import android.os.Looper

/**
 * 主线程 Handler
 */
internal object MainThreadHandler {

    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())
}
