/*
 * Reports one task's uploaded bytes out of its total; lambda-implementable.
 */
package com.zentezo.component.quasafen.upload.observer

fun interface ProgressListener {
    fun onProgress(taskId: String, uploadSize: Long, totalSize: Long)
}
