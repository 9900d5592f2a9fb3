/*
 * Declares a hook for finished game resource downloads, answered through a result function.
 */
package com.renrerel.game_center.download

interface GameResDownloadDelegate {
    fun onResDownloaded(
        nativePtr: Long,
        url: String,
        func: (Long, Int, String, String) -> Unit
    )
}
