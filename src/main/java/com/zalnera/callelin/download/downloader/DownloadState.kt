/*
 * Defines integer constants for the download lifecycle, from start through connecting to
 * completion, failure, pause, cancel and DOWNLOADFINISH.
 */
package com.zalnera.callelin.download.downloader

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class DownloadState {
    companion object {
        const val START = 1 //开始下载
        const val CONNECTING = 2 //连接中
        const val CONNECTED = 3 //连接成功
        const val COMPLETED = 4 //下载成功
        const val FAIL = 5 //下载失败
        const val PAUSED = 6 //暂停
        const val CANCEL = 7 //取消
        const val DOWNLOADFINISH = 8
    }

}
