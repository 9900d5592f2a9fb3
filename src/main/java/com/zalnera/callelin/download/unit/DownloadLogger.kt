package com.zalnera.callelin.download.unit

import com.dorvinia.cylavik.lzlogan.Logz

/**
 * 下载模块日志输出
 */
object DownloadLogger {
    /** The same object, for callers that reach it through instance. */
    val instance: DownloadLogger
        get() = this

    /**
     * All levels share one tag, so the module's logs can be filtered together.
     */
    private const val TAG = "DOWNLOAD_TAG"

    fun error(message: String) {
        Logz.tag(TAG).e(message)
    }

    fun info(message: String) {
        Logz.tag(TAG).i(message)
    }

    fun debug(message: String) {
        Logz.tag(TAG).d(message)
    }
}
