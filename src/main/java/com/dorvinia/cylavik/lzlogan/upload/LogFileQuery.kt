/*
 * Selects log files by time and reports upload preconditions. queryLogFiles parses each
 * LoganManager path into a time, keeps those inside the window and maps their records' Uri to
 * name, while queryRecentLogFiles passes it the day before a millisecond timestamp.
 */
package com.dorvinia.cylavik.lzlogan.upload

import android.net.Uri
import chest.AppState
import com.zentezo.component.basetool.common.NetStateWatcher
import com.dorvinia.cylavik.lzlogan.Logz
import app.logan.LoganManager

object LogFileQuery {
  @JvmStatic
  fun queryLogFiles(start: Long, end: Long): Map<Uri, String>? {
    val rawLongs = LoganManager.getFilePaths()?.map {
      AppState.parseTime(it)
    } ?: return null

    return rawLongs.filter {
      // Bounds are in milliseconds and the lower one is widened by one day minus 1 ms, so start =
      // 86400 gives the range 1..end*1000.
      it in start * 1000 - 24 * 3600 * 1000 + 1..end * 1000
    }.flatMap {
      LoganManager.getFileRecords(it)
    }.associate { it.uri to it.name }
  }

  fun queryRecentLogFiles(timeStamp: Long): Map<Uri, String>? =
    queryLogFiles(
      start = (timeStamp - 24 * 3600 * 1000) / 1000,
      end = timeStamp / 1000
    )

  @JvmStatic
  fun isLogEnabled(): Boolean {
    return Logz.config.isUploadEnabled()
  }

  @JvmStatic
  fun isNetworkAvailable(): Boolean = NetStateWatcher.isAvailable()

  fun isFileInTimeRange(start: Long, end: Long, fileName: String, isDir: Boolean): Boolean {
    return try {
      if (isDir) {
        val fileTime = AppState.parseTime(fileName) / 1000
        start <= fileTime && end >= fileTime
      } else {
        // Start and end are seconds here; a non-numeric file name throws and lands in the catch,
        // which returns false.
        val fileTime = fileName.toLong() / 1000
        start <= fileTime && end >= fileTime
      }
    } catch (e: Exception) {
      Logz.e(e.toString())
      false
    }
  }

}
