/*
 * Holds two process-wide timestamps, coldTime and loadingTime, in companion-object fields. Each
 * setter stores System.currentTimeMillis(), and each getter returns the stored value unchanged.
 * Both setters and getters log at error level, and any duration must be computed by the caller.
 */
package com.dorvinia.cylavik.utils

import android.util.Log
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

class TimeUtil {

    companion object {
        /**
         * Both fields stay 0 until their setter runs, so a getter called first returns 0. The
         * fields are unsynchronized, and each later set overwrites the earlier mark.
         */
        private var coldTime: Long = 0L
        private var loadingTime: Long = 0L

        fun getColdTime(): Long {
            BlockTracer2.enter(23738)
            Log.e("TimeUtils", "cold time : " + coldTime)
            val time = coldTime
            BlockTracer2.exit(23738)
            return time
        }

        fun getLoadingTime(): Long {
            BlockTracer2.enter(23740)
            Log.e("TimeUtils", "loading time:  " + loadingTime)
            val time = loadingTime
            BlockTracer2.exit(23740)
            return time
        }

        fun setColdTime() {
            BlockTracer2.enter(23737)
            coldTime = System.currentTimeMillis()
            Log.e("TimeUtils", "cold time start: " + coldTime)
            BlockTracer2.exit(23737)
        }

        fun setLoadingTime() {
            BlockTracer2.enter(23739)
            loadingTime = System.currentTimeMillis()
            Log.e("TimeUtils", "loading time start:  " + loadingTime)
            BlockTracer2.exit(23739)
        }
    }
}
