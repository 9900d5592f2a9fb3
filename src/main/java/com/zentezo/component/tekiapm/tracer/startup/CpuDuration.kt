/*
 * Pairs two clocks for one instant or span. uptime is on the System.nanoTime clock and realtime on
 * the SystemClock.elapsedRealtimeNanos clock, both in one TimeUnit, and a wall-clock millis stamp
 * comes with them. The companion builds an instance from one clock by adding or subtracting the
 * current drift between the two. minus subtracts field by field after bringing both operands to
 * the finer unit, and uptimeIn and realtimeIn read the result out in any unit.
 */
package com.zentezo.component.tekiapm.tracer.startup

import android.os.SystemClock
import java.util.concurrent.TimeUnit

class CpuDuration(
    val unit: TimeUnit,
    private val uptime: Long,
    private val realtime: Long,
    val systemTimeMillis: Long = System.currentTimeMillis(),
) {

    companion object {
        /**
         * @param unit 创建的 cpuDuration.unit
         * @param uptime 创建的 cpuDuration.uptime
         * @param realtimeDrift 默认为当前 elapsedRealtime 与 nanoTime 的差值
         */
        fun deriveRealtimeFromUptime(
            unit: TimeUnit,
            uptime: Long,
            realtimeDrift: Long = unit.convert(
                SystemClock.elapsedRealtimeNanos() - System.nanoTime(),
                TimeUnit.NANOSECONDS
            )
        ): CpuDuration {
            // With a drift of 500 in the given unit, an uptime of 1000 becomes realtime 1500. The
            // default drift is read at call time.
            return CpuDuration(unit, uptime, uptime + realtimeDrift)
        }

        /**
         * @param realtimeDrift 默认为当前 elapsedRealtime 与 nanoTime 的差值
         */
        fun deriveUptimeFromRealtime(
            unit: TimeUnit,
            realtime: Long,
            realtimeDrift: Long = unit.convert(
                SystemClock.elapsedRealtimeNanos() - System.nanoTime(),
                TimeUnit.NANOSECONDS
            )
        ): CpuDuration {
            // The inverse of deriveRealtimeFromUptime: realtime 1500 with a drift of 500 gives
            // uptime 1000.
            return CpuDuration(unit, realtime - realtimeDrift, realtime)
        }

        fun now(): CpuDuration {
            return CpuDuration(
                TimeUnit.NANOSECONDS,
                System.nanoTime(),
                SystemClock.elapsedRealtimeNanos()
            )
        }
    }

    operator fun minus(start: CpuDuration): CpuDuration {
        // Same unit: plain subtraction, with no conversion.
        if (start.unit == this.unit) {
            return CpuDuration(
                this.unit,
                this.uptime - start.uptime,
                this.realtime - start.realtime
            )
        }

        val unit: TimeUnit
        val newEnd: Long
        val newEndRealtime: Long
        val newStart: Long
        val newStartRealtime: Long
        // TimeUnit ordinals rise from NANOSECONDS to DAYS, so the smaller ordinal is the finer
        // unit, and the coarser operand is converted into it. For example, end 2 ms minus start
        // 500000 ns converts the end to 2000000 ns and gives 1500000 ns.
        if (this.unit.ordinal < start.unit.ordinal) {
            unit = this.unit
            newEnd = this.uptime
            newEndRealtime = this.realtime
            newStart = unit.convert(start.uptime, start.unit)
            newStartRealtime = unit.convert(start.realtime, start.unit)
        } else {
            unit = start.unit
            newEnd = start.unit.convert(this.uptime, this.unit)
            newEndRealtime = start.unit.convert(this.realtime, this.unit)
            newStart = start.uptime
            newStartRealtime = start.realtime
        }
        // systemTimeMillis is not passed, so it takes the current time.
        return CpuDuration(unit, newEnd - newStart, newEndRealtime - newStartRealtime)
    }

    /** The same as [systemTimeMillis]. */
    fun systemTimeMillis(): Long = systemTimeMillis

    fun realtimeIn(targetUnit: TimeUnit): Long {
        // TimeUnit.convert truncates when going to a coarser unit, so 1999999 ns read in
        // MILLISECONDS is 1.
        return targetUnit.convert(this.realtime, this.unit)
    }

    /**
     * 在指定时间单位内表示的 uptime
     */
    fun uptimeIn(targetUnit: TimeUnit): Long {
        return targetUnit.convert(this.uptime, this.unit)
    }

    override fun toString(): String {
        return "CpuDuration(unit=$unit, uptime=$uptime, realtime=$realtime, systemTimeMillis=$systemTimeMillis)"
    }
}
