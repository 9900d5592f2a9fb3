package app.webview

import com.dorvinia.cylavik.sdk.webview.interfaces.LInterceptor

object WebViewInterceptorHolder {
    /**
     * A single global slot. Assigning replaces the previous interceptor, and null clears it.
     */
    var interceptor: LInterceptor? = null
}
