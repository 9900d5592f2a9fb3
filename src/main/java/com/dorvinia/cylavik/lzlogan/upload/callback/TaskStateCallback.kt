package com.dorvinia.cylavik.lzlogan.upload.callback

/**
 * Told when one file of a task has been sent, and whether that worked.
 */
interface TaskStateCallback {
    fun onFinish(success: Boolean)
}
