/*
 * Copies the Android asset named by the request's source into the cache directory on a GlobalScope
 * coroutine. It then reports the copied file as a success or reports a getCode10005 failure;
 * onDetach cancels the copy.
 */
package com.zalnera.callelin.transform

import com.zalnera.callelin.app.AppcliationHelper
import com.zalnera.callelin.request.CallelinRequest
import com.zalnera.callelin.response.CallelinResponse
import com.zalnera.callelin.utils.CacheFiles
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import callelin.anim.CallelinCodes

class AssertTransformer : CallelinTransformer() {


    /**
     * Holds only the latest launch, so onDetach cancels just that one.
     */
    private var loadJob: Job? = null

    override fun startDownload(request: CallelinRequest, cacheDirPath: String) {
        loadJob = GlobalScope.launch {

            runCatching {
                // The name is the path inside assets, after "/android_asset/" or the scheme, so
                // "file:///android_asset/anim/a.svga" gives "anim/a.svga".
                val fileName = request.source.substringAfter("/android_asset/",
                    request.source.substringAfter(":/").trimStart('/'))
                // The target is cacheDirPath/tag, so "/c/anim" with tag "a1" gives "/c/anim/a1"; a
                // missing app context throws here and is reported as a copy error.
                return@runCatching CacheFiles.copyAssetToFile(
                    AppcliationHelper.instance.appContext!!,
                    fileName,
                    "$cacheDirPath/${request.tag}"
                )

            }.onSuccess {
                request.notifySuccess(CallelinResponse.success(it))
            }.onFailure {
                request.reportError(CallelinCodes.getCode10005(), "assert file copy error!!,reason:${it?.message}")
            }
        }
    }

    override fun onDetach() {
        loadJob?.cancel()
    }
}
