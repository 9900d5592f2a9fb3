package com.zentezo.component.quasafen.upload.observer

interface ProgressListener {
    fun onProgress(taskId: String, uploadSize: Long, totalSize: Long)
}
