/*
 * Callback contract for a download that reports progress from 0 to 100, the finished local file,
 * or an integer error code.
 */
package com.dorvinia.cylavik.commonbusiness.download

import androidx.annotation.IntRange
import java.io.File

interface CommonDownloadProgressListener {
    fun onDownloadProgress(@IntRange(from = 0, to = 100) progress: Int)
    fun onDownLoadFinished(localFile: File)
    fun onError(code: Int)

    companion object {
        // Error codes that may be passed to onError.
        const val KEY_ERROR: Int = 1
        const val KEY_FILE_ERROR: Int = 2
        const val KEY_DOWNLOAD_FAIL: Int = 3
    }
}
