/*
 * Stores the latest accepted sync as five longs in the private "ntp" SharedPreferences file and
 * reads them back one at a time. save writes all the values in one edit. hasCachedTime is checked
 * first, because the getters return -1 for missing keys.
 */
package com.zentezo.component.basetool.ntp

import android.content.Context
import android.content.SharedPreferences

import com.zentezo.component.tekiapm.tracer.block.TraceReleaseHelper

/**
 * File cache of the last sync result, used to restore the time state at startup
 */
internal class TimeCache(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("ntp", Context.MODE_PRIVATE)

    fun save(sntpTime: Long, uptime: Long, rtDelay: Long, timeOffset: Long) {
        TraceReleaseHelper.enter(11926)
        // All keys go into one editor and one apply, which updates memory at once and writes to
        // disk in the background.
        with(prefs.edit()) {
            putLong(DEVICE_UPTIME_KEY, uptime)
            putLong(SNTP_TIME_KEY, sntpTime)
            putLong(ROUND_TRIP_DELAY_KEY, rtDelay)
            putLong(TIME_OFFSET_KEY, timeOffset)
            // Boot time is the SNTP time minus the uptime at sync. With sntpTime 5,000,000 and
            // uptime 2,000,000 it stores 3,000,000, which hasCachedTime uses as its marker.
            val boot = sntpTime - uptime
            putLong(BOOT_TIME_KEY, boot)
            apply()
        }
        TraceReleaseHelper.exit(11926)
    }

    fun clear() {
        TraceReleaseHelper.enter(11948)
        prefs.edit().clear().apply()
        TraceReleaseHelper.exit(11948)
    }

    fun getCachedRoundTripDelay(): Long {
        TraceReleaseHelper.enter(11945)
        val rs = prefs.getLong(ROUND_TRIP_DELAY_KEY, -1)
        TraceReleaseHelper.exit(11945)
        return rs
    }

    fun getCachedSntpTime(): Long {
        TraceReleaseHelper.enter(11937)
        val rs = prefs.getLong(SNTP_TIME_KEY, -1)
        TraceReleaseHelper.exit(11937)
        return rs
    }

    fun getCachedTimeOffset(): Long {
        TraceReleaseHelper.enter(11941)
        val rs = prefs.getLong(TIME_OFFSET_KEY, -1)
        TraceReleaseHelper.exit(11941)
        return rs
    }

    fun getCachedDeviceUptime(): Long {
        TraceReleaseHelper.enter(11940)
        val rs = prefs.getLong(DEVICE_UPTIME_KEY, -1)
        TraceReleaseHelper.exit(11940)
        return rs
    }

    fun hasCachedTime(): Boolean {
        TraceReleaseHelper.enter(11932)
        // Tests only the boot time, so a file holding just the other keys reads as having no
        // cached time.
        val rs = prefs.getLong(BOOT_TIME_KEY, -1) > 0
        TraceReleaseHelper.exit(11932)
        return rs
    }

    companion object {
        const val BOOT_TIME_KEY = "lz.cached_boot_time"
        const val SNTP_TIME_KEY = "lz.cached_sntp_time"
        const val ROUND_TRIP_DELAY_KEY = "lz.cached_round_trip_delay"
        const val TIME_OFFSET_KEY = "lz.cached_time_offset"
        const val DEVICE_UPTIME_KEY = "lz.cached_device_uptime"
    }
}
