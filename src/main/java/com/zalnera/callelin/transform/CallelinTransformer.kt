/*
 * Puts a disk-cache check in front of downloading. If a file for request.tag is already cached,
 * success is reported at once with that file. Otherwise the request's inner success and error
 * blocks are wired to its invoke methods, and the subclass's startDownload is called with the
 * cache directory. The lifecycle callbacks are empty, so subclasses override only those they need.
 */
package com.zalnera.callelin.transform

import com.zalnera.callelin.app.AppcliationHelper
import com.zalnera.callelin.request.CallelinRequest
import com.zalnera.callelin.response.CallelinResponse
import com.zalnera.callelin.utils.CacheLookup
import callelin.core.CallelinLogger
import java.io.File

abstract class CallelinTransformer : BaseTransformer() {

    override fun onResume() {
    }

    override fun onPause() {

    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    override fun onStart() {
    }


    override fun loadFile(request: CallelinRequest) {
        // The tag was set by BaseTransformer.load just before this runs.
        if (!CacheLookup.isCached(request.tag, AppcliationHelper.appContext!!)) {
            CallelinLogger.i("AbsTransformer", "file key is ${request.tag}, ready to onload")
            with(request) {
                blockSuccessInner = {
                    request.blockSuccessInvoke(it)
                }
                blockErrorInner = { code, error ->
                    request.blockErrorInvoke(code, error)
                }
            }
            startDownload(request, getCacheDir())
        } else {
            CallelinLogger.i("AbsTransformer", "file key is ${request.tag}, has cache~")
            // The cached file's path is rebuilt from the same tag that was checked above, so no
            // download or coroutine is started.
            request.blockSuccessInvoke(CallelinResponse.success(File(CacheLookup.buildCachePath(request.tag, AppcliationHelper.appContext!!))))
        }
    }

    abstract fun startDownload(request: CallelinRequest, cacheDir: String)
}
