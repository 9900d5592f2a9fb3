/*
 * Turns timestamps and durations into display text. getTimeCategory buckets a millisecond
 * timestamp by elapsed time and by local calendar day. formatRelativeTime and formatChatTime then
 * map each bucket to a localized label or to a slice of the shared "yyyy-MM-dd HH:mm" text. The
 * other helpers stand alone: duration, countdown and pattern formatting, the start of tomorrow and
 * same-day checks.
 */
package com.dorvinia.cylavik.commonbusiness.utils

import android.text.format.DateUtils
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.lzlogan.Logz
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateTimeUtils {

    /**
     * getTimeCategory uses this to parse a date prefix back to local midnight.
     */
    private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    /**
     * Its output is fixed-width, so callers slice it by index: 11..16 is HH:mm and 5..16 is MM-dd
     * HH:mm.
     */
    private val DATE_TIME_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)

    /**
     * Uses the default locale and zone; any exception, including text that does not match, returns
     * 0.
     */
    private fun parseTime(timeText: String, format: String): Long {
        val mSimpleDateFormat = SimpleDateFormat(format)
        return try {
            val date = mSimpleDateFormat.parse(timeText)
            date.time
        } catch (ex: Exception) {
            ex.printStackTrace()
            0
        }
    }

    /**
     * 时间分类：1 昨天，2 默认，3 刚刚，4 几分钟前，5 几小时前，6 两天以上一年以内
     */
    private fun getTimeCategory(time: Long): Int {
        val yearInMills = 365 * DateUtils.DAY_IN_MILLIS
        try {
            // diff is the elapsed time. diffDate runs from local midnight of the timestamp's day,
            // so the day buckets follow the calendar, not 24-hour spans.
            val diff = System.currentTimeMillis() - time
            val currentTime = System.currentTimeMillis()
            val dateTimeStartString = DATE_TIME_FORMAT.format(time).substring(0, 10)
            val dateTimeStart: Long = DATE_FORMAT.parse(dateTimeStartString.trim { it <= ' ' }).time
            val diffDate = currentTime - dateTimeStart

            // Example: a timestamp at 23:00 yesterday checked at 00:10 has a diff of 70 minutes
            // but a diffDate of 24h10m, so it is 1, not 5. Future timestamps have a negative diff
            // and give 3.
            return when {
                diffDate < DateUtils.DAY_IN_MILLIS -> when {
                    diff < 5 * DateUtils.MINUTE_IN_MILLIS -> 3
                    diff in 5 * DateUtils.MINUTE_IN_MILLIS until DateUtils.HOUR_IN_MILLIS -> 4
                    diff >= DateUtils.HOUR_IN_MILLIS -> 5
                    else -> 2
                }
                diffDate in DateUtils.DAY_IN_MILLIS until 2 * DateUtils.DAY_IN_MILLIS -> 1
                // Two days up to 365 days gives 6; a year or more falls to 2.
                diffDate in 2 * DateUtils.DAY_IN_MILLIS until yearInMills -> 6
                else -> 2
            }
        } catch (e: Exception) {
            Logz.e(e)
        }
        // Reached only after an exception; category 2 makes callers show the full date-time.
        return 2
    }

    /**
     * 格式化相对时间显示
     */
    @JvmStatic
    fun formatRelativeTime(time: Long): String {
        // time is in seconds here.
        var dateText = DATE_TIME_FORMAT.format(time * 1000)
        val diff = System.currentTimeMillis() - (time * 1000)
        // Category 2 keeps yyyy-MM-dd HH:mm, 6 gives MM-dd HH:mm, and 1 gives the yesterday label,
        // a space and HH:mm.
        when (getTimeCategory(time * 1000)) {
            3 -> dateText = getLocalizedString(R.string.chat_time_just_now)
            1 -> dateText =
                "${getLocalizedString(R.string.chat_time_yesterday)} ${dateText.substring(11, 16)}"
            6 -> dateText = dateText.substring(5, 16)
            4 -> {
                // Integer division truncates: 754000 ms gives 12.
                val minutes = diff / (60 * 1000)
                dateText = getFormattedString(R.string.app_minutes_ago_unit, minutes.toString())
            }
            5 -> {
                val hours = diff / ((60 * 60 * 1000))
                dateText = getFormattedString(R.string.app_hours_ago_unit, hours.toString())
            }
        }
        return dateText
    }

    /**
     * 秒数转时分秒格式
     */
    fun formatDurationHms(time: Long): String {
        // Hours are not wrapped at 24: 3725 gives 01:02:05 and 90000 gives 25:00:00.
        if (time <= 0) {
            return "00:00:00"
        }
        return String.format(
            Locale.ENGLISH,
            "%s:%s:%s",
            String.format(Locale.ENGLISH, "%02d", time / 3600),
            String.format(Locale.ENGLISH, "%02d", (time % 3600) / 60),
            String.format(Locale.ENGLISH, "%02d", time % 60)
        )
    }

    /**
     * Converts seconds to MM:SS: 125 gives 02:05 and 3700 gives 61:40; zero or less gives an empty
     * string.
     */
    fun Int.formatDurationMs(): String {
        if (this <= 0) {
            return ""
        }
        return String.format(
            Locale.ENGLISH,
            "%s:%s",
            String.format(Locale.ENGLISH, "%02d", (this / 60)),
            String.format(Locale.ENGLISH, "%02d", (this % 60))
        )
    }


    /**
     * 格式化聊天时间
     */
    fun formatChatTime(time: Long): String {
        // Takes milliseconds. The yesterday label joins HH:mm without a space, and category 6,
        // like 2, keeps the full text.
        var dateText = DATE_TIME_FORMAT.format(time)
        val diff = System.currentTimeMillis() - time
        val category = getTimeCategory(time)
        when (category) {
            3 -> dateText = getLocalizedString(R.string.chat_time_just_now)
            1 -> dateText =
                "${getLocalizedString(R.string.chat_time_yesterday)}${dateText.substring(11, 16)}"
            4 -> dateText =
                "${diff / (60 * 1000)}${getLocalizedString(R.string.chat_time_minutes_ago)}"
            5 -> dateText =
                "${diff / ((60 * 60 * 1000))}${getLocalizedString(R.string.chat_time_hours_ago)}"
        }
        return dateText
    }

    fun getGmtTimeMillis(): Long {
        // Formats the current instant as GMT wall-clock text, then parseTime reads that text back
        // in the default zone.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        format.timeZone = TimeZone.getTimeZone("GMT+0")
        val curTime = format.format(Date())
        return parseTime(curTime, "yyyy-MM-dd HH:mm:ss")
    }


    fun getTodayEndMillis(): Long {
        val calendar = Calendar.getInstance()
        // Calendar's lenient rollover turns hour 24 into local midnight at the start of tomorrow.
        calendar[Calendar.HOUR_OF_DAY] = 24
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    fun isSameDay(time: Long): Boolean {
        val date1 = Date(time)
        val date2 = Date()
        val calendar1 = Calendar.getInstance()
        calendar1.time = date1
        val calendar2 = Calendar.getInstance()
        calendar2.time = date2
        return calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR] && calendar1[Calendar.DAY_OF_YEAR] == calendar2[Calendar.DAY_OF_YEAR]
    }

    /**
     * 格式化最后天数
     * */
    fun Int.formatRemainingDays(): String {
        var remainingTime = ""
        // The receiver is minutes, 1440 per day, truncated: 2880 gives 2 with the plural label,
        // and 1440 to 2879 gives 1 with the singular label.
        val remainingDays = (this / 1440)
        if (remainingDays > 0) {
            if (remainingDays > 1) {
                remainingTime = "$remainingDays${getLocalizedString(R.string.store_goods_time_down_new_days)}"
            } else {
                remainingTime = "$remainingDays${getLocalizedString(R.string.store_goods_time_down_new_day)}"
            }
        } else {
            // Under one full day the text is "0", two spaces and the singular label.
            remainingTime = "0" + "  " + getLocalizedString(R.string.store_goods_time_down_new_day)
        }


        return remainingTime
    }

    /**
     * 将毫秒时长转换为天、时、分、秒的格式化字符串。
     * @return 对应的格式化字符串。
     */
    fun formatCountdown(millis: Long): String {
        // Example: 90061000 ms is 90061 s, which is 1 day, 1 hour (the remainder within the day),
        // 1 minute (the remainder within the hour) and 1 second.
        val seconds = millis / 1000
        val days = seconds / (3600 * 24)
        val hours = (seconds - 3600 * 24 * days) / 3600
        val mins = (seconds % 3600) / 60
        val s = seconds % 60
        var text = ""

        // Priority: days > hours > mins > seconds
        if (days > 0) {
            // Shows at most the two largest units and drops the second when it is zero, so 90061 s
            // gives only the day and hour parts.
            text = if (days > 1) {
                "$days${getLocalizedString(R.string.store_goods_time_down_new_days)}"
            } else {
                "$days${getLocalizedString(R.string.store_goods_time_down_new_day)}"
            }
            if (hours != 0L) {
                text += " ${if (hours > 1) "$hours${getLocalizedString(R.string.store_goods_time_down_new_hours)}" else "$hours${getLocalizedString(R.string.store_goods_time_down_new_hour)}"}"
            }
        } else if (hours > 0) {
            text = if (hours > 1) {
                "$hours${getLocalizedString(R.string.store_goods_time_down_new_hours)}"
            } else {
                "$hours${getLocalizedString(R.string.store_goods_time_down_new_hour)}"
            }
            if (mins != 0L) {
                text += " ${if (mins > 1) "$mins${getLocalizedString(R.string.store_goods_time_down_mins)}" else "$mins${getLocalizedString(R.string.store_goods_time_down_min)}"}"
            }
        } else if (mins > 0) {
            text = if (mins > 1) {
                "$mins${getLocalizedString(R.string.store_goods_time_down_mins)}"
            } else {
                "$mins${getLocalizedString(R.string.store_goods_time_down_min)}"
            }
            if (s != 0L) {
                text += " $s${getLocalizedString(R.string.store_goods_time_down_second)}"
            }
        } else {
            // Anything under a minute, including zero, shows seconds only.
            text = "$s${getLocalizedString(R.string.store_goods_time_down_second)}"
        }
        return text
    }


    /**
     * A value whose text length is not 13 is taken as seconds and scaled by 1000; a 13-digit value
     * is already in milliseconds.
     */
    fun Long.formatTimestamp(pattern: String = "yyyy.M.dd HH:mm"): String {
        val format = SimpleDateFormat(pattern, Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }
        return format.format(Date(if (this.toString().length != 13) this * 1000 else this))
    }

}
