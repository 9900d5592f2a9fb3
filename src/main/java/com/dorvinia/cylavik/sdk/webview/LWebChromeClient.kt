/*
 * Chrome-client hooks expressed with this package's types, such as LWebView and LJsResult, so
 * subclasses override only what they need. Every Boolean hook (alert, confirm, prompt, file
 * chooser, console) returns false unless overridden, and the title and progress hooks do nothing.
 */
package com.dorvinia.cylavik.sdk.webview

import android.net.Uri
import android.webkit.ValueCallback

abstract class LWebChromeClient {

  open fun onJsAlert(view: LWebView?, url: String?, message: String?,
                     result: LJsResult?): Boolean = false

  open fun onJsConfirm(view: LWebView?, url: String?, message: String?,
                       result: LJsResult?): Boolean = false

  open fun onJsPrompt(view: LWebView?, url: String?, message: String?,
                      defaultValue: String?, lResult: LJsPromptResult?): Boolean = false

  open fun onShowFileChooser(view: LWebView?,
                             filePathCallback: ValueCallback<Array<Uri>?>?,
                             fileChooserParams: LFileChooserParams?): Boolean = false

  open fun onReceivedTitle(view: LWebView?, title: String?) {}

  open fun onProgressChanged(view: LWebView?, newProgress: Int) {}

  open fun onConsoleMessage(lConsoleMessage: ConsoleMessage?): Boolean = false

}
