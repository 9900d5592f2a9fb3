/*
 * Declares the receiver of native file-load requests, answered through the passed result function.
 */
package com.renrerel.lib_game_container.download

interface GameContainerDownloadCallback {
    fun onLoadFileFromNetwork(
        nativePtr: Long,
        url: String,
        func: (Long, Int, String, String) -> Unit
    )
}
