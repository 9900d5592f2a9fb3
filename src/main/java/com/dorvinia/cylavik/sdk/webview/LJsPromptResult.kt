package com.dorvinia.cylavik.sdk.webview

/**
 * The answer to a page's prompt dialog (and to the bridge calls that arrive as prompts).
 */
abstract class LJsPromptResult : LJsResult() {
    abstract fun confirm(result: String?)
}
