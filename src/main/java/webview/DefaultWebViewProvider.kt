/*
 * Supplies a new AndroidWebViewWrapper for the given context each time a web view is requested.
 */
package webview

import android.content.Context
import com.dorvinia.cylavik.sdk.webview.AndroidWebViewWrapper
import com.dorvinia.cylavik.sdk.webview.IWebView
import com.dorvinia.cylavik.sdk.webview.factory.WebViewProvider

class DefaultWebViewProvider : WebViewProvider {

    override fun getWebView(context: Context): IWebView {
        return AndroidWebViewWrapper(context)
    }

}
