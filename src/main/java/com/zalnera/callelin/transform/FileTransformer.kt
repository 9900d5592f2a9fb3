/*
 * Resolves the request's source, parsed as a Uri, to a local file path and reports that file as
 * the result without copying it. The work runs on a coroutine kept in loadJob so onDetach can
 * cancel it.
 */
package com.zalnera.callelin.transform

import android.net.Uri
import com.zalnera.callelin.app.AppcliationHelper
import com.zalnera.callelin.request.CallelinRequest
import com.zalnera.callelin.response.CallelinResponse
import com.zalnera.callelin.utils.UriFileUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import callelin.anim.CallelinCodes
import java.io.File

class FileTransformer : CallelinTransformer() {


    private var loadJob: Job? = null

    override fun startDownload(request: CallelinRequest, cacheDirPath: String) {
        loadJob = GlobalScope.launch {

            runCatching {

                // Any exception here, such as a missing app context or one thrown by the path
                // lookup, is reported through reportError with the getCode10005 code.
                return@runCatching File(UriFileUtils.getFilePath(AppcliationHelper.instance.appContext!!, Uri.parse(request.source)))

            }.onSuccess { file ->
                request.notifySuccess(CallelinResponse.success(file))
            }.onFailure {
                request.reportError(CallelinCodes.getCode10005(), "assert file copy error!!,reason: ${it?.message}")
            }
        }
    }

    override fun onDetach() {
        loadJob?.cancel()

    }
}
