/*
 * Creates web views through a replaceable provider.
 */
package webview

import android.content.Context
import com.dorvinia.cylavik.sdk.webview.IWebView
import com.dorvinia.cylavik.sdk.webview.factory.WebViewProvider

object WebViewFactory {

    /**
     * Assigning another provider changes what every later createWebView call returns.
     */
    var provider: WebViewProvider = DefaultWebViewProvider()

    fun createWebView(context: Context): IWebView {
        return provider.getWebView(context)
    }

}
