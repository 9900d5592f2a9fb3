/*
 * Holds one measured app launch: its pre-launch state, its start and end times and its start
 * record. From these it derives the duration and whether the launch was slow. isSlowLaunch
 * compares the uptime of end minus start, in milliseconds, with the threshold that the pre-launch
 * state carries.
 */
package com.zentezo.component.tekiapm.tracer.startup

import com.zentezo.component.tekiapm.tracer.startup.legacy.AppStartRecords
import com.zentezo.component.tekiapm.tracer.startup.legacy.Perfs
import java.util.concurrent.TimeUnit

class AppLaunch(
    val preLaunchState: PreLaunchState,
    val start: CpuDuration,
    val end: CpuDuration,
    val appStartData: AppStartRecords.AppStartRecord
) {

    // The names some callers read these by.
    val startTime: CpuDuration get() = start
    val endTime: CpuDuration get() = end

    /** The app's version code at the launch. */
    val version: Long get() = appStartData.version

    val duration: CpuDuration
        get() {
            return end.minus(start)
        }

    /**
     * 是否无进程启动
     */
    val isNoProcessLaunch: Boolean
        get() {
            // PreLaunchState values 0 to 4, UNKNOWN included, are the states where the process had
            // to be started.
            return preLaunchState.value <= 4
        }

    /**
     * 存在慢启动
     */
    val isSlowLaunch: Boolean
        get() {
            // The threshold is inclusive: a NO_PROCESS launch of exactly 5000 ms is slow, and a
            // PROCESS_WARM_START of 1999 ms is not.
            return duration.uptimeIn(TimeUnit.MILLISECONDS) >= preLaunchState.slowThresholdMillis
        }

    override fun toString(): String {
        return "AppLaunch(" +
                "preLaunchState=$preLaunchState, " +
                "start=$start, " +
                "end=$end, " +
                "duration=$duration, " +
                "isSlowLaunch=$isSlowLaunch)"
    }

    companion object {
        /**
         * Each read returns Perfs.appLaunchListeners.
         */
        val onAppLaunchListeners: MutableList<(AppLaunch) -> Unit>
            get() {
                return Perfs.appLaunchListeners
            }
    }
}
