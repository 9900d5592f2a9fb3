/*
 * Routes Cocos engine file download requests to a GameContainerDownloadCallback: construction
 * installs a delegate that forwards each native pointer and URL, and callResult reports the
 * outcome back to the engine.
 */
package com.renrerel.lib_game_container.download

import com.cocos.lib.CocosEffectDownloader
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

class  CocosDownloadDelegate {
    private var callback: GameContainerDownloadCallback? = null

    init {
        CocosEffectDownloader.setCocosEffectDelegate { nativePtr, url ->
            BlockTracer2.enter(1878)
            // Until setCallback runs, requests reach no handler and no download end is reported.
            callback?.onLoadFileFromNetwork(nativePtr, url, ::callResult)
            BlockTracer2.exit(1878)
        }
    }

    private fun callResult(ptr: Long, code: Int,
        filePath: String,
        msg: String) {
        BlockTracer2.enter(1877)
        // The request's native pointer is returned along with the result.
        CocosEffectDownloader.onFileDownloadEnd(ptr, code, filePath, msg)
        BlockTracer2.exit(1877)
    }

    fun setCallback(callback: GameContainerDownloadCallback) {
        BlockTracer2.enter(1876)
        this.callback = callback
        BlockTracer2.exit(1876)
    }
}
