/*
 * Logs each WebChromeClient callback it overrides under the reporter tag, then passes the call to
 * delegate when one is set, otherwise to the base class. Arguments, including the JS result
 * objects and the file chooser callback, go through unchanged, and each Boolean answer comes from
 * whichever handler ran. The delegate reference is the only state kept.
 */
package com.dorvinia.cylavik.commonbusiness.webview

import android.net.Uri
import android.webkit.ValueCallback
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.webview.ConsoleMessage
import com.dorvinia.cylavik.sdk.webview.LFileChooserParams
import com.dorvinia.cylavik.sdk.webview.LJsPromptResult
import com.dorvinia.cylavik.sdk.webview.LJsResult
import com.dorvinia.cylavik.sdk.webview.LWebChromeClient
import com.dorvinia.cylavik.sdk.webview.LWebView

class PongWebChromeClient : LWebChromeClient() {
    /**
     * When set, it receives every overridden callback in place of the base class, so the base
     * implementation is skipped and the delegate alone decides the Boolean results.
     */
    var delegate: LWebChromeClient? = null

    /**
     * Logs the console text at info level, while the other callbacks log at debug level; a null
     * message is logged as console:null.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        Logz.tag(WebViewReporterConstants.TAG).i("console:${consoleMessage?.getMessage()}")
        return if (delegate != null) {
            // The delegate is read twice, so the false fallback applies only if it became null
            // between the check and the call.
            delegate?.onConsoleMessage(consoleMessage) ?: false
        } else {
            super.onConsoleMessage(consoleMessage)
        }
    }

    override fun onJsAlert(view: LWebView?, url: String?, message: String?, result: LJsResult?): Boolean {
        Logz.tag(WebViewReporterConstants.TAG).d("onJsAlert url=$url")
        return if (delegate != null) {
            delegate?.onJsAlert(view, url, message, result) ?: false
        } else {
            super.onJsAlert(view, url, message, result)
        }
    }

    override fun onJsConfirm(view: LWebView?, url: String?, message: String?, result: LJsResult?): Boolean {
        Logz.tag(WebViewReporterConstants.TAG).d("onJsConfirm url=$url")
        return if (delegate != null) {
            delegate?.onJsConfirm(view, url, message, result) ?: false
        } else {
            super.onJsConfirm(view, url, message, result)
        }
    }

    override fun onJsPrompt(view: LWebView?, url: String?, message: String?, defaultValue: String?, lResult: LJsPromptResult?): Boolean {
        Logz.tag(WebViewReporterConstants.TAG).d("onJsPrompt url=$url")
        return if (delegate != null) {
            delegate?.onJsPrompt(view, url, message, defaultValue, lResult) ?: false
        } else {
            super.onJsPrompt(view, url, message, defaultValue, lResult)
        }
    }

    /**
     * Progress and title are forwarded before they are logged, the reverse of the order in the
     * other callbacks.
     */
    override fun onProgressChanged(view: LWebView?, newProgress: Int) {
        if (delegate != null) {
            delegate?.onProgressChanged(view, newProgress)
        } else {
            super.onProgressChanged(view, newProgress)
        }
        Logz.tag(WebViewReporterConstants.TAG).d("onProgressChanged newProgress=$newProgress")
    }

    override fun onReceivedTitle(view: LWebView?, title: String?) {
        if (delegate != null) {
            delegate?.onReceivedTitle(view, title)
        } else {
            super.onReceivedTitle(view, title)
        }
        Logz.tag(WebViewReporterConstants.TAG).d("onProgressChanged title=$title")
    }

    /**
     * The file path callback is only passed along; this class never invokes it itself.
     */
    override fun onShowFileChooser(view: LWebView?, filePathCallback: ValueCallback<Array<Uri>?>?, fileChooserParams: LFileChooserParams?): Boolean {
        Logz.tag(WebViewReporterConstants.TAG).d("onShowFileChooser")
        return if (delegate != null) {
            delegate?.onShowFileChooser(view, filePathCallback, fileChooserParams) ?: false
        } else {
            super.onShowFileChooser(view, filePathCallback, fileChooserParams)
        }
    }
}
