/*
 * Two date helpers: one checks whether a second date falls on the calendar day right after the
 * first, and the other turns a millisecond span into a spoken-style day, hour, minute and second
 * phrase in Arabic or English.
 */
@file:JvmName("DateUtilsKt")

package com.dorvinia.cylavik.utils

import java.util.Calendar
import java.util.Date

/**
 * Gregorian rule: 2000 is a leap year, 1900 is not.
 */
private fun isLeapYear(year: Int): Boolean {
    return year % 4 == 0 && year % 100 != 0 || year % 400 == 0
}

/**
 * Compares only default-timezone calendar days, not times, so 23:59 followed by 00:01 the next day
 * counts.
 */
fun isNextDay(date1: Date, date2: Date): Boolean = date1.run {
    val cal1 = Calendar.getInstance().apply { time = date1 }
    val cal2 = Calendar.getInstance().apply { time = date2 }

    val year1 = cal1.get(Calendar.YEAR)
    val year2 = cal2.get(Calendar.YEAR)
    val dayOfYear1 = cal1.get(Calendar.DAY_OF_YEAR)
    val dayOfYear2 = cal2.get(Calendar.DAY_OF_YEAR)

    if (year2 == year1) {
        return dayOfYear2 - dayOfYear1 == 1
    } else if (year2 - year1 == 1) {
        // Across a year boundary, true only when date2 is day 1 and date1 is day 366 or 365,
        // depending on whether year1 is a leap year.
        val leapYear = isLeapYear(year1)
        if (dayOfYear2 == 1) {
            return when (leapYear) {
                true -> { (dayOfYear1 == 366) }
                else -> { (dayOfYear1 == 365) }
            }
        }
    }
    return false
}

fun formatRemainTime(lang: String, remainTimeMills: Long): String {
    val remainTimeSecond = (remainTimeMills /1000).toInt()
    val day = remainTimeSecond / (24 * 60 * 60)
    val hour = remainTimeSecond % (24 * 60 * 60) / (60 * 60)
    val minute = remainTimeSecond % (60 * 60) / 60
    val second = remainTimeSecond % 60
    // Zero units are skipped and each unit ends with a space, so 90061000 ms gives " 1 Day 1 Hour
    // 1 Minute 1 Second " and under one second gives " ".
    val sb = StringBuilder(" ")
    // Only the exact code "ar" selects Arabic; any other value gets English.
    if (lang == "ar") {
        if (day > 0) {
            sb.append(day).append(if (day > 1) " أيام " else " يوم ")
        }
        if (hour > 0) {
            sb.append(hour).append(if (hour > 1) " ساعات " else " ساعة ")
        }
        if (minute > 0) {
            sb.append(minute).append(if (minute > 1) " دقائق " else " دقيقة ")
        }
        if (second > 0) {
            sb.append(second).append(if (second > 1) " ثوان " else " ثانية ")
        }
    } else {
        if (day > 0) {
            sb.append(day).append(if (day > 1) " Days " else " Day ")
        }
        if (hour > 0) {
            sb.append(hour).append(if (hour > 1) " Hours " else " Hour ")
        }
        if (minute > 0) {
            sb.append(minute).append(if (minute > 1) " Minutes " else " Minute ")
        }
        if (second > 0) {
            sb.append(second).append(if (second > 1) " Seconds " else " Second ")
        }
    }
    return sb.toString()
}
