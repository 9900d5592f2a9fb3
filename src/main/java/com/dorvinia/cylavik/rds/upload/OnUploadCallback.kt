package com.dorvinia.cylavik.rds.upload

/**
 * What [RDSSender] reports for each task. failType: 0 transport, 1 server reply, 2 local problem;
 * retry tells whether the sender keeps the task queued.
 */
interface OnUploadCallback {
    fun onStart(uploadTask: UploadTask)

    fun onSuccess(uploadTask: UploadTask)

    fun onFailure(uploadTask: UploadTask, errorMsg: String?, failType: Int, retry: Boolean)
}
