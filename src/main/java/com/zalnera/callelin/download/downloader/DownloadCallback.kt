/*
 * Callback hooks for download events, each a no-op unless overridden.
 */
package com.zalnera.callelin.download.downloader

abstract class DownloadCallback {
    open fun onStateChanged(state: Int, effectId: String?) {}
    open fun onEffectStarted(effectId : String){}
    open fun onListFinished() {}
}
