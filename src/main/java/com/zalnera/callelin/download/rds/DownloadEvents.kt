/*
 * String constants for the download event ids, trigger methods and status values, posted as JSON
 * fields by RDSPakExcutor.
 */
package com.zalnera.callelin.download.rds

object DownloadEvents {
    // 事件ID
    const val PROCESS_STATUS_EVENT = "EVENT_LIVE_CALLELIN_DOWNLOAD_PROCESS_STATUS"
    const val PAK_DOWNLOAD_EVENT = "EVENT_LIVE_CALLELIN_PAK_DOWNLOAD"

    // 触发方式
    const val TRIGGER_NORMAL = "1"
    const val TRIGGER_REIMBURSE = "2"

    // 下载状态
    const val STATUS_START = "1"
    const val STATUS_PAUSED = "2"
    const val STATUS_FINISHED = "3"
    const val STATUS_FAILED = "4"

    // 流程状态
    const val PROCESS_START = "1"
    const val PROCESS_PAUSED = "2"
    const val PROCESS_FINISHED = "3"
    const val PROCESS_FAILED = "4"
}
