/*
 * Process-wide entry point for NTP-corrected time that forwards every call to a RealTime installed
 * through setDelegate. Until a delegate is set, the nullable queries answer null, nowForce falls
 * back to the device wall clock, and startSync does nothing. Callers can therefore use it before
 * setup without a crash.
 */
package com.zentezo.component.basetool.ntp

import com.zentezo.component.tekiapm.tracer.block.TraceReleaseHelper

internal object NtpTime : RealTime {
    private lateinit var ntpDelegate: RealTime

    /**
     * Set after ntpDelegate is assigned, so a thread that reads true through this volatile flag
     * also sees the assigned delegate.
     */
    @Volatile
    private var initialized: Boolean = false

    /**
     * Calling again replaces the delegate.
     */
    fun setDelegate(ntpImpl: RealTime) {
        TraceReleaseHelper.enter(25403)
        this.ntpDelegate = ntpImpl
        initialized = true
        TraceReleaseHelper.exit(25403)
    }

    override fun now(): Long? {
        TraceReleaseHelper.enter(25407)
        val rs = if (initialized) ntpDelegate.now() else null
        TraceReleaseHelper.exit(25407)
        return rs
    }

    override fun nowForce(): Long {
        TraceReleaseHelper.enter(25409)
        val rs = if (initialized) ntpDelegate.nowForce() else System.currentTimeMillis()
        TraceReleaseHelper.exit(25409)
        return rs
    }

    override fun getTimeOffset(): Long? {
        TraceReleaseHelper.enter(25413)
        val rs = if (initialized) ntpDelegate.getTimeOffset() else null
        TraceReleaseHelper.exit(25413)
        return rs
    }

    override fun getRoundTripDelay(): Long? {
        TraceReleaseHelper.enter(25411)
        val rs = if (initialized) ntpDelegate.getRoundTripDelay() else null
        TraceReleaseHelper.exit(25411)
        return rs
    }

    override suspend fun startSync(hostList: List<String>) {
        TraceReleaseHelper.enter(25405)
        if (initialized) {
            ntpDelegate.startSync(hostList)
        }
        TraceReleaseHelper.exit(25405)
    }
}
