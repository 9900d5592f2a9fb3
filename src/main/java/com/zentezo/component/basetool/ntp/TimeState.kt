/*
 * Holds the latest accepted sample: network time, the device uptime when it was taken, round-trip
 * delay and offset. The getters, now and update share one lock, so a reader never mixes fields
 * from two updates. A sntpTime of -1 means no sample has been stored yet.
 */
package com.zentezo.component.basetool.ntp

import android.os.SystemClock

import com.zentezo.component.tekiapm.tracer.block.TraceReleaseHelper

internal class TimeState {

    private val lock = Any()

    private var sntpTime = -1L
    private var uptime = -1L
    private var roundTripDelay = -1L
    private var timeOffset = -1L

    fun getRoundTripDelay(): Long {
        synchronized(lock) {
            return roundTripDelay
        }
    }

    fun getSntpTime(): Long {
        synchronized(lock) {
            return sntpTime
        }
    }

    fun getTimeOffset(): Long {
        synchronized(lock) {
            return timeOffset
        }
    }

    /**
     * Advances the sample by the uptime that has passed since it was taken. Example: sntpTime
     * 10,000, uptime 500 and elapsed 800 now give 10,300.
     */
    fun now(): Long {
        TraceReleaseHelper.enter(11987)
        val now = SystemClock.elapsedRealtime()
        val rs = synchronized(lock) { sntpTime + (now - uptime) }
        TraceReleaseHelper.exit(11987)
        return rs
    }

    fun update(sntpTime: Long, uptime: Long, rtDelay: Long, timeOffset: Long) {
        synchronized(lock) {
            this.sntpTime = sntpTime
            this.uptime = uptime
            this.roundTripDelay = rtDelay
            this.timeOffset = timeOffset
        }
    }

    /**
     * Checks only sntpTime, which update always sets together with the other fields.
     */
    fun isSynced(): Boolean {
        return sntpTime != -1L
    }
}
