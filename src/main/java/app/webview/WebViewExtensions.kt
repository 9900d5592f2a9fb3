/*
 * Runs the block on the receiver as a WebView only if it is one, and returns the receiver for
 * chaining.
 */
package app.webview

import android.webkit.WebView
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.sdk.webview.interfaces.IWebViewEx

fun IWebViewEx.withWebView(block: WebView.() -> Unit): IWebViewEx {
    BlockTracer2.enter(36037)
    if (this is WebView) {
        block()
    }
    BlockTracer2.exit(36037)
    return this
}
