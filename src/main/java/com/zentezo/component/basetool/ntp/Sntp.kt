package com.zentezo.component.basetool.ntp

/**
 * One SNTP exchange and the figures taken from its answer. [requestTime] returns the raw sample
 * (see [SntpClient]); the other members read it.
 */
internal interface Sntp {
    fun requestTime(
        host: String,
        rootDelayMax: Float,
        rootDispersionMax: Float,
        serverResponseDelayMax: Int,
        timeoutMs: Int
    ): LongArray

    /** Milliseconds the exchange spent on the network. */
    fun roundTripDelay(sample: LongArray): Long

    /** Milliseconds to add to the device clock to get the server's. */
    fun clockOffset(sample: LongArray): Long

    /** The server's time when the answer arrived. */
    fun trueTime(sample: LongArray): Long

    /** SystemClock.elapsedRealtime() when the answer arrived. */
    fun timeSinceBoot(sample: LongArray): Long
}
