/*
 * Rate limiter that allows a burst of calls within a sliding window of seven minutes. A call after
 * the window has passed restores the retry budget of three. A call inside the window spends one
 * retry, or fails once none remain.
 */
package com.dorvinia.cylavik.quasafen.network

import android.os.SystemClock
import quasafen.QuasaFenUtils

internal class FrequncyLimiter {
    private var lastTime: Long
    private var retriesLeft: Int

    init {
        lastTime = 0
        retriesLeft = maxRetries
    }

    /**
     * Only successful calls move lastTime, so the window restarts from the latest success. For
     * example, calls at 0, 1, 2 and 3 minutes succeed (retries 3 to 0), and a call at 4 minutes
     * fails. The next success comes at 10 minutes or later.
     */
    fun tryAcquire(): Boolean {
        if (elapsedSince(lastTime) >= windowMs) {
            retriesLeft = maxRetries
        } else {
            QuasaFenUtils.logInfo(
                QuasaFenUtils.logger,
                "frequency limited, last=" + lastTime + ", cur=" + QuasaFenUtils.getCurrentTime() + ", retries=" + retriesLeft
            )
            if (retriesLeft <= 0) {
                return false
            }
            --retriesLeft
        }
        lastTime = now()
        return true
    }

    fun now(): Long = SystemClock.elapsedRealtime()
    fun elapsedSince(time: Long): Long {
        return SystemClock.elapsedRealtime() - time
    }

    companion object {
        /**
         * 7 * 60 * 1000 = 420000 ms.
         */
        private var windowMs: Long = 7 * 60 * 1000
        private var maxRetries = 3
    }
}
