package app.webview

import com.dorvinia.cylavik.sdk.webview.interfaces.LInterceptor

object WebViewInterceptorHolder {
    /** The same object, for callers that reach it through instance. */
    val instance: WebViewInterceptorHolder
        get() = this

    /**
     * A single global slot. Assigning replaces the previous interceptor, and null clears it.
     */
    var interceptor: LInterceptor? = null
}
