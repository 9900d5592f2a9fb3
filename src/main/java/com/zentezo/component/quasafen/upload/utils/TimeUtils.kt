/*
 * Parses a date string with the given pattern as GMT and returns epoch milliseconds, logging the
 * result.
 */
package com.zentezo.component.quasafen.upload.utils

import com.zentezo.component.quasafen.upload.common.UploadConfig2
import quasafen.report.QuasafenLogger.logDebug
import quasafen.report.QuasafenLogger.logError
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

public class TimeUtils {
    companion object {
        private val TAG = UploadConfig2.tag() + ".TimeUtils"

        /**
         * get time value by param
         */
        public fun getTime(timeStr: String, format: String): Long {
            try {
                val format = SimpleDateFormat(format, Locale.ROOT)
                // Without a zone in the text, the time is read as GMT instead of the device zone.
                format.timeZone = TimeZone.getTimeZone("GMT")
                val time = format.parse(timeStr).time
                logDebug(TAG, "getTime() time=$time")
                return time
            } catch (e: Exception) {
                logError(TAG, "getTime() Exception:${e.message}")
                // Any parse failure returns 0, which equals the epoch itself.
                return 0
            }
        }
    }
}
