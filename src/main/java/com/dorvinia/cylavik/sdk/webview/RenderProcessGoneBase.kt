package com.dorvinia.cylavik.sdk.webview

/**
 * Why the page's renderer went away; null where the engine does not say.
 */
abstract class RenderProcessGoneBase {
    abstract fun getDidCrash(): Boolean?

    abstract fun getRendererPriorityAtExit(): Int?
}
