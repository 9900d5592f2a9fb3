package com.dorvinia.cylavik.sdk.webview

/**
 * Defaults of 0 and "" apply when a subclass supplies no line number or message.
 */
open class ConsoleMessage {

    open fun getLineNumber(): Int = 0

    open fun getMessage(): String = ""

    override fun toString(): String {
        return "lineNumber:${getLineNumber()}, message:${getMessage()}"
    }

}
