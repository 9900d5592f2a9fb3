/*
 * Adapts the platform WebChromeClient to an LWebChromeClient. Each event is passed on with the
 * owning LWebView in place of the engine's WebView, and platform objects are wrapped in the
 * module's own result, parameter and console types. For alert, confirm, prompt and console
 * messages, the platform's default handling runs only when the client returns false. File choosing
 * and the title and progress events go only to the client.
 */
package com.dorvinia.cylavik.sdk.webview

import android.content.Intent
import android.net.Uri
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Hands the platform WebView's chrome events to an LWebChromeClient, with the owning LWebView
 * and wrapped results.
 */
class WebChromeClientWrapper(
    private val view: LWebView,
    private val client: LWebChromeClient
) : WebChromeClient() {

    /**
     * Tolerates a null result: when the platform hands none, confirm and cancel do nothing.
     */
    private class Result(private val result: JsResult?) : LJsResult() {
        override fun confirm() {
            result?.confirm()
        }

        override fun cancel() {
            result?.cancel()
        }
    }

    /**
     * confirm(String) answers the prompt with that text, while the bare confirm inherited from
     * LJsResult is also wired through.
     */
    private class PromptResult(private val result: JsPromptResult?) : LJsPromptResult() {
        override fun confirm(result: String?) {
            this.result?.confirm(result)
        }

        override fun confirm() {
            result?.confirm()
        }

        override fun cancel() {
            result?.cancel()
        }
    }

    /**
     * Fills in defaults when no params are given: mode 0, capture off, and null for the other
     * values.
     */
    private class Params(private val params: FileChooserParams?) : LFileChooserParams() {
        override fun getMode(): Int = params?.mode ?: 0
        override fun getAcceptTypes(): Array<String>? = params?.acceptTypes
        override fun isCaptureEnabled(): Boolean = params?.isCaptureEnabled ?: false
        override fun getTitle(): CharSequence? = params?.title
        override fun getFilenameHint(): String? = params?.filenameHint
        override fun createIntent(): Intent? = params?.createIntent()
    }

    private class Message(private val message: android.webkit.ConsoleMessage?) : ConsoleMessage() {
        override fun getLineNumber(): Int = message?.lineNumber() ?: 0
        override fun getMessage(): String = message?.message() ?: ""
    }

    /**
     * The || short-circuits, so super's default dialog is used only when the client returned false
     * for the alert.
     */
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean =
        client.onJsAlert(this.view, url, message, Result(result)) ||
            super.onJsAlert(view, url, message, result)

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean =
        client.onJsConfirm(this.view, url, message, Result(result)) ||
            super.onJsConfirm(view, url, message, result)

    override fun onJsPrompt(
        view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?
    ): Boolean = client.onJsPrompt(this.view, url, message, defaultValue, PromptResult(result)) ||
        super.onJsPrompt(view, url, message, defaultValue, result)

    override fun onShowFileChooser(
        webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?
    ): Boolean {
        // The cast only makes the array type nullable; the callback object handed to the client is
        // the same one.
        @Suppress("UNCHECKED_CAST")
        return client.onShowFileChooser(view, filePathCallback as ValueCallback<Array<Uri>?>?, Params(fileChooserParams))
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        client.onReceivedTitle(this.view, title)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        client.onProgressChanged(this.view, newProgress)
    }

    override fun onConsoleMessage(consoleMessage: android.webkit.ConsoleMessage?): Boolean =
        client.onConsoleMessage(Message(consoleMessage)) || super.onConsoleMessage(consoleMessage)
}
