package com.zalnera.callelin.download.unit

/**
 * Hears the download states of the effects (DownloadState codes, by effect id) and the end of a
 * list.
 */
interface OnDownloadListener {
    fun onDownloadState(state: Int, effectId: String, url: String)

    fun onListDownloadFinished()
}
