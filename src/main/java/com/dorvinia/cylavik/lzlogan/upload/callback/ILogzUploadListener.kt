package com.dorvinia.cylavik.lzlogan.upload.callback

/**
 * Told how each log upload goes; t is the upload's transaction id.
 */
interface ILogzUploadListener {
    fun onLogUploadStart(t: String, type: Int, url: String?, filePath: String?)

    fun onLogUploadSuccess(t: String, type: Int, url: String?, filePath: String?)

    fun onLogUploadFailure(t: String, type: Int, url: String?, filePath: String?, exceptionMsg: String?)
}
