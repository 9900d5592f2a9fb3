package com.zentezo.component.basetool.ntp

/**
 * A clock synced against time servers: the synced time, its offset from the device clock and the
 * round trip of the last sync, each null until a sync has succeeded.
 */
interface RealTime {
    fun now(): Long?

    fun nowForce(): Long

    fun getTimeOffset(): Long?

    fun getRoundTripDelay(): Long?

    suspend fun startSync(hostList: List<String>)
}
